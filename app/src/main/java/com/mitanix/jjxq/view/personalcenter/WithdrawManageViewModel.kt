/*
 * Loads the withdrawal screen's balance and bank cards and submits withdrawal requests through the
 * repository. Each call binds its stream to the view's lifecycle; successful results are posted to
 * LiveData that the activity observes, and errors go to handleNetworkResponse.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.response.BankcardListResponse
import com.mitanix.jjxq.network.response.CustomerCashResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.utils.RxUtils

class WithdrawManageViewModel(application: Application, repository: MyRepository) : MyBaseViewModel(application, repository) {

    /**
     * postValue may be called off the main thread; observers get the value on the main thread, and
     * only the latest one if several are posted quickly.
     */
    val customerCashModel =
        MutableLiveData<CustomerCashResponse>()
    val cardList =
        MutableLiveData<ArrayList<BankcardListResponse>>()

    fun getCustomerCash() {
        model.getCustomerCash()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)) //请求与View周期同步
            .subscribe(object : Consumer<BaseResponseBean<CustomerCashResponse>> {
                override fun accept(bean: BaseResponseBean<CustomerCashResponse>) {
                    customerCashModel.postValue(bean.data)
                }
            }, Consumer<Throwable> { throwable -> //异常处理
                handleNetworkResponse(throwable)
            }, Action {
            })
    }

    fun getCustomerBankCardList(){
        // Requests page 1 with 20 per page, so the list holds at most what that one page returns.
        model.getCustomerBankCardList(1,20)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)) //请求与View周期同步
            .subscribe(object :
                Consumer<BasePageResponseData<BankcardListResponse>> {
                @Throws(Exception::class)
                override fun accept(data: BasePageResponseData<BankcardListResponse>) {
                    cardList.postValue(data.data)
                }
            },
                Consumer<Throwable> { throwable -> //异常处理
                    handleNetworkResponse(throwable)
                },
                Action {
                })
    }

    /**
     * map is sent as given. On success it toasts the server's msg, opens the withdrawal list
     * screen with the given context and calls finish; on error no navigation happens and the
     * throwable goes to handleNetworkResponse.
     */
    fun saveApplyWithdraw(context: Context, map: Map<String, Any>){
        model.addApplyWithdraw(map).compose(RxUtils.bindToLifecycle(lifecycleProvider)) //请求与View周期同步
            .subscribe(object : Consumer<BaseResponseBean<*>> {
                @Throws(Exception::class)
                override fun accept(bean: BaseResponseBean<*>) {
                    val msg= bean.msg
                    showToast(msg)
                    PersonalMainActivity.newInstance(context,"withdraw_list")
                    finish()
                }
            }, Consumer<Throwable> { throwable -> //异常处理
                handleNetworkResponse(throwable)
            }, Action {

            })
    }

}
