package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.PersonalMyCollectShopResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class PersonalMyCollectShopFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {
    val myCollectShopList = MutableLiveData<BasePageResponseData<PersonalMyCollectShopResponse>>()
    var isEmpty: Boolean = false
    var hasMore = false
    var page: Int = 1
    var pageSize: Int = 10

    /**
     * Page 1 replaces the list. A later page is appended to the list already held.
     */
    fun getMyCollectShops(currentPage: Int = 1) {
        model.getMyCollectShops(currentPage, pageSize)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                hasMore = it.hasMore
                if (it.hasMore) {
                    // When no more pages remain, page keeps its previous value.
                    page = it.current_page + 1
                }
                var data = myCollectShopList.value?.data ?: arrayListOf()
                if (it.current_page > 1) {//加载更多
                    // This mutates the list held by myCollectShopList before posting a copy. For
                    // example, 10 items from page 2 added to 10 from page 1 post 20 items.
                    data.addAll(it.data)
                    val res = it.copy(data = data)
                    myCollectShopList.postValue(res)
                } else {
                    // isEmpty is only ever set to true here and is never reset.
                    if (it.last_page == 1) {
                        isEmpty = true
                    }
                    myCollectShopList.postValue(it)
                }
            }, {
                // The shown list, once one came, is posted again, so the fragment closes its
                // refresh or load-more; an empty page would show its no-data text.
                myCollectShopList.value?.let { shown -> myCollectShopList.postValue(shown) }
                it.handleNetworkResponse()
            })
    }

    fun loadMoreMyCollectShops() {
        getMyCollectShops(page)
    }

    /**
     * 收藏店铺
     */
    fun setShopFollow(id: Int, isUnFollowed: Int = 2) {
        // On an error the list is reloaded, so the row already taken out comes back; isUnFollowed
        // defaults to 2.
        model.setShopFollow(id, isUnFollowed)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({}, {
                it.handleNetworkResponse()
                getMyCollectShops(1)
            })
    }
}
