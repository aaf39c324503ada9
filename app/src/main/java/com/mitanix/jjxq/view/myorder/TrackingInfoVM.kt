/*
 * Fetches the logistics detail of one package of an order and publishes it through
 * logisticDetailData for an observing screen.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.response.OrderLogisticDetailResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class TrackingInfoVM(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {

    val logisticDetailData = MutableLiveData<OrderLogisticDetailResponse>()

    fun loadDataList(orderNumber: String, packageId: String) {
        // The tracking request does not depend on the browse history (the old check here did).
        run {
            model.getOrderLogisticDetail(orderNumber, packageId).compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe({
                    // Only a 200 code carries usable data; any other code posts null, so observers
                    // must treat null as no tracking detail.
                    if (it.code == 200) {
                        logisticDetailData.postValue(it.data)
                    } else {
                        logisticDetailData.postValue(null)
                    }
                }, {
                    // Transport errors go to handleNetworkResponse and leave logisticDetailData
                    // unchanged.
                    handleNetworkResponse(it)
                }, {
                })
        }
    }
}
