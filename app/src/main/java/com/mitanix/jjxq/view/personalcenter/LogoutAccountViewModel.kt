/*
 * Sends the account cancellation request with BaseRequestBody's anyMap as parameters. A loading
 * dialog is shown while the request runs, and the outcome is posted to cancelData for
 * LogoutAccountActivity to observe.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class LogoutAccountViewModel(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {

    val cancelData: MutableLiveData<Boolean> = MutableLiveData()

    fun accountCancel() {
        val body = BaseRequestBody()
        val params = body.anyMap
        model.accountCancel(params)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({
                dismissDialog()
                showToast(it.message)
                // Only code 200 counts as success, and the server message is shown as a toast in
                // both cases.
                if (it.code == 200) {
                    cancelData.postValue(true)
                } else {
                    cancelData.postValue(false)
                }

            }, {
                // On a network error the dialog is dismissed and false is posted, so the observer
                // still receives a result.
                dismissDialog()
                cancelData.postValue(false)
                it.handleNetworkResponse()
            }, {
            })
    }
}
