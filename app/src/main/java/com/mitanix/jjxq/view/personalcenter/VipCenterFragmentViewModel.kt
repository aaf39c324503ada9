/*
 * Supplies the VIP center screen with user rights, red packets, product classes and a paged
 * product search, each through its own LiveData. Search results are merged page by page. page and
 * hasMore record the next page to ask for, and loadMore reuses the category stored in
 * categoryIdLiveData. Requests are bound to the lifecycle provider, and errors go to
 * handleNetworkResponse.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.network.response.ProductClassResponse
import com.mitanix.jjxq.network.response.RedPacketResponse
import com.mitanix.jjxq.network.response.VipUserRightsResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class VipCenterFragmentViewModel(
    mApplication: Application,
    mRepository: MyRepository
) : MyFragmentBaseViewModel(mApplication, mRepository) {
    val vipUserRightsLiveData = MutableLiveData<VipUserRightsResponse>()
    val vipRedPacketLiveData = MutableLiveData<ArrayList<RedPacketResponse>>()
    val productClassLiveData = MutableLiveData<List<ProductClassResponse>>()
    val categoryIdLiveData = MutableLiveData<String>()
    val productListLiveData = MutableLiveData<BasePageResponseData<SearchGoodsBean>>()
    /**
     * Next page to request; it only moves forward when a response reports that more pages exist.
     */
    var page = 1
    var hasMore = false
    val pageSize = 10

    fun getVipUserRights() {
        model.getVipUserRights()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                vipUserRightsLiveData.postValue(it)
            }, {
                it.handleNetworkResponse()
            })
    }

    fun getUserRedPacketList() {
        model.getUserRedPacketList()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                vipRedPacketLiveData.postValue(it.data)
            }, {
                it.handleNetworkResponse()
            })
    }

    fun getProductClass() {
        // Posts the current value of the LiveData the repository returns; if that has no value
        // yet, null is posted.
        productClassLiveData.postValue(model.getProductClassList().value)
    }

    fun searchByType(pageNo: Int = 1, categoryId: String) {
        // the third search parameter keeps its default value
        model.searchByType("", 6, page = pageNo, pageSize = pageSize, FilterCategoryId = categoryId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ list ->
                hasMore = list.hasMore
                // Example: current_page 2 with hasMore true sets page to 3. When hasMore is false,
                // page is left as it was.
                if (hasMore) {
                    page = list.current_page + 1
                }
                // For pages after the first, new items are appended in place to the list already
                // shown, and a copy of the response carries the merged list. For example, 10 items
                // shown plus 10 from page 2 gives 20. Page 1 replaces the list whole.
                val list1 = productListLiveData.value?.data?:arrayListOf<SearchGoodsBean>()
                val data = if (list.current_page > 1) {
                    list1.addAll(list.data)
                    list.copy(data = list1)
                } else {
                    list
                }
                productListLiveData.postValue(data)
            }, {
                // The shown list (an empty page before any came) is posted again, so the fragment
                // closes its load-more.
                productListLiveData.postValue(productListLiveData.value ?: BasePageResponseData())
                it.handleNetworkResponse()
            })
    }

    fun loadMore() {
        // Continues the search at the stored next page, using the category last put into
        // categoryIdLiveData.
        searchByType(page, categoryIdLiveData.value.toString())
    }
}
