package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.response.PersonalIncomeListResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class IncomeListFragmentViewModel(mApplication: Application, mRepository: MyRepository) : MyFragmentBaseViewModel(mApplication, mRepository) {

    /**
     *       E V E N T S
     */

    var hasMore: Boolean = false

    /**
     * Page 1 posts its list; a later page posts the rows already shown followed by its own.
     */
    var userIncomeList: MutableLiveData<List<PersonalIncomeListResponse>> = MutableLiveData()

    /**
     *       P A R A M S
     */
    private var currentPageNum = 1

    /**
     *      M E M B E R    M E T H O D S
     */

    fun getUserTransactionList(currentPage: Int = 1){
        model.getUserTransactionList(currentPage, 10)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({ data ->
                userIncomeList.postValue(if (currentPage > 1) userIncomeList.value.orEmpty() + data.data else data.data)
                // Advances only when the server reports more pages: page 1 with hasMore gives 2;
                // without it, it stays 1.
                currentPageNum = if (data.hasMore) currentPage + 1 else currentPage
                hasMore = data.hasMore
            }, { e ->
                e.handleNetworkResponse()
                userIncomeList.postValue(userIncomeList.value.orEmpty())
            }
            )
    }

    /**
     * 请求下一页数据
     */
    fun loadNextPageData() {
        // Requests the page number saved by the last successful response.
        getUserTransactionList(currentPageNum)
    }



}
