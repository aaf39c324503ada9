/*
 * Loads the coupon center list page by page and lets the user claim a coupon, publishing results
 * through LiveData for the fragment. getCouponList records hasMore and the next page number from
 * each response, and loadMore reuses that number. receiveCoupon shows a dialog while the claim
 * runs and posts the outcome to receiveSuccess. Both requests are bound to the lifecycle provider.
 */
package com.mitanix.jjxq.view.coupon

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.CouponCenterBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class ReceiveCouponCenterViewModel(application: Application, repository: MyRepository) :
    MyFragmentBaseViewModel(application, repository) {
    val couponList by lazy {
        MutableLiveData<BasePageResponseData<CouponCenterBean>>()
    }

    val receiveSuccess by lazy {
        MutableLiveData<Boolean>()
    }

    var hasMore = false
        private set
    var mNextPageNo = 1

    fun getCouponList(pageNo: Int = 1, pageSize: Int = 10) {
        model.getCouponCenterList(pageNo, pageSize).compose(
            RxUtils.bindToLifecycle(
                lifecycleProvider
            )
        ).subscribe({
            hasMore = it.hasMore
            if (it.hasMore) {
                // On the last page mNextPageNo keeps its previous value.
                mNextPageNo = it.current_page + 1
            }
            // This is the list couponList already holds, so addAll below grows it in place before
            // the copy is posted.
            var newList = couponList.value?.data
            if (newList == null) {
                newList = arrayListOf()
            }
            // A page after page 1 is appended to the shown list. For example, 10 items
            // shown plus 10 from page 2 posts 20 items. Page 1 is posted as it
            // came and replaces the list.
            val copy = if (it.current_page > 1) {
                newList.addAll(it.data)
                it.copy(data = newList)
            } else {
                //请求第一页数据刷新
                it
            }
            couponList.postValue(copy)
        }, {
            // The shown list is posted again, so the fragment closes its refresh or load-more.
            couponList.postValue(couponList.value)
            it.handleNetworkResponse()
        }, {

        })
    }

    fun loadMore() {
        // Uses the page number stored by the last successful response that reported more pages.
        getCouponList(mNextPageNo)
    }


    fun receiveCoupon(couponId: String) {
        model.addCoupon(couponId).compose(RxUtils.bindToLifecycle(lifecycleProvider)).doOnSubscribe {
            showDialog()
        }.subscribe({
            dismissDialog()
            showToast(it.msg)
            // Only code 200 counts as claimed; any other code still shows the server message
            // before posting false.
            if (it.code==200){
                receiveSuccess.postValue(true)
            }else{
                receiveSuccess.postValue(false)
            }
        },{
            dismissDialog()
            receiveSuccess.postValue(false)
            it.handleNetworkResponse()
                                                             },{})
    }
}
