/*
 * Loads the user's VIP points for VipIntegralFragment and hands them over through the vipIntegral
 * LiveData.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.response.VipIntegralResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class VipIntegralFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {

    val vipIntegral: MutableLiveData<VipIntegralResponse> = MutableLiveData()

    //获取vip积分
    fun getVipIntegral() {
        model.getVipIntegral().compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                vipIntegral.postValue(it)
            }, {
                // Null is posted on failure so the observer still gets a value on error; the
                // fragment treats null as nothing to show.
                vipIntegral.postValue(null)
                it.handleNetworkResponse()
            })
    }
}
