/*
 * Cancels or loads an after-sale request and fetches online service info, each result going out
 * through its own LiveData. Every call builds a map from BaseRequestBody, calls the repository and
 * binds the stream to lifecycleProvider. Data is posted only when the response code is 200. Failed
 * calls go to handleNetworkResponse.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.OnlineCallBean
import com.mitanix.jjxq.network.response.RefundDetailResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class OrderRefundDetailVM(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {
    /**
     * Receives true only after a successful cancel and is never posted false.
     */
    val cancelData = MutableLiveData<Boolean>()
    val detailsData = MutableLiveData<RefundDetailResponse>()
    val serviceData = MutableLiveData<OnlineCallBean>()


    /**
     * Unlike the other two calls, this one opens no loading dialog. A non-200 code shows the
     * server message as a toast.
     */
    fun cancelOrderAfterSaleApply(afterSaleId: String) {
        val map = BaseRequestBody().anyMap
        map["after_sale_id"] = afterSaleId
        model
            .cancelOrderAfterSaleApply(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                if (it.code == 200) {
                    cancelData.postValue(true)
                } else {
                    showToast(it.message)
                }
            }, {
                it.handleNetworkResponse()
            }) {}
    }

    fun afterSaleApplyDetails(afterSaleId: String) {
        val map = BaseRequestBody().anyMap
        map["after_sale_id"] = afterSaleId
        model
            .afterSaleApplyDetails(map)
            .doOnSubscribe { showDialog() }
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // The dialog is dismissed in both the success and error handlers, so the one
                // opened on subscribe always closes.
                dismissDialog()
                if (it.code == 200) {
                    detailsData.postValue(it.data)
                } else {
                    showToast(it.message)
                }
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            }) {}
    }

    /**
     * A non-200 code here is ignored silently: nothing is posted and no toast is shown.
     */
    fun getOnlineCall(){
        val map = BaseRequestBody().anyMap
        model.getOnlineCall(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe{ showDialog() }
            .subscribe({
                dismissDialog()
                if(it.code == 200){
                    serviceData.postValue(it.data)
                }
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            })
    }
}
