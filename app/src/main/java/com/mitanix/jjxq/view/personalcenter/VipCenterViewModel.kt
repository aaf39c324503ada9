/*
 * Backs the VIP center screen with LiveData fed by repository calls: user rights, red packets,
 * product categories, home page config and a paged product list filtered by category. Each Rx
 * request is composed with RxUtils.bindToLifecycle(lifecycleProvider) and posts its result with
 * postValue, so observers receive it on the main thread. searchByType and loadMore share page and
 * hasMore: each reply sets the next page, and loadMore reads it back together with the category
 * held in categoryIdLiveData, which must be set before paging.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.HomePageConfigBean
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.network.response.ProductClassResponse
import com.mitanix.jjxq.network.response.RedPacketResponse
import com.mitanix.jjxq.network.response.VipUserRightsResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class VipCenterViewModel(application: Application, repository: MyRepository?) : MyBaseViewModel(application, repository) {

    val vipUserRightsLiveData: MutableLiveData<VipUserRightsResponse> = MutableLiveData()
    val vipRedPacketLiveData: MutableLiveData<ArrayList<RedPacketResponse>> = MutableLiveData()
    val productClassLiveData: MutableLiveData<List<ProductClassResponse>> = MutableLiveData()
    val categoryIdLiveData: MutableLiveData<String> = MutableLiveData()
    val productListLiveData: MutableLiveData<BasePageResponseData<SearchGoodsBean>> =
        MutableLiveData()
    /**
     * Copied from each product reply; page only advances while it is true.
     */
    var hasMore: Boolean = false
    var page: Int = 1
    val pageSize: Int = 10

    // 首页配置
    val configData: MutableLiveData<HomePageConfigBean?> = MutableLiveData()

    /**
     * 获取用户权益
     */
    fun getUserRights() {
        model.getUserRights().compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                vipUserRightsLiveData.postValue(it)
            }, {
                it.handleNetworkResponse()
            })
    }

    /**
     * 获取用户红包
     * */
    fun getUserRedPacketList() {
        model.getUserRedPacketList().compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // Only the reply's data list is posted; the wrapper around it is dropped.
                vipRedPacketLiveData.postValue(it.data)
            }, {
                it.handleNetworkResponse()
            })
    }

    /**
     * 获取商品分类
     * */
    fun getProductClass() {
        // Reads the repository's current value once instead of issuing a request, so it reflects
        // whatever that holds at call time.
        productClassLiveData.postValue(model.getProductClassList().value)
    }

    /**
     * 根据分类查找商品
     * */
    fun searchByType(pageNo: Int = 1, categoryId: String) {
        model.searchByType("", 6, page = pageNo, pageSize = pageSize, FilterCategoryId = categoryId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                hasMore = it.hasMore
                if (hasMore) {
                    // Example: a reply with current_page 2 and hasMore true sets page to 3 for the
                    // next loadMore; with hasMore false page keeps its old value.
                    this.page = it.current_page + 1
                }

                val list = productListLiveData.value?.data ?: arrayListOf()

                // A later page with items is appended to the shown list, e.g. 10 shown plus page
                // 2's 10 posts 20. Page 1 replaces the list.
                if (it.current_page > 1) {
                    // Adds into the list object already held by the current value, then posts a
                    // copy of this reply carrying that list.
                    list.addAll(it.data)
                    val newResult = it.copy(data = list)
                    productListLiveData.postValue(newResult)
                } else {
                    productListLiveData.postValue(it)
                }
            }, {
                // The shown list (an empty page before any came) is posted again, so the activity
                // closes its load-more.
                productListLiveData.postValue(productListLiveData.value ?: BasePageResponseData())
                it.handleNetworkResponse()
            })
    }

    /**
     * 加载下一页
     * */
    fun loadMore() {
        // Passes the page set by the last successful reply, not pageNo's default of 1.
        searchByType(page, categoryIdLiveData.value.toString())
    }

    fun getHomePageConfig(){
        val anyMap = BaseRequestBody().anyMap
        model.getHomePageConfig(anyMap).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // Other codes leave configData untouched.
                if (it.code == 200) {
                    configData.postValue(it.data)
                }
            }, { it.handleNetworkResponse() }, {

            })
    }
}
