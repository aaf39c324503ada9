/*
 * Fetches the after-sale apply status for one order item and publishes it through statusData for
 * the activity to observe.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.bean.ApplyStatusBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class OrderApplyServiceOneVM(application: Application, repository: MyRepository?) :
    MyBaseViewModel(application, repository) {

    val statusData = MutableLiveData<ApplyStatusBean>()


    /**
     * The request is bound to lifecycleProvider. A code of 200 posts the data, and postValue
     * allows delivery from a background thread. Any other code shows the server message as a
     * toast. Thrown errors go to handleNetworkResponse, and completion does nothing.
     */
    fun getOrderAfterSaleApplyStatus(map: Map<String, Any>) {
        model.getOrderAfterSaleApplyStatus(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                if (it.code == 200) {
                    statusData.postValue(it.data)
                } else {
                    showToast(it.message)
                }
            }, {
                handleNetworkResponse(it)
            }, {
            })
    }

}
