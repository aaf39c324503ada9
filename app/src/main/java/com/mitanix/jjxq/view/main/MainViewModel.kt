/*
 * MainViewModel fetches the home page config and the app version through MyRepository and
 * publishes them as LiveData for MainActivity. Both requests are bound to the lifecycle provider,
 * and errors are passed to handleNetworkResponse.
 */
package com.mitanix.jjxq.view.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.HomePageConfigBean
import com.mitanix.jjxq.network.bean.UpdateVersionBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class MainViewModel(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {

    val configData = MutableLiveData<HomePageConfigBean>()
    val versionData = MutableLiveData<UpdateVersionBean>()

    /**
     * Posts data only when the response code is 200. Other codes and errors leave configData
     * unchanged.
     */
    fun getHomePageConfig() {
        var body = BaseRequestBody()
        (model as MyRepository).getHomePageConfig(body.anyMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                if (it?.code == 200) {
                    configData.postValue(it.data)
                }
            }) {
                handleNetworkResponse(it)
            }
    }

    /**
     * Unlike the config fetch, a non-200 code or an error posts null. MainActivity's updataVersion
     * treats null as "no update".
     */
    fun getAppVersion() {
        var body = BaseRequestBody()
        (model as MyRepository).getAppVersion(body.anyMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                if (it?.code == 200) {
                    versionData.postValue(it.data)
                } else {
                    versionData.postValue(null)
                }
            }) {
                versionData.postValue(null)
                handleNetworkResponse(it)
            }
    }
}
