/*
 * Fetches a user's affiliate application status and team data, and submits affiliate applications,
 * through the repository. Each call is an Rx stream bound to the lifecycle provider, so it ends
 * with the lifecycle, and it posts its result to a LiveData field for the UI to observe. Stream
 * errors go to handleNetworkResponse. Every method casts model to MyRepository before calling it.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.TeamExplainBean
import com.mitanix.jjxq.network.response.ApplyAffiliateStatusResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class TeamManagerViewModel(application: Application, repository: MyRepository?) :
    MyBaseViewModel(application, repository) {

    /**
     * Holds the data payload of the status response, posted by getApplyAffiliateStatus.
     */
    val applyModel = MutableLiveData<ApplyAffiliateStatusResponse>()

    val teamModel = MutableLiveData<TeamExplainBean>()

    /**
     * Posted only by applyAffiliate and only with true, after a 200 response.
     */
    val RefuseModel = MutableLiveData<Boolean>()


    fun applyAffiliate(map: Map<String, Any>, type: String) {
        (model as MyRepository).applyAffiliate(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // Only code 200 counts as success here; any other code shows its message as a toast
                // and posts nothing to RefuseModel.
                if (it.code == 200) {
                    showToast(it.msg)
                    RefuseModel.postValue(true)
                } else {
                    showToast(it.msg)
                }
            }, {
                handleNetworkResponse(it)
            })

    }

    /**
     * Unlike applyAffiliate, this posts it.data without checking the response code.
     */
    fun getApplyAffiliateStatus() {

        (model as MyRepository).getApplyAffiliateStatus()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(
                {
                    applyModel.postValue(it.data)
                }, {
                    handleNetworkResponse(it)
                })
    }

    fun getTeamManage() {
        // Sends the map of a fresh BaseRequestBody with no entries added here.
        val body = BaseRequestBody()
        val params = body.anyMap
        (model as MyRepository).getTeamManage(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(
                {
                    teamModel.postValue(it.data)
                },
                {
                    handleNetworkResponse(it)
                }
            )

    }

}
