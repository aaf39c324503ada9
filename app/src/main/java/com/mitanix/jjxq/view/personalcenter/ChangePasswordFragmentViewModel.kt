/*
 * Sends a change-password request with the old, new and repeated passwords under the server's
 * field names. On code 200 it shows a success toast and closes the screen. Otherwise it shows the
 * server's message and the form stays open.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class ChangePasswordFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
        MyFragmentBaseViewModel(mApplication, mRepository) {
    fun changePassword(old: String, new: String, re: String) {
        // The values come untrimmed from the fragment, matching what checkRule compared.
        val map = mutableMapOf("OldPassword" to old, "NewPassword" to new, "ReNewPassword" to re)

        model.changePassword(map)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe({ response ->
                    if (response.code==200){
                        showToast("修改密码成功")
                        // Only a successful change closes the screen, so after a failure the user
                        // can correct the input and retry.
                        finish()
                    }else{
                        showToast(response.message)
                    }
                }, { exception ->
                    exception.handleNetworkResponse()
                })
    }
}
