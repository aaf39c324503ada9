/*
 * Loads home-page data through the repository's Rx streams and posts each result into its own
 * LiveData for the fragment to observe. Every request is bound to the lifecycle provider, so it is
 * dropped when that lifecycle ends. Banner, boutique and flash-buy failures post null, so
 * observers must handle a null value. The recommended list is paged through shared state:
 * getNewArrivalsProducts updates mNextPageNo and hasMore from each page and replaces or extends
 * recommendList, and loadMoreRecommend asks for mNextPageNo. Config and new-user products are
 * posted only when the response code is 200.
 */
package com.mitanix.jjxq.view.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.bean.HomePageConfigBean
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.response.BannerAndBoutiqueResponse
import com.mitanix.jjxq.network.response.BoutiqueResponse
import com.mitanix.jjxq.network.response.FlashBuyResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

//首页配置
class RecommendFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {
    //推荐的总页数
    val MAX_PAGE = 5
    /**
     * Moved only when a page reports more pages, to current_page + 1. After page 3 with hasMore,
     * it is 4. With no more pages it keeps its last value.
     */
    var mNextPageNo = 1     //下一页的页数
    /**
     * Copied from every successful page response. The private setter leaves getNewArrivalsProducts
     * as its only writer.
     */
    var hasMore = false
        private set

    //banner和精品推荐
    val bannerAndBoutique: MutableLiveData<BannerAndBoutiqueResponse> by lazy {
        // Created on first access. Posts happen from the Rx callbacks, so observers receive values
        // on the main thread.
        MutableLiveData<BannerAndBoutiqueResponse>()
    }

    //精品推荐
    val boutiqueList: MutableLiveData<List<BoutiqueResponse>> by lazy {
        MutableLiveData<List<BoutiqueResponse>>()
    }

    //限时抢购数据
    val flashBuyData: MutableLiveData<FlashBuyResponse> by lazy {
        MutableLiveData<FlashBuyResponse>()
    }

    //推荐数据
    val recommendList = MutableLiveData<BasePageResponseData<ClassificationGoodsBean>>()

    // 页数大小
    val PAGE_SIZE = 10

    //首页配置数据
    val configData = MutableLiveData<HomePageConfigBean>()

    //新人特定商品
    val newProductsData = MutableLiveData<List<ClassificationGoodsBean>>()

    //banner和精品推荐
    fun getBannerAndBoutiqueList() {
        model.getBannerAndBoutiqueList()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(
                { response ->
                    bannerAndBoutique.postValue(response)
                },
                {
                    // Null marks a failed load, which observers can tell apart from a load that
                    // has not finished.
                    bannerAndBoutique.postValue(null)
                })
    }

    /**
     * 精品推荐列表（动态）
     */
    fun getBoutiqueList_2() {
        model.getBoutiqueList()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(
                { response ->
                    boutiqueList.postValue(response.data)
                },
                {
                    // Null on failure, as with the banner.
                    boutiqueList.postValue(null)
                })
    }

    /**
     * 限时抢购
     */
    fun getFlashBuy() {
        model.getFlashList()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(
                { response ->
                    flashBuyData.postValue(response)
                },
                { e ->
                    flashBuyData.postValue(null)
                    // Unlike the banner and boutique loads, the error is also passed on to the
                    // shared network error handler.
                    handleNetworkResponse(e)
                })
    }


    /**
     *加载推荐分页
     */
    fun loadMoreRecommend(last_category: String) {
        // Before any page reports more, mNextPageNo is still 1. Page 1 then comes back and
        // replaces the list instead of extending it.
        getNewArrivalsProducts(last_category, mNextPageNo)
    }

    /**
     * 新品尝鲜（动态）刷新列表
     */
    fun getNewArrivalsProducts(last_category: String, pageNo: Int = 1) {
        // PAGE_SIZE is 10 items per request.
        model.getCategoryPageList(pageNo, PAGE_SIZE, last_category)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                // The loading dialog is shown on subscribe. Both the success and error paths hide
                // it again.
                showLoading()
            }
            .subscribe(
                { response ->
                    hideLoading()
                    hasMore = response.hasMore
                    if (response.hasMore) {
                        // Kept in step with hasMore, so loadMoreRecommend never asks for a page
                        // past the last one reported.
                        mNextPageNo = response.current_page + 1
                    }
                    // Takes the list already held by the current LiveData value, or a new empty
                    // list before any page has loaded.
                    var list = recommendList.value?.data ?: ArrayList()
                    // A first page replaces the whole list instead of appending to it.
                    val data = if (response.current_page <= 1) {
                        response
                    } else {
                        // Appends into that existing list object. Page 2 with 10 items on top of
                        // page 1's 10 gives 20.
                        list.addAll(response.data)
                        // The merged list goes out with this page's other fields, such as
                        // current_page and hasMore.
                        response.copy(data = list)
                    }
                    recommendList.postValue(data)
                },
                { e ->
                    hideLoading()
                    // The shown list (an empty page before any came) is posted again, so the
                    // fragment closes its load-more and posts the HomeEvent that closes the home
                    // refresh.
                    recommendList.postValue(recommendList.value ?: BasePageResponseData())
                    // Other errors are then reported through the shared handler after the list is
                    // posted again.
                    handleNetworkResponse(e)
                },
                {

                })

    }

    //客户信息
    fun getCustomerInfo() {
        // Copies the customer fields one by one into a new UserBean.
        model.getCustomerInfo()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(
                { response ->
                    val bean = UserBean()
                    bean.ID = response.ID
                    // The bean holds the parent id as an Int, so the response value goes through
                    // toInt().
                    bean.parentCustomerID = response.parentCustomerID.toInt()
                    bean.userName = response.userName
                    bean.nickName = response.nickName
                    bean.status = response.status
                    bean.registerDateTime = response.registerDateTime
                    bean.gender = response.gender
                    bean.photoPath = response.photoPath
                    bean.birthday = response.birthday
                    bean.customerType = response.customerType
                    bean.invitationCode = response.invitationCode
                    bean.telephone = response.telephone
                    bean.vipType = response.vipType
                    bean.vipStartDateTime = response.vipStartDateTime
                    bean.vipEndDateTime = response.vipEndDateTime
                    bean.isNewUser = response.isNewUser

                },
                { e ->
                    handleNetworkResponse(e)
                })
    }

    /**
     * 首页配置文件接口
     */
    fun getHomePageConfig() {
        // Body built from BaseRequestBody's anyMap.
        val map = BaseRequestBody().anyMap
        model.getHomePageConfig(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ response ->
                if (response.code == 200) {
                    // Any other code leaves configData unchanged and reports nothing.
                    configData.postValue(response.data)
                }
            }, { e ->
                handleNetworkResponse(e)
            }, {

            })

    }


    /**
     *获取新人特定商品
     */
    fun getNewUserProducts() {
        val map = BaseRequestBody().anyMap
        model.getNewUserProducts(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ response ->
                if (response.code == 200) {
                    // Any other code leaves newProductsData unchanged and reports nothing.
                    newProductsData.postValue(response.data)
                }
            }, { e ->
                handleNetworkResponse(e)
            }, {

            })
    }
}
