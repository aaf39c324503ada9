/*
 * Loads a product's reviews page by page and exposes them, with the result of a review click, as
 * LiveData. getProductReviewList sends the product id, filter type, page number and a page size of
 * 10. On success, page 1 is posted as it came, and later pages are added to the list already held
 * in goodsEvaluateList. loadMoreGoods requests mNextPageNo, which starts at 1 and moves on only
 * while the server reports hasMore. isRefresh tells observers whether the last post replaced the
 * list or extended it, and clickReviewPro posts the server's message and true when it succeeds.
 */
package com.mitanix.jjxq.view.goodsdetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.bean.ProductReviewBean
import com.mitanix.jjxq.network.response.ProductReviewResponseData
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class GoodsAllEvaluateVM constructor(application: Application, repository: MyRepository?) : MyBaseViewModel(application, repository) {

    /**
     * 评论列表
     */
    val goodsEvaluateList: MutableLiveData<ProductReviewResponseData<ProductReviewBean>> by lazy { MutableLiveData<ProductReviewResponseData<ProductReviewBean>>() }

    /**
     * Only ever set to true, after clickReviewPro succeeds; a failed click leaves it as it was.
     */
    val zanSuccess = MutableLiveData<Boolean>()
    val zanMsg = MutableLiveData<String>()


    /**
     * Copied from each successful page; only this class can write it.
     */
    var hasMore: Boolean = false
        private set
    val PAGE_SIZE: Int = 10
    /**
     * Not reset when page 1 loads again: a page-1 result with hasMore sets it to 2.
     */
    var mNextPageNo = 1
    var isRefresh: Boolean = true

    public fun loadMoreGoods(productId: String, filterType: Int) {

        getProductReviewList(productId,filterType,mNextPageNo)
    }

    /**
     * pageNo defaults to 1, so a call without it reloads from the first page.
     */
    fun getProductReviewList(productId: String, filterType: Int, pageNo: Int = 1) {


        val anyMap = BaseRequestBody().anyMap
        anyMap["ProductId"] = productId
        anyMap["FilterType"] = filterType
        anyMap["Page"] = pageNo
        anyMap["PageSize"] = PAGE_SIZE

        model.getProductReviewList(anyMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ bean ->
                var data = bean.data
                this.hasMore = data.hasMore

                if (data.hasMore) {
                    mNextPageNo = data.current_page + 1
                }
                // Added to in place, so page 2's rows go into the same list object the observer
                // already holds.
                val list = goodsEvaluateList.value?.data ?: ArrayList()
                // Page 1 replaces the list. Later pages are appended, e.g. 10
                // shown plus page 2's 10 gives 20.
                if (data.current_page <= 1) {
                    isRefresh = true
                } else {
                    isRefresh = false
                    list.addAll(data.data.orEmpty())
                    // copy keeps the new page's hasMore and current_page and swaps in the merged
                    // list.
                    data= data.copy(data=list)
                }



                // postValue hands the value to the main thread, so the subscriber may run on any
                // thread.
                goodsEvaluateList.postValue(data)
            }, {
                // The shown list is posted again, so the activity closes its refresh or
                // load-more. Before any page came there is none, and nothing is posted.
                goodsEvaluateList.value?.let { list -> goodsEvaluateList.postValue(list) }
                handleNetworkResponse(it)
            }, {})
    }

    /**
     * Only the server's msg is read from the response; its Int payload is ignored.
     */
    fun clickReviewPro(reviewId: String) {
        val anyMap = BaseRequestBody().anyMap
        anyMap["ReviewId"] = reviewId

        model.clickReviewPro(anyMap)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe({ bean: BaseResponseBean<Int> ->
                    zanMsg.postValue(bean.msg)
                    zanSuccess.postValue(true)
                }, { handleNetworkResponse(it) }, {

                })
    }
}
