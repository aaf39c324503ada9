/*
 * Loads the user's cash data and bank card list into LiveData for the withdrawal form to observe,
 * and submits a withdrawal request, closing the screen with the server's message on success. Each
 * request is bound to the lifecycle provider, and any error goes to handleNetworkResponse.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.response.BankcardListResponse
import com.mitanix.jjxq.network.response.CustomerCashResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class WithdrawAddFragmentFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository){

    val cardList = MutableLiveData<ArrayList<BankcardListResponse>>()
    val customerCashModel = MutableLiveData<CustomerCashResponse>()
    val chosenBankcardLiveData = MutableLiveData<BankcardListResponse>()

    /**
     * 获取用户信息
     */
    fun getCustomerCash() {
        model.getCustomerCash()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).subscribe({
                // postValue can be called from any thread; observers get only the response's data
                // field, not the whole response.
                customerCashModel.postValue(it.data)
            }, {
                it.handleNetworkResponse()
            }, {

            })
    }

    /**
     * 获取银行卡列表
     */
    fun getCustomerBankCardList(){
        model.getCustomerBankCardList(1,20)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).subscribe({
                cardList.postValue(it.data)
            }, {
               it.handleNetworkResponse()
            }, {

            })
    }

    /**
     * 提交申请详情
     */
        fun saveApplyWithdraw(map: Map<String, Any>) {
        model.addApplyWithdraw(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider)).subscribe({
                showToast(it.msg)
                // Only a successful submit closes the screen; on error the form stays open.
                finish()

            }, {
                (it.handleNetworkResponse())
            }, {

            })
    }

}
