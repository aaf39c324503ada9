/*
 * Holds the delete-mode flag and the hot keyword list that SearchHistoryFragment observes, loading
 * the keywords from the repository on request.
 */
package com.mitanix.jjxq.view.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.response.HotSearchResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class SearchHistoryViewModel(application: Application, repository: MyRepository) : MyFragmentBaseViewModel(application, repository) {
    /**
     * Starts as false, which the fragment's non-null reads rely on.
     */
    var isDeleteMode: MutableLiveData<Boolean> = MutableLiveData(false)

    val hotSearchList: MutableLiveData<ArrayList<HotSearchResponse>> = MutableLiveData()

    /**
     * Sends an empty query, is bound to the lifecycle, posts the response data on success, passes
     * errors to handleNetworkResponse, and ignores completion.
     */
    fun getHotSearch() {
        (model as MyRepository).getSearchHotWords("")
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe({
                    hotSearchList.postValue(it.data)
                }, {
                    handleNetworkResponse(it)
                }, {

                })
    }
}
