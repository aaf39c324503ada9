/*
 * Requests the startup config through the repository and publishes the result in configData. A 200
 * code posts the data. Any other code, or an error, posts null, so observers still get a value.
 */
package com.mitanix.jjxq.view.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.StartupConfigBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class SplashViewModel(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {
    val configData = MutableLiveData<StartupConfigBean>()

    fun getStartupConfig() {
        val anyMap = BaseRequestBody().anyMap
        // bindToLifecycle ties the subscription to lifecycleProvider.
        model.getStartupConfig(anyMap).compose(RxUtils.bindToLifecycle(lifecycleProvider)).subscribe({
            if (it.code == 200){
                configData.postValue(it.data)
            }else{
                configData.postValue(null)
            }
        }, {
            // Null is posted before handleNetworkResponse, so the splash screen still moves on
            // when the request fails.
            configData.postValue(null)
            it.handleNetworkResponse()
        })

    }
}
