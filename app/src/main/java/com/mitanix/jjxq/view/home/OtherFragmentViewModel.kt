/*
 * Fetches pages of goods for one category from the repository, ten at a time, and publishes the
 * accumulated list through goodsList. Each response updates hasMore and the next page number,
 * which the fragment reads to decide on load-more. Page 1 replaces the list, and later pages are
 * appended to it.
 */
package com.mitanix.jjxq.view.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import java.util.ArrayList
import me.goldze.mvvmhabit.utils.RxUtils

class OtherFragmentViewModel(
    mApplication: Application,
    mRepository: MyRepository,
) : MyFragmentBaseViewModel(mApplication, mRepository) {

    val goodsList by lazy { MutableLiveData<BasePageResponseData<ClassificationGoodsBean>>() }
    val PAGE_SIZE = 10
    /**
     * Next page for load-more; it only moves forward when a response reports more pages, so
     * otherwise it keeps its last value.
     */
    var mNextPageNo = 1


    fun loadMoreGoods(filterCategoryId: String) {
        getGoodsList(filterCategoryId, mNextPageNo)
    }

    /**
     * Read by the fragment after each result to enable or disable load-more.
     */
    var hasMore = false
        private set

    fun getGoodsList(last_category: String, pageNo: Int = 1) {
        model
            .getCategoryPageList(pageNo, PAGE_SIZE, last_category)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ response ->
                hasMore = response.hasMore
                // For example, current_page 2 with hasMore sets the next page to 3.
                if (response.hasMore) mNextPageNo =
                    response.current_page + 1
                // When page 2 brings ten items, they are added to the ten already held by
                // goodsList, and the posted copy carries all twenty; with nothing loaded yet a new
                // list is started.
                var old = goodsList.value?.data
                if (old == null) old = ArrayList()
                // Pages after the first are appended to the already loaded items
                if (response.current_page > 1) {
                    old.addAll(response.data)
                    goodsList.postValue(response.copy(data = old))
                } else {
                    goodsList.postValue(response)
                }
            }, { throwable ->
                // The shown list is posted again, so the fragment closes its load-more and posts
                // the HomeEvent that closes the home refresh.
                goodsList.postValue(goodsList.value)
                handleNetworkResponse(throwable)
            }, {
            })
    }
}
