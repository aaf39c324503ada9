/*
 * Loads team statistics and the affiliate application status from the repository and posts each
 * into its own LiveData for the fragment to observe. Each request is bound to the lifecycle
 * provider. Errors go to handleNetworkResponse without posting, so the LiveData keeps its last
 * value.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.response.ApplyAffiliateStatusResponse
import com.mitanix.jjxq.network.response.TeamManagerResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import io.reactivex.ObservableTransformer
import me.goldze.mvvmhabit.utils.RxUtils

class TeamManagerFragmentViewModel(mApplication: Application, mRepository: MyRepository) : MyFragmentBaseViewModel(
    mApplication,
    mRepository
) {

    val userTeamManagerStatistics = MutableLiveData<TeamManagerResponse>()

    /**
     * The response is posted as it arrives; postValue lets the Rx callback run on any thread.
     */
    fun getUserTeamStatistics() {
        model.getUserTeamStatistics()
            .compose(RxUtils.bindToLifecycle<Any>(lifecycleProvider) as ObservableTransformer<TeamManagerResponse, TeamManagerResponse>)
            .subscribe({
                userTeamManagerStatistics.postValue(it)
            }) { it.handleNetworkResponse() }
    }

    val userApplyAffiliateStatusModel = MutableLiveData<ApplyAffiliateStatusResponse>()

    fun getApplyAffiliateStatus() {
        model.getApplyAffiliateStatus()
            .compose(RxUtils.bindToLifecycle<Any>(lifecycleProvider) as ObservableTransformer<BaseResponseBean<ApplyAffiliateStatusResponse>, BaseResponseBean<ApplyAffiliateStatusResponse>>)
            .subscribe({
                // Unwraps BaseResponseBean and posts only its data field.
                userApplyAffiliateStatusModel.postValue(it.data)
            }) { it.handleNetworkResponse() }
    }
}
