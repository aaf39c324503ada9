/*
 * Fragment-side base view model: it works like MyBaseViewModel and adds a showLoading flag,
 * starting false, that MyBaseFragment turns into the loading dialog.
 */
package com.mitanix.jjxq.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.data.MyRepository
import me.goldze.mvvmhabit.base.BaseViewModel

open class MyFragmentBaseViewModel(application: Application, repository: MyRepository?) :
    BaseViewModel<MyRepository>(application, repository) {

    val mToastMsg = MutableLiveData<String>()
    val showLoading = MutableLiveData(false)

    fun getString(@StringRes resId: Int): String {
        return AppApplication.appContext.getString(resId)
    }

    fun showToast(@StringRes resId: Int) {
        mToastMsg.value = AppApplication.appContext.getString(resId)
    }

    fun showToast(text: String) {
        mToastMsg.value = text
    }

    fun showLoading() {
        // postValue lets these be called from any thread; if several posts land before the main
        // thread runs, only the last value is delivered.
        showLoading.postValue(true)
    }

    fun hideLoading() {
        showLoading.postValue(false)
    }

}
