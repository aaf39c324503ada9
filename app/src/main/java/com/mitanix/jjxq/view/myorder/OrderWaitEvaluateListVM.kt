/*
 * Requests the items of one order that wait for review and publishes each response through
 * ordersList. The whole response wrapper is posted, whatever its code, so the observer decides
 * what to show. Network errors go to handleNetworkResponse and post nothing.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.response.WaitEvaluateResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class OrderWaitEvaluateListVM(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {
    /**
     * Created lazily on first access, so the activity's observer and this method share one
     * instance.
     */
    val ordersList: MutableLiveData<BaseResponseBean<WaitEvaluateResponse>> by lazy {
        MutableLiveData<BaseResponseBean<WaitEvaluateResponse>>()
    }

    /**
     * 订购信息
     */
    fun getOrderSkuWaitReviewByOrderId(order_id: String) {
        val map = BaseRequestBody().anyMap
        map["order_id"] = order_id
        model
            .getOrderSkuWaitReviewByOrderId(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // Posts even non-200 responses, and the activity only checks that data is not
                // null.
                ordersList.postValue(it)
            }, {
               it.handleNetworkResponse()
            }) {}
    }
}
