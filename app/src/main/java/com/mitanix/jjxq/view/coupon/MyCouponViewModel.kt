/*
 * Fetches pages of the user's coupons from MyRepository and publishes them through userCouponList,
 * which the coupon fragment observes. Each call shows a loading dialog, stores hasMore and the
 * next page number from the response, and either replaces the list with page one or appends a
 * later page to the list already held. The fragment sets currentPage and resets mNextPageNo when
 * the tab changes, so these fields hold the paging state the two classes share.
 */
package com.mitanix.jjxq.view.coupon

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.UserCouponBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class MyCouponViewModel(
    application: Application,
    model: MyRepository?
) : MyFragmentBaseViewModel(application, model) {
    val userCouponList = MutableLiveData<BasePageResponseData<UserCouponBean>>()
    /**
     * Page number the next load-more requests; moved to current_page + 1 only when the response
     * reports more pages.
     */
    var mNextPageNo = 1
    var hasMore = false
        private set
    var currentPage = 1

    fun getUserCouponList(
        isUsed: Int,
        pageNumber: Int = 1,
        pageSize: Int = 10
    ) {
        model.getUserCouponList(pageNumber, pageSize, isUsed)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({ response ->
                dismissDialog()
                response.run {
                    this@MyCouponViewModel.hasMore = response.hasMore
                    if (response.hasMore) {
                        mNextPageNo = current_page + 1
                    }
                    // Later pages are added into the list object of the current value, so it grows
                    // in place: 10 items on page 1 and 4 on page 2 give 14.
                    var localData = userCouponList.value?.data
                    if (localData == null) {
                        localData = ArrayList()
                    }
                    var result = response
                    // later pages are appended to the items already shown
                    if (response.current_page > 1) {
                        localData.addAll(response.data)
                        result = response.copy(data = localData)
                    }
                    userCouponList.postValue(result)
                }
            }, { e ->
                dismissDialog()
                // The shown list is posted again, so the fragment closes its load-more.
                userCouponList.postValue(userCouponList.value)
                e.handleNetworkResponse()
            }, { })
    }

    fun loadMoreCoupon(isUsed: Int) {
        getUserCouponList(isUsed, mNextPageNo)
    }
}
