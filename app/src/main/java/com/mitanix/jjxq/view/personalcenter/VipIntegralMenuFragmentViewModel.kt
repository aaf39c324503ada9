package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.VipIntegralListResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * Keeps the paging state shared by refresh and load-more for one fragment.
 */
class VipIntegralMenuFragmentViewModel(
    mApplication: Application, mRepository: MyRepository) : MyFragmentBaseViewModel(mApplication,
    mRepository) {

    /**
     * 积分列表数据
     */
    val vipIntegralList: MutableLiveData<BasePageResponseData<VipIntegralListResponse>> =
        MutableLiveData()

    /**
     * 当前页
     */
    var page = 1
    var pageSize = 10
    var hasMore = false

    /**
     * 获取积分列表数据
     *
     * @param pageNo 页数
     * @param menuType 积分类型
     */
    fun getVipIntegralList(pageNo: Int = 1,menuType: Int = 0) {
        model.getVipIntegralList(pageNo, pageSize, menuType)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ response ->
                hasMore = response.hasMore
                // The page number only advances while more pages remain. For example, current_page
                // 2 with hasMore gives page 3. On the last page it stays unchanged.
                if (hasMore) {
                    page = response.current_page + 1
                }
                val dataList =
                    vipIntegralList.value?.data ?: ArrayList()
                response.apply {
                    // Page 1 replaces the list. A later page is
                    // appended, so 10 existing rows plus a page of 10 gives 20.
                    if (current_page > 1) {
                        dataList.addAll(data)
                        // The copy keeps the response's paging fields but carries the merged rows.
                        vipIntegralList.postValue(copy(data = dataList))
                    } else {
                        vipIntegralList.postValue(this)
                    }
                }
            }, { throwable ->
                // The shown list (an empty page before any came) is posted again, so the fragment
                // closes its refresh or load-more.
                vipIntegralList.postValue(vipIntegralList.value ?: BasePageResponseData())
                handleNetworkResponse(throwable)
            })
    }

    fun loadMore(menuType: Int = 0) {
        getVipIntegralList(page,menuType)
    }
}
