package com.mitanix.jjxq.view.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * 新品上市/综合（搜索 商品）
 */

class AllAndNewViewModel(application: Application, repository: MyRepository?) :
    MyFragmentBaseViewModel(application, repository) {
    var hasMore = false
        private set

    //搜索商品的数据列表
    val searchGoodsList = MutableLiveData<BasePageResponseData<SearchGoodsBean>>()

    //当前请求的页码数
    var mNextPageNo = 1

    //是否是刷新的，true-是刷新的，false-不是刷新的
    var isRefresh = true

    //商品搜索（可根据条件筛选）.
    // type-搜索类型
    // keyword-关键词
    // sort_type-排序类型（默认1）
    // pageNo-页码（默认1）
    // pageSize-分页条数（默认10）
    fun searchGoods(
        type: Int,
        searchContent: String,
        SortType: String = "1",
        pageNo: Int = 1,
        pageSize: Int = 10
    ) {
        model.searchByType(
            searchContent,
            type, SortType, pageNo, pageSize
        ).doOnSubscribe {
            showLoading()
        }.compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                hideLoading()
                // mNextPageNo only advances while more pages exist. After the last page it keeps
                // its value, and the fragment disables further loading.
                hasMore = it.hasMore
                if (it.hasMore) {
                    mNextPageNo = it.current_page + 1
                }
                //上一次请求的数据
                val preList = searchGoodsList.value?.data ?: arrayListOf()
                var goodsData = it
                // A page after the first is merged. For example, page 1 with 10 items
                // followed by page 2 with 10 items posts 20 items with isRefresh false. Any other
                // response counts as a refresh and replaces the list.
                if (it.current_page > 1) {
                    //不是第一次整理数据, 加上上次的数据
                    isRefresh = false
                    preList.addAll(it.data)
                    goodsData = it.copy(data=preList)
                } else {
                    isRefresh = true
                }

                // postValue may be called from any thread. The observer sees only the latest
                // value.
                searchGoodsList.postValue(goodsData)
            }, {
                hideLoading()
                // The shown list is posted again, so the fragment closes its refresh or
                // load-more. Before any page came there is none, and nothing is posted.
                searchGoodsList.value?.let { list -> searchGoodsList.postValue(list) }
                handleNetworkResponse(it)
            }, {})

    }

    fun loadMoreGoods(type: Int,searchContent: String, SortType: String) {
        // Uses the page number saved from the last response and the default page size of 10.
        searchGoods(type, searchContent, SortType, mNextPageNo)
    }
}
