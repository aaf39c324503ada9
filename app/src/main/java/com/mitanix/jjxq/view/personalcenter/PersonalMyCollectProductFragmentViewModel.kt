package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.PersonalMyCollectProductResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class PersonalMyCollectProductFragmentViewModel(
    mApplication: Application,
    mRepository: MyRepository
) : MyFragmentBaseViewModel(mApplication, mRepository) {

    var isEmpty = false
    var hasMore = false

    val myCollectProductList: MutableLiveData<BasePageResponseData<PersonalMyCollectProductResponse>> =
        MutableLiveData()

    var page = 1
    var pageSize = 10

    /**
     * A page above 1 is added to the list already held, even when empty. For example, 10
     * held plus page 2 with 10 gives 20. Page 1 replaces the list.
     */
    fun getMyCollectProducts(pageNo: Int = 1) {
        model.getMyCollectProducts(pageNo, pageSize)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                hasMore = it.hasMore
                if (hasMore) {
                    // The next page moves on only while the server reports more. For example,
                    // current_page 2 makes the next request page 3.
                    page = it.current_page + 1
                }
                // When a list is already held, newList is that same object, so addAll changes it
                // in place before posting.
                val newList = myCollectProductList.value?.data ?: arrayListOf()
                val newPageData: BasePageResponseData<PersonalMyCollectProductResponse> =
                    if (it.current_page > 1) {
                        newList.addAll(it.data)
                        it.copy(data = newList)
                    } else {
                        if (it.last_page == 1) {
                            // Set when the server reports a single page; nothing here sets it back
                            // to false.
                            isEmpty = true
                        }
                        it
                    }
                myCollectProductList.postValue(newPageData)
            }, {
                // The shown list, once one came, is posted again, so the fragment closes its
                // refresh or load-more; an empty page would show its no-data text.
                myCollectProductList.value?.let { shown -> myCollectProductList.postValue(shown) }
                handleNetworkResponse(it)
            })
    }

    fun loadMoreMyCollectProducts() {
        getMyCollectProducts(page)
    }

    fun skuDelWish(productId: String, skuId: String) {
        model.skuDelWish(productId, skuId)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                showToast("取消收藏成功")
            }, {
                handleNetworkResponse(it)
            })
    }

}
