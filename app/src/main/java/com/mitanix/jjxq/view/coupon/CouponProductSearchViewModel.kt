/*
 * Requests pages of coupon products from the repository and publishes the running list through
 * couponProductList. It also records which page to ask for next and whether more pages exist. The
 * activity calls getCouponProductList for page 1, then loadMoreCouponProduct for each later page.
 * addCart sends a single add-to-cart request and shows the response message as a toast.
 */
package com.mitanix.jjxq.view.coupon

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class CouponProductSearchViewModel(application: Application,repository: MyRepository) : MyBaseViewModel(application,repository) {

    val couponProductList = MutableLiveData<BasePageResponseData<ClassificationGoodsBean>>()
    /**
     * This changes only when a response reports hasMore. For example, current_page 3 with hasMore
     * sets it to 4. On the last page it keeps its old value.
     */
    var mNextPageNo = 1

    var hasMore: Boolean = false
        private set

    fun getCouponProductList(couponId: Int,pageNo: Int = 1, pageSize: Int = 10) {
        // If the repository returns null, the chain does nothing: no dialog appears and nothing is
        // posted.
        model.getCouponProductList(pageNo,pageSize,couponId)
            ?.compose(RxUtils.bindToLifecycle(lifecycleProvider))
            ?.doOnSubscribe { showDialog() }
            ?.subscribe({
                dismissDialog()
                hasMore = it.hasMore
                if (it.hasMore) {
                    mNextPageNo = it.current_page + 1
                }
                // currentList is the same list held in the LiveData value, so addAll changes it in
                // place before it is posted again.
                val currentList = couponProductList.value?.data ?: arrayListOf()
                // Pages after the first are appended to the current list in place. With 10 items
                // shown, page 2 of 10 gives 20. Page 1 replaces the whole list.
                val notifyList = if (it.current_page > 1) {
                    currentList.addAll(it.data)
                    it.copy(data = currentList)
                } else {
                    it
                }
                couponProductList.postValue(notifyList)
            }, {
                dismissDialog()
                // The shown list is posted again, so the activity closes its load-more.
                couponProductList.postValue(couponProductList.value)
                handleNetworkResponse(it)
            }){
            }
    }

    fun loadMoreCouponProduct(couponId: Int) {
        // Uses the default page size of 10.
        getCouponProductList(couponId,pageNo = mNextPageNo)
    }

    fun addCart(productId: String, skuId: String,quantity: Int) {
        model.addCart(productId,skuId,quantity)
            ?.compose(RxUtils.bindToLifecycle(lifecycleProvider)) //请求与View周期同步
            ?.doOnSubscribe {}
            ?.subscribe({ showToast(it.msg) }, { handleNetworkResponse(it) })

    }
}
