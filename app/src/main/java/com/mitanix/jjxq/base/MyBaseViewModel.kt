/*
 * Activity-side base view model that carries toast text to the screen through mToastMsg, which
 * MyBaseActivity observes.
 */
package com.mitanix.jjxq.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.data.MyRepository
import me.goldze.mvvmhabit.base.BaseViewModel

open class MyBaseViewModel(application: Application, repository: MyRepository?) :
    BaseViewModel<MyRepository>(application, repository) {

    val mToastMsg = MutableLiveData<String>()

    fun getString(@StringRes resId: Int): String {
        return AppApplication.appContext.getString(resId)
    }

    fun showToast(@StringRes resId: Int) {
        // Uses setValue, so this and the text overload must run on the main thread.
        mToastMsg.value = AppApplication.appContext.getString(resId)
    }

    fun showToast(text: String) {
        mToastMsg.value = text
    }

}
