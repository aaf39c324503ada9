/*
 * Loads a store's product pages from the repository and publishes them through two LiveData
 * streams: goodsList for the filtered, paged listing and goodsRecommendList for a one-shot
 * recommended query. getShopProductList builds the request map and shows loading while the request
 * runs. On page 1 it replaces the list, and on later pages it appends to the list already shown.
 * loadMoreGoods repeats the request with mNextPageNo, which advances only when a response reports
 * more pages. The view reads hasMore and isRefresh after each post to goodsList.
 */
package com.mitanix.jjxq.view.mainshop

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import io.reactivex.ObservableTransformer

import me.goldze.mvvmhabit.utils.RxUtils

class ShopChoiceViewModel(application: Application, repository: MyRepository) :
    MyFragmentBaseViewModel(application, repository) {
    /**
     * Set only from listing responses; the recommended request leaves it untouched.
     */
    var hasMore = false
        private set
    val goodsList: MutableLiveData<BasePageResponseData<ClassificationGoodsBean>> by lazy {
        MutableLiveData<BasePageResponseData<ClassificationGoodsBean>>()
    }

    val goodsRecommendList: MutableLiveData<BasePageResponseData<ClassificationGoodsBean>> by lazy {
        MutableLiveData<BasePageResponseData<ClassificationGoodsBean>>()
    }
    val PAGE_SIZE: Int = 10
    /**
     * For example, a page-2 reply with hasMore gives 3, and a page-1 reply with hasMore gives 2
     * again. It is left unchanged when no more pages exist.
     */
    var mNextPageNo = 1
    var isRefresh = true
    //加载更多
    fun loadMoreGoods(storeId: String,isStoreBoutique: Int,isActivity: Int,isNewArrival: Int,sortBy:String)
    {
        // The caller must pass the same filters as the first page, because the result is appended
        // to whatever goodsList already holds.
        getShopProductList(storeId = storeId,isStoreBoutique=isStoreBoutique,
            isActivity = isActivity, isNewArrival = isNewArrival,sortBy=sortBy,pageNo = mNextPageNo)
    }

    fun getShopProductList(storeId: String,isStoreBoutique: Int,isActivity: Int,isNewArrival: Int,sortBy:String,pageNo: Int=1) {
        val parameterMap = BaseRequestBody().anyMap
        parameterMap["StoreId"] = storeId
        parameterMap["Page"] = pageNo
        parameterMap["PageSize"] = PAGE_SIZE
        parameterMap["SortBy"] = sortBy
        parameterMap["IsStoreBoutique"] = isStoreBoutique
        parameterMap["IsNewArrival"] = isNewArrival
        parameterMap["IsActivity"] = isActivity
        (model as MyRepository).getShopProductList(parameterMap)
            .compose(RxUtils.bindToLifecycle<Any>(lifecycleProvider) as ObservableTransformer<BasePageResponseData<ClassificationGoodsBean>, BasePageResponseData<ClassificationGoodsBean>>)
            .doOnSubscribe {
                showLoading()
            }
            .subscribe({ data ->
                hideLoading()
                hasMore = data.hasMore
                if (data.hasMore) {
                    // current_page comes from the server, so the next page follows the page
                    // actually returned rather than the page that was asked for.
                    mNextPageNo = data.current_page + 1
                }
                val tempData = goodsList.value?.data ?: arrayListOf()
                // Any page after the first is appended, even an empty one. Page 1 replaces the
                // whole list and sets isRefresh, so the view can tell a reset from an
                // append.
                val goodListData = if (data.current_page > 1) {
                    data.data?.let { tempData.addAll(it) }
                    isRefresh = false
                    data.copy(data = tempData)
                } else {
                    isRefresh = true
                    data
                }
                goodsList.postValue(goodListData)
            }, { e ->
                hideLoading()
                // The shown list (an empty page before any came) is posted again, so the fragment
                // closes its refresh or load-more.
                goodsList.postValue(goodsList.value ?: BasePageResponseData())
                // The error is handled only after the post, so the view is released even if
                // handling shows a message.
                e.handleNetworkResponse()
            }, {

            })
    }

    fun getRecommendShopProductList(storeId: String,pageNo: Int=1) {
        val parameterMap = BaseRequestBody().anyMap
        parameterMap["StoreId"] = storeId
        parameterMap["Page"] = pageNo
        parameterMap["PageSize"] = PAGE_SIZE
        // The recommended request sends no filter flags, so the server applies its own defaults.
        parameterMap["SortBy"] = "SR"
        (model as MyRepository).getShopProductList(parameterMap)
            .compose(RxUtils.bindToLifecycle<Any>(lifecycleProvider) as ObservableTransformer<BasePageResponseData<ClassificationGoodsBean>, BasePageResponseData<ClassificationGoodsBean>>)
            .doOnSubscribe {
                showLoading()
            }
            .subscribe({ data ->
                hideLoading()
                // The whole page is posted as is, with no appending and no change to the paging
                // state.
                goodsRecommendList.postValue(data)
            }, { e ->
                hideLoading()
                e.handleNetworkResponse()
            }, {

            })
    }
}
