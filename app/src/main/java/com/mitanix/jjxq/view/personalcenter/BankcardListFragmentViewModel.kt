/*
 * Loads the user's bank cards page by page and also saves, sets as default and deletes cards. Each
 * call goes to the repository as an Rx stream bound to the screen's lifecycle, and failures go to
 * handleNetworkResponse. For the list, each response is merged into bankcardList, which the
 * fragment observes, and page and hasMore record where loadMore continues. The save, default and
 * delete calls only show a toast, and a successful save also closes the screen.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.BankcardListResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class BankcardListFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {

    /**
     * Holds every page loaded so far as one response, so observers always get the whole list
     * rather than only the last page.
     */
    val bankcardList = MutableLiveData<BasePageResponseData<BankcardListResponse>>()
    /**
     * The next page loadMore asks for. It is set to current_page + 1 only when the server reports
     * more data, so page 2 with more data leaves 3. Otherwise it keeps its old value.
     */
    var page = 1 //页码
    val pageSize = 10 //每页大小
    var hasMore = false //是否有更多数据


    /**
     * 获取银行卡列表
     * @param pageNo Int Yes 页码
     */
    fun getCustomerBankcardList(pageNo: Int = 1) {
        // Each request asks for pageSize (10) items of pageNo.
        model.getCustomerBankCardList(pageNo, pageSize)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ response ->

                hasMore = response.hasMore
                if (hasMore) {
                    page = response.current_page + 1
                }

                // The list already posted, or a new empty list if nothing has been posted yet.
                var oldData = bankcardList.value?.data ?: arrayListOf()

                // A page after the first is appended to the list already held, e.g. 10
                // held plus 10 gives 20; page 1 is used as is.
                val data = if (response.current_page > 1) {
                    oldData.addAll(response.data)
                    response.copy(data = oldData)
                } else {
                    response
                }

                bankcardList.postValue(data)

            }, { exception ->
                // The shown list (an empty page before any came) is posted again, so the fragment
                // closes its refresh or load-more.
                bankcardList.postValue(bankcardList.value ?: BasePageResponseData())
                exception.handleNetworkResponse()
            })
    }

    fun loadMore() {
        // Requests the page number left by the last response that reported more data.
        getCustomerBankcardList(page)
    }


    /**
     * 保存银行卡
     */
    fun saveBankCard(map: Map<String, Any>) {
        model.saveBankCard(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ response ->
                showToast(response.msg)
                // The server's msg is shown whatever the outcome, and only code 200 closes the
                // screen.
                if (response.code == 200) {
                    finish()
                }
            }, { exception ->
                exception.handleNetworkResponse()
            }, {

            })
    }

    fun setDefaultBankCard(id: String) {
        // A fixed success text on code 200, otherwise the server's message. bankcardList is not
        // reloaded here.
        model.setDefaultBankCard(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({response->
                if (response.code == 200) {
                    showToast("设置默认银行卡成功")
                } else {
                    showToast(response.message)
                }
            },{ exception->
                exception.handleNetworkResponse()
            },{

            })
    }

    fun delCustomerBankCard(id: String) {
        model.delCustomerBankCard(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({response->
                if (response.code == 200) {
                    showToast("删除成功")
                } else {
                    showToast(response.message)
                }
            },{ exception->
                exception.handleNetworkResponse()
            },{

            })
    }

}
