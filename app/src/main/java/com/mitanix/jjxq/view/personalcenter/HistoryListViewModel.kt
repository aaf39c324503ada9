/*
 * Loads the history list page by page, deletes a history entry and adds a product to the cart,
 * exposing results through LiveData that the activity observes. loadDataList replaces the list
 * held in productList on page one and appends later pages to it. currentPageNum and hasMore track
 * which page loadNextPageData asks for next. Each request is bound to lifecycleProvider.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.PersonalHistoryResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class HistoryListViewModel(
    application: Application,
    repository: MyRepository?
) : MyBaseViewModel(application, repository) {
    /**
     * Page that loadNextPageData requests; it advances only when the server reports more data.
     */
    private var currentPageNum: Int = 1
    val productList = MutableLiveData<BasePageResponseData<PersonalHistoryResponse>>()
    val deleteData = MutableLiveData<Boolean>()



    var hasMore = false
    var totalHistory=0
    /**
     * currentPage defaults to 1, so a plain call reloads from the start; the number is sent as the
     * "page" body field.
     */
    fun loadDataList(currentPage: Int = 1) {
        val bodyParams = BaseRequestBody().anyMap.apply {
            put("page", currentPage)
        }
        model.getHistoryList(bodyParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                hasMore = it.hasMore
                // Example: loading page 2 with hasMore true sets the next page to 3; with hasMore
                // false it stays 2, and the activity disables load-more.
                currentPageNum = if (it.hasMore) {
                    currentPage + 1//有更多数据，设置下一页页码
                } else {
                    currentPage //保持当前页
                }
                totalHistory=it.total
                val data =
                    productList.value?.data ?: arrayListOf()
                productList.postValue(
                    if (it.current_page > 1) {
                        data.addAll(it.data)
                        //分页加载
                        it.copy(data = data)
                    } else {
                        it
                    }
                )
            },{
                // The shown list is posted again, so the activity closes its refresh or load-more.
                productList.postValue(productList.value)
                it.handleNetworkResponse()
            })
    }

    fun loadNextPageData() {
        loadDataList(currentPageNum)
    }


    fun deleteHistory(productId: String) {
        val bodyParams = BaseRequestBody().anyMap.apply {
            put("ProductId", productId)
        }
        model.deleteHistory(bodyParams)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showDialog()
            }
            .subscribe({
                dismissDialog()
                // Only code 200 counts as deleted. Any other code posts false and shows the server
                // message, and a network error posts false too, so the pending row is let go.
                if (it.code == 200) {
                    showToast("删除成功")
                    deleteData.postValue(true)
                } else {
                    deleteData.postValue(false)
                    showToast(it.message)
                }
            }, {
                dismissDialog()
                deleteData.postValue(false)
                it.handleNetworkResponse()
            })
    }
    fun addToCart(productId: String, skuId: String, quantity: Int) {
        model.addCart(productId, skuId, quantity)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
            }
            .subscribe({
                // The server's msg is shown as-is; no cart state is kept in this view model.
                showToast(it.msg)
            }, {
                it.handleNetworkResponse()
            })
    }
}
