/*
 * Holds the withdrawal list state for the fragment and sends the list and cancel requests through
 * the repository model. Pages arrive through an Rx stream bound to the lifecycle. A page above one
 * is merged into the list already held before it is posted. Cancel outcomes are posted as a
 * Boolean for the fragment to react to.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.WithdrawListResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class WithdrawListMenuFragmentViewModel(mApplication: Application, mRepository: MyRepository)
    : MyFragmentBaseViewModel(mApplication, mRepository) {

    val withdrawList = MutableLiveData<BasePageResponseData<WithdrawListResponse>>()

    val cancelData = MutableLiveData<Boolean>()
    /**
     * Next page number for load-more. It only advances when a response reports more pages.
     */
    var page = 1
    var pageSize = 10

    var hasMore = false
    var isEmpty = false

    /**
     * Page one replaces the held data, while a higher page is appended to it. For example, holding
     * page 1 with 10 records, a response with current_page 2, hasMore true and 10 records posts a
     * copy of page 2 carrying all 20 and sets page to 3.
     */
    fun getWithdrawList(pageNo: Int = 1,
                        status: Int = 1) {
            model.getWithdrawList(pageNo, pageSize, status)
                    .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                    .subscribe({
                        hasMore = it.hasMore
                        if (hasMore) {
                            this.page = it.current_page + 1
                        }
                        // tempList is the held list itself, so addAll changes it in place before
                        // the copy is posted.
                        val tempList = withdrawList.value?.data ?: arrayListOf()

                        val finalData =
                                if (it.current_page > 1) {
                                    tempList.addAll(it.data)
                                    it.copy(data = tempList)
                                } else {
                                    if (it.last_page == 1) {
                                        this.isEmpty = true
                                    }
                                    it
                                }
                        withdrawList.postValue(finalData)
                    }, {
                        // The shown list, once one came, is posted again, so the fragment closes
                        // its refresh or load-more; an empty page would show its no-data text.
                        withdrawList.value?.let { shown -> withdrawList.postValue(shown) }
                        handleNetworkResponse(it)
                    })
    }

    /**
     * Requests the page stored from the last response that reported more data.
     */
    fun loadMoreDataList(status: Int) = getWithdrawList(page, status)

    /**
     * The id and cancel reason go into the map from BaseRequestBody. The loading dialog is shown
     * on subscribe and dismissed on both success and error. Only code 200 posts true; any other
     * code, or an error, posts false.
     */
    fun cancelApplyWithdrawById(id: String, content: String) {
        val anyMap = BaseRequestBody().anyMap
        anyMap["id"] = id
        anyMap["cancel_reason"] = content
        (model).cancelApplyWithdrawById(anyMap)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .doOnSubscribe { showDialog() }
                .subscribe({
                    dismissDialog()
                    if (it.code == 200){
                        cancelData.postValue(true)
                    }else{
                        cancelData.postValue(false)
                    }

                },{
                    cancelData.postValue(false)
                    dismissDialog()

                })
    }

}
