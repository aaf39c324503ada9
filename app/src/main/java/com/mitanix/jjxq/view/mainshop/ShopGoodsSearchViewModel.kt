/*
 * Loads a store's hot search words and its paged product search results, publishing each through
 * LiveData for the search screens. getShopProductBySearch sends one page request, and
 * loadMoreGoods repeats it with mNextPageNo. Each successful response moves mNextPageNo forward
 * while the server reports more pages.
 */
package com.mitanix.jjxq.view.mainshop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.response.HotSearchResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class ShopGoodsSearchViewModel(application: Application, model: MyRepository?) :
	MyBaseViewModel(application, model) {
	/**
	 * 是否显示加载更多
	 */
	var hasMore = false
		private set
	val hotSearchList = MutableLiveData<ArrayList<HotSearchResponse>>()

	val goodsList: MutableLiveData<BasePageResponseData<ClassificationGoodsBean>> by lazy {
		MutableLiveData()
	}
	val PAGE_SIZE = 10
	var mNextPageNo = 1
	var isRefresh = true

	fun getHotSearch(storeId: String) {
		model.getSearchHotWords(storeId)
			.compose(RxUtils.bindToLifecycle(lifecycleProvider))
			.subscribe({
				hotSearchList.postValue(it.data)
			}, {
				handleNetworkResponse(it)
			}, {
			})
	}

	fun loadMoreGoods(storeId: String, keyword: String, shopGroudId: String, sortBy: String) {
		// When the latest response had hasMore false, mNextPageNo is left as it was, so this
		// requests that last page again.
		getShopProductBySearch(storeId, keyword, shopGroudId, sortBy, mNextPageNo);
	}

	fun getShopProductBySearch(
		storeId: String,
		keyword: String,
		shopGroudId: String,
		sortBy: String,
		pageNo: Int = 1
	) {
		val map = BaseRequestBody().anyMap
		map["StoreId"] = storeId
		map["Keyword"] = keyword
		map["Page"] = pageNo
		map["PageSize"] = PAGE_SIZE
		map["SortBy"] = sortBy
		map["GroupId"] = shopGroudId
		// Set from the requested page before the call, so it is known on both success and failure;
		// page 1 means a refresh.
		isRefresh = pageNo == 1
		model.getShopProductBySearch(map)
			.compose(RxUtils.bindToLifecycle(lifecycleProvider))
			.doOnSubscribe { showDialog() }
			.subscribe({
				dismissDialog()
				hasMore = it.hasMore
				if (it.hasMore) {
					// For example, current_page 2 with more to come makes the next load request
					// page 3.
					mNextPageNo = it.current_page + 1
				}
				// addAll below appends into the list object the LiveData already holds: 10 shown
				// plus a second page of 10 posts 20 items.
				val list = goodsList.value?.data ?: ArrayList<ClassificationGoodsBean>()
				// A page after the first is appended into the existing list; page 1 is posted
				// unchanged.
				val newData =
					if (it.current_page > 1) {
						list.addAll(it.data)
						it.copy(data = list)
					} else {
						it
					}
				goodsList.postValue(newData)
			}, {
				dismissDialog()
				// The shown list, once one came, is posted again, so the activity closes its
				// refresh or load-more; an empty page would hide its refresh layout.
				goodsList.value?.let { shown -> goodsList.postValue(shown) }
				handleNetworkResponse(it)
			}, {
			})
	}

}
