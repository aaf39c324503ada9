package com.mitanix.jjxq.view.other

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.FlashPurchaseActivityResponse
import com.mitanix.jjxq.network.response.FlashPurchaseProductPageListResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class FlashDealsMenuViewModel(
    mApplication: Application, mRepository: MyRepository
) : MyFragmentBaseViewModel(mApplication, mRepository) {

    val flashDealsActivityList = MutableLiveData<ArrayList<FlashPurchaseActivityResponse>>()
    val flashDealsActivityProductList =
        MutableLiveData<BasePageResponseData<FlashPurchaseProductPageListResponse>>()
    /**
     * Next page for loadMore; it moves forward only while the server reports more.
     */
    var page = 1
    val pageSize = 10
    var hasMore = false

    fun getLimitedTimeFlashPurchaseActivity() {
        model.getLimitedTimeFlashPurchaseActivity().compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                flashDealsActivityList.postValue(it.data)
            }, {
                it.handleNetworkResponse()
            })
    }

    /**
     * The default pageNo of 1 serves the first load, refresh and the reload after the countdown.
     */
    fun getLimitedTimeFlashPurchaseProductPageList(activityId: Int, pageNo: Int = 1) {
        model.getLimitedTimeFlashPurchaseProductPageList(activityId, pageNo, pageSize)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                hasMore = it.hasMore
                if (hasMore) {
                    // For current_page 2, the next loadMore asks for page 3.
                    page = it.current_page + 1
                }
                // pages after the first are appended to the items already loaded
                val dataList = flashDealsActivityProductList.value?.data ?: arrayListOf()
                var data = it
                // Page 1 replaces the list; a later page is added to it, so 10 loaded
                // plus 10 gives 20.
                if (it.current_page > 1) {
                    dataList.addAll(it.data)
                    data = it.copy(data = dataList)
                }
                flashDealsActivityProductList.postValue(data)
            }, {
                // The shown list is posted again, so the fragment closes its refresh or
                // load-more. Before any page came there is none, and nothing is posted.
                flashDealsActivityProductList.value?.let { list ->
                    flashDealsActivityProductList.postValue(list)
                }
                it.handleNetworkResponse()
            })
    }

    fun loadMore(activityId: Int) {
        getLimitedTimeFlashPurchaseProductPageList(activityId, page)
    }
}
