/*
 * Loads the return-shipment record for one after-sale request and publishes it through expressData
 * for the activity to observe. A request is sent only when getExpressItem is called.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.RefundExpressItemResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * <p>退款详情查询-物流信息</p>
 *
 */
class RefundLogisticsLookVM(application: Application, repository: MyRepository?) :
    MyBaseViewModel(application, repository) {
    val expressData = MutableLiveData<RefundExpressItemResponse>()

    fun getExpressItem(afterSaleId: String) {
        val body = BaseRequestBody().anyMap
        body["after_sale_id"] = afterSaleId

        // The request is bound to the lifecycle. Only code 200 publishes data, via postValue so it
        // is safe off the main thread. Other codes show the server's message, and errors go to
        // handleNetworkResponse.
        model.getExpressItem(body).compose(RxUtils.bindToLifecycle(lifecycleProvider)).subscribe({
            if (it.code == 200) {
                expressData.postValue(it.data)
            } else {
                showToast(it.message)
            }
        }, {
            it.handleNetworkResponse()
        }, {

        })
    }

}
