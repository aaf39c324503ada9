/*
 * Requests the page configuration and exposes the result through configData, which the activity
 * observes to set its background image. The request is bound to the lifecycle provider, and errors
 * are handled centrally.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.HomePageConfigBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class VipCenterListDetailVM(application: Application, repository: MyRepository):MyBaseViewModel(application,repository){
    val configData = MutableLiveData<HomePageConfigBean>()
    fun getHomePageConfig(){
        val bodyBuilder = BaseRequestBody().anyMap
        model.getHomePageConfig(bodyBuilder)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // Only a response with code 200 is posted; any other code is dropped with no
                // callback.
                if (it.code == 200) {
                    configData.postValue(it.data)
                }
            }, {
                it.handleNetworkResponse()
            }, {

            })

    }
}
