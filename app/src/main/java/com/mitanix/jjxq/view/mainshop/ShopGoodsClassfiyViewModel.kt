/*
 * Drives a store page by fetching the store's details, its first product categories and a paged
 * product list, posting each result to LiveData for the view to observe. Every request is bound to
 * the lifecycle provider so it ends with the screen, and network errors go to
 * handleNetworkResponse. A follow change re-fetches the details whether it succeeds or fails.
 * Paging state lives in mNextPageNo, hasMore and isRefresh, so getShopProductList must load page 1
 * before loadMoreGoods is used.
 */
package com.mitanix.jjxq.view.mainshop

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.response.ShopBaseResponse
import com.mitanix.jjxq.network.response.ShopClassfiyResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class ShopGoodsClassfiyViewModel(application: Application, repository: MyRepository) :
    MyFragmentBaseViewModel(application, repository) {

    val shopDetailData = MutableLiveData<ShopBaseResponse>()
    val classfiyData = MutableLiveData<List<ShopClassfiyResponse>>()
    val goodsList by lazy {
        MutableLiveData<BasePageResponseData<ClassificationGoodsBean>>()
    }
    /**
     * Set only from responses; when it is false, mNextPageNo is left at its last value.
     */
    var hasMore = false
        private set
    val PAGE_SIZE = 10
    var mNextPageNo = 1
    var isRefresh = true

    //获取门店详情
    fun getShopDetail(storeId: String) {
        model.getShopBase(storeId, "0")
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .subscribe({
                shopDetailData.postValue(it)
            }, {
                handleNetworkResponse(it)
            }) {

            }
    }

    fun setShopFollow(storeId: Int, status: Int) {
        model.setShopFollow(storeId, status)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .doOnSubscribe {

            }
            .subscribe({
                getShopDetail(storeId.toString())
            }, {
                handleNetworkResponse(it)
                getShopDetail(storeId.toString())
            }) {

            }
    }

    fun loadMoreGoods(storeId: String, sortBy: String) {
        getShopProductList(storeId, sortBy, mNextPageNo)
    }

    fun getShopProductList(storeId: String, sortBy: String, pageNo: Int = 1) {
        val body = BaseRequestBody()
        body.anyMap["StoreId"] = storeId
        body.anyMap["Page"] = pageNo
        body.anyMap["PageSize"] = PAGE_SIZE
        body.anyMap["SortBy"] = sortBy
        model.getShopProductList(body.anyMap)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .doOnSubscribe {
                // The loading indicator shown here is hidden in both the success branch and the
                // error branch.
                showLoading()
            }
            .subscribe({
                hideLoading()
                hasMore = it.hasMore
                if (hasMore) {
                    // The next page comes from the server's current_page, not the pageNo that was
                    // sent: a response with current_page 2 and hasMore set gives 3.
                    mNextPageNo = it.current_page + 1
                }
                var newList = goodsList.value?.data ?: ArrayList()
                var newData = it
                // later pages are appended to the already loaded list
                if (it.data.isNotEmpty() && it.current_page > 1) {
                    isRefresh = false
                    newList.addAll(it.data)
                    // The copy keeps the response's paging fields but carries the combined list,
                    // so 10 loaded items plus page 2's 10 are posted as 20.
                    newData = it.copy(data = newList)
                } else {
                    // Page 1, or an empty later page, is posted as returned and replaces the shown
                    // list rather than extending it.
                    isRefresh = true
                }
                goodsList.postValue(newData)
            }, {
                hideLoading()
                handleNetworkResponse(it)
            }) {

            }
    }

    //分类首次加载四个
    fun getFirstGroupListWithProduct(storeId: String) {
        val body = BaseRequestBody()
        body.anyMap["StoreId"] = storeId
        body.anyMap["Limit"] = 4
        model.getFirstGroupListWithProduct(body.anyMap)
            .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
            .subscribe({
                classfiyData.postValue(it.data)
            }, {
                handleNetworkResponse(it)
            }) {

            }
    }
}
