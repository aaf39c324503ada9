package com.mitanix.jjxq.view.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.data.source.HttpDataSource
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.SearchShopResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class ShopSearchViewModel (application: Application, repository: MyRepository) : MyFragmentBaseViewModel(application, repository) {

    var mNextPageNo = 1

    var isRefresh = true

    val shopList = MutableLiveData<BasePageResponseData<SearchShopResponse>>()

    var hasMore = false
        private set


    fun searchShopList(searchContent: String, pageNo: Int = 1, pageSize: Int = 10) {
        (model as HttpDataSource).searchShopList(searchContent, pageNo, pageSize)
            .doOnSubscribe { showLoading() }
            .compose(RxUtils.bindToLifecycle<BasePageResponseData<SearchShopResponse>>(lifecycleProvider))
            .subscribe({ response ->
                hideLoading()
                hasMore = response.hasMore

                if (response.hasMore) {
                    // Advanced only while more pages exist, e.g. current_page 2 makes the next
                    // request page 3.
                    mNextPageNo = response.current_page + 1
                }

                // Appending reuses the list already posted, so earlier pages stay in front of the
                // new items.
                val list = if (shopList.value?.data == null) {
                    arrayListOf()
                } else {
                    shopList.value?.data!!
                }

                // A first page replaces the shown list instead of extending it,
                // so a new search starts from scratch.
                val res = if (response.current_page <= 1) {
                    isRefresh = true
                    response
                } else {
                    // Later pages are appended to the items already shown
                    isRefresh = false
                    list.addAll(response.data.orEmpty())
                    response.copy(data = list)
                }

                shopList.postValue(res)
            }, {
                hideLoading()
                // The shown list is posted again, so the fragment closes its refresh or
                // load-more. Before any page came there is none, and nothing is posted.
                shopList.value?.let { list -> shopList.postValue(list) }
                handleNetworkResponse(it)
            }, {

            })
    }


    fun loadMoreShop(searchContent: String) {
        // Requests the page recorded by the last successful response, with the default size of 10.
        searchShopList(searchContent, mNextPageNo)
    }

}
