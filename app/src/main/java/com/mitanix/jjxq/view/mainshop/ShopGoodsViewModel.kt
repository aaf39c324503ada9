package com.mitanix.jjxq.view.mainshop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class ShopGoodsViewModel(application: Application, model: MyRepository?) :
	MyFragmentBaseViewModel(application, model) {
	/**
	 * 是否显示加载更多
	 */
	var hasMore = false
		private set
	val goodsList: MutableLiveData<BasePageResponseData<ClassificationGoodsBean>> by lazy {
		MutableLiveData()
	}

	val PAGE_SIZE = 10
	var mNextPageNo = 1
	var isRefresh = true


	fun loadMoreGoods(storeId: String, sortBy: String) {
		// Uses the page number saved from the last response that reported more data.
		getShopProductList(storeId, sortBy, mNextPageNo);
	}

	fun getShopProductList(
		storeId: String, sortBy: String,
		pageNo: Int = 1
	) {
		val map = BaseRequestBody().anyMap
		map["StoreId"] = storeId
		map["Page"] = pageNo
		map["PageSize"] = PAGE_SIZE
		map["SortBy"] = sortBy
		model.getShopProductList(map)
			.compose(RxUtils.bindToLifecycle(lifecycleProvider))
			.doOnSubscribe { showLoading() }
			.subscribe({
				hideLoading()
				hasMore = it.hasMore
				// e.g. current_page 3 with hasMore sets the next request to page 4; with no more
				// data the value stays.
				if (it.hasMore) {
					mNextPageNo = it.current_page + 1
				}
				val list = goodsList.value?.data ?: ArrayList<ClassificationGoodsBean>()
				// isRefresh follows the response: false when a later page is appended, true for
				// page 1.
				val newData =
					if (it.current_page > 1) {
						isRefresh = false
						list.addAll(it.data)
						it.copy(data = list)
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
