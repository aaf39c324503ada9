/*
 * Loads the parent customer record and a paged list of direct sub-users, and exposes both as
 * LiveData for the member list screen. getDirectSunUserList requests one page of pageSize rows and
 * records hasMore and the next page number. It then posts either page 1 alone or the held rows
 * with the new page appended, and loadNextPageData reuses the stored page number.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.response.DirectSunUserResponse
import com.mitanix.jjxq.network.response.ParentCustomerInfoResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class MemberListFragmentViewModel(mApplication: Application, mRepository: MyRepository) : MyFragmentBaseViewModel(mApplication, mRepository) {

    var parentCustomerInfoModel = MutableLiveData<ParentCustomerInfoResponse>()

    var directSunUserList = MutableLiveData<BasePageResponseData<DirectSunUserResponse>>()

    /**
     * Posts only the response's data field. A failure goes to handleNetworkResponse and leaves
     * this LiveData unchanged.
     */
    fun getParentCustomerInfoById() {
        model.getParentCustomerInfoById().compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
            }.subscribe({
                parentCustomerInfoModel.value = it.data
            }, {
                handleNetworkResponse(it)
            }, {
            })
    }

    var hasMore = false                 //是否有更多
    /**
     * The next page to request. It moves forward only when the server reports more pages, so
     * current_page 2 with hasMore gives 3.
     */
    private var currentPageNum = 1
    private val pageSize = 20

    fun getDirectSunUserList(currentPage: Int = 1) {
        val params = mutableMapOf<String, String>()
        params["Page"] = currentPage.toString()
        params["PageSize"] = pageSize.toString()
        model.getDirectSunUserList(map = params).compose(RxUtils.bindToLifecycle(lifecycleProvider)).doOnSubscribe {
        }.subscribe({ it ->
            hasMore = it.hasMore
            if (hasMore) {
                currentPageNum = it.current_page + 1
            }
            // Takes the list already held in the LiveData, or a new one if nothing has been posted
            // yet. For later pages this list is extended in place and put into a copy of the
            // response.
            val pageData = directSunUserList.value?.data ?: ArrayList()
            var response: BasePageResponseData<DirectSunUserResponse> = it
            // Later pages are appended to the rows already held. For example, 20 rows from page 1
            // plus 20 from page 2 posts 40. Page 1 is posted as received.
            if (it.current_page > 1) {
                pageData.addAll(it.data)
                response = it.copy(data = pageData)
            }
            directSunUserList.postValue(response)
        }, {
            // The shown list is posted again, so the fragment closes its refresh or load-more.
            directSunUserList.postValue(directSunUserList.value)
            handleNetworkResponse(it)
        }, {
        })
    }

    fun loadNextPageData() {
        getDirectSunUserList(currentPageNum)
    }


}
