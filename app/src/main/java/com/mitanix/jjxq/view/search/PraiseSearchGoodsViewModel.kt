/*
 * Loads paged keyword search results for one search type and sends like requests for reviews,
 * publishing each outcome through LiveData for a fragment to observe. searchPraiseGoods starts a
 * request, merges pages after the first into the list already held in praiseGoodsList, and records
 * hasMore, mNextPageNo and isRefresh. loadMoreGoods reuses mNextPageNo, so it relies on an earlier
 * successful searchPraiseGoods result. Both requests are tied to the lifecycle provider through
 * RxUtils.bindToLifecycle.
 */
package com.mitanix.jjxq.view.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.data.source.HttpDataSource
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class PraiseSearchGoodsViewModel(application: Application, repository: MyRepository)
    :
    MyFragmentBaseViewModel(application, repository) {
    // ------------------------------   LiveData   ------------------------------
    val praiseGoodsList: MutableLiveData<BasePageResponseData<SearchGoodsBean>> =
        MutableLiveData()

    /**
     * Set to true only when the like response code is 200; any other code posts false, and a
     * network error posts nothing here.
     */
    val zanSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val zanMsg: MutableLiveData<String> = MutableLiveData()


    // ------------------------------   其他字段与属性   ------------------------------
    var mNextPageNo: Int = 1
    // 是否有更多
    var hasMore: Boolean = false
        /**
         * Only search responses change it, copying the server's hasMore flag from each successful
         * page.
         */
        private set
    var isRefresh: Boolean = true

    /**
     * 搜索商品数据
     * @param searchContent 搜索内容
     * @param pageNo 页码
     */
    fun searchPraiseGoods(type: Int, searchContent: String, pageNo: Int = 1, pageSize: Int = 10) {
         (model as HttpDataSource).searchByType(keyword = searchContent, type = type, page = pageNo, pageSize = pageSize)
                .doOnSubscribe {
                    showLoading()
                }
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe({
                    hideLoading()
                    hasMore = it.hasMore
                    // mNextPageNo advances only when more pages exist: a response with
                    // current_page 2 and hasMore true sets it to 3, otherwise it keeps its last
                    // value.
                    if (it.hasMore) mNextPageNo = it.current_page + 1
                    // Earlier pages come from the list inside the last posted value; with no value
                    // yet, a new empty list is used.
                    val list = praiseGoodsList.value?.data ?: ArrayList()
                    var newItem = it
                    // Page 1 replaces the shown data instead of
                    // appending. isRefresh tells observers which case applies, e.g. current_page 3
                    // with 10 items appends them.
                    if (it.current_page > 1) {
                        isRefresh = false
                        list.addAll(it.data)
                        newItem = it.copy(data = list)
                    } else {
                        isRefresh = true
                    }

                    // postValue hands the value to the main thread, so observers get it whichever
                    // thread the subscribe callback runs on.
                    praiseGoodsList.postValue(newItem)
                }, {
                    hideLoading()
                    // The shown list is posted again, so the fragment closes its refresh or
                    // load-more. Before any page came there is none, and nothing is posted.
                    praiseGoodsList.value?.let { list -> praiseGoodsList.postValue(list) }
                    it.handleNetworkResponse()
                }, {

                })
    }
     fun loadMoreGoods(type: Int, searchContent: String) {
        // Requests the page stored by the last successful search, using the default page size of
        // 10.
        searchPraiseGoods(type, searchContent, mNextPageNo)
    }

    /**
     *点赞点评
     */
    fun clickReviewPro(reviewId:String){
        // Each call builds a new request map from BaseRequestBody and adds the review id under the
        // ReviewId key.
        val map = BaseRequestBody().anyMap
        map["ReviewId"] = reviewId
        (model as MyRepository).clickReviewPro(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe({
                    if (it.code == 200) {
                        zanSuccess.postValue(true)
                    } else {
                        zanSuccess.postValue(false)
                    }
                    // The server message is posted after the flag for both the 200 and the other
                    // codes, so observers can show it either way.
                    zanMsg.postValue(it.msg)
                }, {
                    it.handleNetworkResponse()

                }, {

                })
    }
}
