/*
 * Fetches the estimated-income statistics from the repository and publishes the response's data
 * payload for EstimatedIncomeFragment to render.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.response.UserEstimatedIncomeCountResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class EstimatedIncomeFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {
    var estimatedIncomeModel = MutableLiveData<UserEstimatedIncomeCountResponse>()


    /**
     *  预估收益统计
     */
    fun getUserEstimatedIncomeCount() {
        // On failure, handleNetworkResponse handles the error and estimatedIncomeModel is left
        // unchanged, so the fragment keeps its previous figures.
        model.getUserEstimatedIncomeCount()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe({ response ->
                estimatedIncomeModel.value = response.data
            }, { exception ->
                handleNetworkResponse(exception)
            }, {

            })
    }

}
