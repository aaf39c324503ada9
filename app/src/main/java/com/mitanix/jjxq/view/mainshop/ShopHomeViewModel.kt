/*
 * Loads a shop's detail, changes its follow state and pages through its goods, publishing the
 * results through LiveData for the shop screens to observe. getShopDetail posts the detail to
 * shopDetailData. When it is called after a follow change, it also broadcasts a ShopCollectEvent
 * on RxBus. getShopProductList requests goods one page at a time, and hasMore and mNextPageNo
 * carry paging state from a first load to later loadMoreGoods calls. isRefresh tells observers
 * whether the last post replaced or extended the list. Each request is composed with
 * RxUtils.bindToLifecycle on lifecycleProvider.
 */
package com.mitanix.jjxq.view.mainshop

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.data.event.ShopCollectEvent
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.response.ShopBaseResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.RxUtils

class ShopHomeViewModel(
    application: Application,
    repository: MyRepository?
) : MyFragmentBaseViewModel(application, repository) {
    /**
     * Only a successful goods page sets this value. Other classes can read it but not change it.
     */
    var hasMore: Boolean=false
        private set
    val shopDetailData = MutableLiveData<ShopBaseResponse>()
    val goodsList by lazy { MutableLiveData<BasePageResponseData<ClassificationGoodsBean>>() }
    val PAGE_SIZE = 10
    /**
     * It starts at 1 and moves only when a page reports hasMore, to current_page + 1. For example,
     * page 2 with more to come sets it to 3, while a final page leaves it unchanged.
     */
    var mNextPageNo = 1
    var isRefresh = true
    fun getShopDetail(storeId: String) {
        // A plain load never broadcasts the follow event.
        getShopDetail(storeId,false)
    }
    fun getShopDetail(storeId: String, isShopFollow:Boolean) {
        model.getShopBase(storeId,"0")
            .compose(RxUtils.bindToLifecycle<ShopBaseResponse>(lifecycleProvider))
            .subscribe({
                // postValue delivers the result to observers on the main thread, whichever thread
                // this callback runs on.
                shopDetailData.postValue(it)
                // Only the reload after setShopFollow broadcasts the new follow state and count,
                // which the shop fragment applies to its button.
                if(isShopFollow){
                    val shopCollectEvent = ShopCollectEvent()
                    shopCollectEvent.isWish = it.isWish
                    shopCollectEvent.subscriptionCount = it.subscriptionCount
                    RxBus.getDefault().post(shopCollectEvent)
                }
            }, { handleNetworkResponse(it) }, {
            })
    }

    fun setShopFollow(storeId:Int,status:Int){
        model.setShopFollow(storeId,status)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {

            }
            .subscribe({
                // The detail is reloaded on success and on error alike, so the follow button ends
                // up matching what the server now reports.
                getShopDetail(storeId.toString(),true)
            }, {
                handleNetworkResponse(it)
                getShopDetail(storeId.toString(),true)
            }, {
            })
    }

    fun loadMoreGoods(
        storeId: String, sortBy:String
    ) {
        // mNextPageNo changes only when a response arrives, so two quick calls ask for the same
        // page.
        getShopProductList(storeId, sortBy, mNextPageNo)
    }


    fun getShopProductList(
        storeId: String, sortBy:String, pageNo: Int = 1
    ) {
        // pageNo defaults to 1, and the success path treats page 1 as a refresh that replaces the
        // list.
        val postMap = BaseRequestBody().anyMap
        postMap["StoreId"] = storeId
        postMap["Page"] = pageNo
        postMap["PageSize"] = PAGE_SIZE
        postMap["SortBy"] = sortBy
        model.getShopProductList(postMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                // Every showLoading here is matched by a hideLoading in both the success path and
                // the error path.
                showLoading()
            }
            .subscribe({
                hideLoading()
                hasMore = it.hasMore
                if (it.hasMore)
                    mNextPageNo = it.current_page + 1
                // A page after the first, even an empty one, is appended into the list goodsList
                // already holds. For example, page 2 with 10 items added to 10 held items posts 20.
                // Page 1 replaces the list and marks isRefresh.
                val oldData = goodsList.value?.data ?: ArrayList()
                val newData = if (it.current_page > 1) {
                    isRefresh = false
                    oldData.addAll(it.data)
                    it.copy(data = oldData)
                } else {
                    isRefresh = true
                    it
                }
                goodsList.postValue(newData)
            }, {
                hideLoading()
                // A failed later page keeps the list where it is scrolled.
                isRefresh = pageNo == 1
                // The shown list (an empty page before any came) is posted again, so the fragment
                // closes its refresh or load-more.
                goodsList.postValue(goodsList.value ?: BasePageResponseData())
                handleNetworkResponse(it)
            }, {
            })
    }
}
