/*
 * Sends registration data and, on code 200, posts the returned body, shows a success toast and
 * finishes the screen; any other code shows the server message as a toast. No loading dialog is
 * shown during the request.
 */
package com.mitanix.jjxq.view.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.response.LoginResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class RegisterViewModel(application: Application, repository: MyRepository) : MyBaseViewModel(application, repository) {

    //登录结果
    val loginResult = MutableLiveData<LoginResponse>()
    fun login(map: Map<String, String>){
        // Network errors go to handleNetworkResponse; nothing is posted and the screen stays open.
        model.accountRegister(map)
            //界面已经毁灭则取消请求
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
            }
            .subscribe(
                { response ->
                    if (response.code == 200) {
                        loginResult.postValue(response.data)
                        showToast("注册成功")
                        finish()
                    }else{
                        showToast(response.message)
                    }
                },
                { throwable ->
                    throwable.handleNetworkResponse()
                })
    }
}
