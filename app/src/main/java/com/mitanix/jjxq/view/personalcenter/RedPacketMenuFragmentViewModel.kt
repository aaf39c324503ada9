package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.RedPacketListResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class RedPacketMenuFragmentViewModel(
        mApplication: Application,
        mRepository: MyRepository
) : MyFragmentBaseViewModel(mApplication, mRepository) {

    var page = 1
    var pageSize = 10
    var isEmpty = false
    var hasMore = false
    val redPacketList = MutableLiveData<BasePageResponseData<RedPacketListResponse>>()

    /**
     * pageNo defaults to 1 for a fresh load. Load-more passes the stored page instead.
     */
    fun getRedPacketList(pageNo:Int = 1, status:Int = 1) {
        (model as MyRepository).getRedPacketList(
            page = pageNo,
            pageSize = pageSize,
            status = status,
        )
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(
                        {
                            hasMore = it.hasMore
                            if (hasMore) {
                                // page holds the next page to request. For example, current_page 2
                                // with more data sets it to 3. When hasMore is false it keeps its
                                // previous value.
                                page = it.current_page + 1
                            }

                            val list = redPacketList.value?.data ?: ArrayList()
                            // Later pages are appended in place to the list already held
                            // by redPacketList, then posted in a copy of the response. The first
                            // page replaces the list as is.
                            val responseData = if (it.current_page > 1) {
                                list.addAll(it.data)
                                it.copy(data = list)
                            } else {
                                if (it.last_page == 1) {
                                    isEmpty = true
                                }
                                it
                            }
                            redPacketList.postValue(responseData)
                        },
                        {
                            // The shown list, once one came, is posted again, so the fragment
                            // closes its refresh or load-more; an empty page would show its
                            // no-data text.
                            redPacketList.value?.let { shown -> redPacketList.postValue(shown) }
                            // On error the list and the paging fields stay unchanged.
                            handleNetworkResponse(it)
                        }
                )
    }

    fun loadMoreRedPacketList(status:Int) {
        getRedPacketList(page, status)
    }

}
