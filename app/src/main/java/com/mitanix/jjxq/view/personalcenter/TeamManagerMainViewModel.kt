/*
 * Offers the same statistics and affiliate-status loads as TeamManagerFragmentViewModel, plus a
 * home page configuration request, each posting into its own LiveData. Requests are tied to
 * lifecycleProvider through RxUtils.bindToLifecycle. Failures are routed to handleNetworkResponse
 * with no LiveData update.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.base.BaseResponse
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.bean.HomePageConfigBean
import com.mitanix.jjxq.network.response.ApplyAffiliateStatusResponse
import com.mitanix.jjxq.network.response.TeamManagerResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import io.reactivex.ObservableTransformer
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * The repository parameter is nullable here, unlike in the fragment view model's constructor.
 */
class TeamManagerMainViewModel(application: Application, repository: MyRepository?) : MyBaseViewModel(application, repository) {

    val userTeamManagerStatistics = MutableLiveData<TeamManagerResponse>()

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
                // Posts the inner data of the response wrapper, not the wrapper itself.
                userApplyAffiliateStatusModel.postValue(it.data)
            }) { it.handleNetworkResponse() }
    }


    // 首页配置数据
    val configData: MutableLiveData<HomePageConfigBean> = MutableLiveData<HomePageConfigBean>()

    fun getHomePageConfig() {
        // The request body is the anyMap of a new BaseRequestBody.
        val body = BaseRequestBody().anyMap
        model.getHomePageConfig(body)
            .compose(RxUtils.bindToLifecycle<Any>(lifecycleProvider) as ObservableTransformer<BaseResponse<HomePageConfigBean>, BaseResponse<HomePageConfigBean>>)
            .subscribe({
                // Only code 200 posts; any other code is dropped and configData stays unchanged,
                // and the empty completion handler does nothing.
                if (it.code == 200) {
                    configData.postValue(it.data)
                }
            }, { it.handleNetworkResponse() }, {
            })
    }

}
