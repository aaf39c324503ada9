/*
 * Holds the login screen's form state as LiveData, decides whether the login button is enabled,
 * and runs SMS, registration-login and WeChat requests through the repository. initLoginCheck must
 * run before mLoginListen is read, because it is what links the phone, code, agreement, account
 * and password fields to mConfirmEnable through a MediatorLiveData. Each request is bound to the
 * screen's lifecycle. A successful body is posted to a result LiveData that the view observes,
 * while a non-200 code becomes a toast of the server message.
 */
package com.mitanix.jjxq.view.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.response.LoginResponse
import com.mitanix.jjxq.network.response.WechatUserInfoResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class LoginViewModel(application: Application, repository: MyRepository) : MyBaseViewModel(application, repository) {
    var origin = 0
    //手机号
    val mPhoneNumber = MutableLiveData<String>()
    //验证码
    val mVerificationCode = MutableLiveData<String>()

    val mAccount = MutableLiveData<String>()

    val mPassword = MutableLiveData<String>()
    //监听是否同意协议
    val mCheckBox = MutableLiveData(false)
    //登录按钮是否可点击
    val mConfirmEnable = MutableLiveData(false)
    //登录按钮监听
    lateinit var mLoginListen: LiveData<Boolean>

    //登录结果
    val loginResult = MutableLiveData<LoginResponse>()
    //获取验证码
    val getCode = MutableLiveData<Boolean>()

    //微信登录code
    val wechatUserInfoByCodeResult = MutableLiveData<WechatUserInfoResponse>()

    //登录流程开启
    fun initLoginCheck(){
        //MediatorLiveData可以监听多个LiveData变化，当监听的多个LiveData变化都会响应到当前的LiveData
        var mediatorData = MediatorLiveData<Boolean>()
        // These callbacks run only while mLoginListen has an active observer, and each one writes
        // to mConfirmEnable rather than to the mediator. Phone and code changes recheck only the
        // phone form, so with a valid account form and the box ticked, typing one digit into the
        // phone field posts false.
        mediatorData.addSource(mPhoneNumber) { mConfirmEnable.postValue(checkTelephoneLogin()) }
        mediatorData.addSource(mVerificationCode) { mConfirmEnable.postValue(checkTelephoneLogin()) }
        // Ticking the agreement box enables the button if the phone form passes, or if the account
        // form (account and password) passes.
        mediatorData.addSource(mCheckBox) { mConfirmEnable.postValue(checkTelephoneLogin() || checkAccountLogin())}

        // Account and password changes likewise recheck only the account form.
        mediatorData.addSource(mAccount) { mConfirmEnable.postValue(checkAccountLogin())}
        mediatorData.addSource(mPassword) { mConfirmEnable.postValue(checkAccountLogin())}
        // mLoginListen is lateinit, so reading it before initLoginCheck throws.
        mLoginListen = mediatorData
    }

    //手机号登录验证
    fun checkTelephoneLogin() = checkPhoneNumber() and checkVerificationCode() && mCheckBox.value == true
    //账号登录验证
    fun checkAccountLogin() = checkAccount() && checkPassword() && mCheckBox.value == true
    //登录账号检查
    fun checkAccount(): Boolean {
        var account = mAccount.value
        // A null or empty account, or one shorter than 3 characters, fails: "ab" gives false and
        // "abc" gives true.
        return !(account.isNullOrEmpty() || account.length < 3)
    }
    //登录密码检查
    fun checkPassword(): Boolean {
        val psw = mPassword.value
        // Passwords need at least 6 characters; null or empty fails.
        return !(psw.isNullOrEmpty() || psw.length < 6)
    }


    //校验验证码
    fun checkVerificationCode(): Boolean {
        return mVerificationCode.value?.toString()?.let {
            // Accepts 4 to 10 characters inclusive, so "123" fails and "1234" passes; a null value
            // falls through to false.
            !(it.length < 4 || it.length > 10)
        } ?: false
    }

    //校验手机号
    fun checkPhoneNumber() : Boolean {
        return mPhoneNumber.value?.toString()?.let {
            // Only the length is checked, and it must be exactly 11 characters; the content is not
            // checked for digits.
            it.length == 11
        } ?: false
    }


    //获取验证码
    fun getVerificationCode(phone: String){
        // getCode receives true on code 200 and false on any other code; a network error goes to
        // handleNetworkResponse and leaves getCode unchanged.
        model.sendSms(phone)
            //界面已经毁灭则取消请求
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                //请求开始
            }
            .subscribe(
                {response ->
                    if (response.code == 200){
                        getCode.postValue(true)
                    }else{
                        getCode.postValue(false)
                    }
                },
                {throwable ->
                    throwable.handleNetworkResponse()

                },
                { //请求完成
                })
    }

    //注册登录
    fun login(map: Map<String, String>){
        // Sends the given map to the registration endpoint; the dialog opens on subscribe and
        // closes on both success and error.
        model.accountRegister(map)
                //界面已经毁灭则取消请求
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .doOnSubscribe {
                    showDialog()
                }
                .subscribe(
                        { response ->
                            dismissDialog()
                            if (response.code == 200) {
                                // postValue delivers the body to observers on the main thread.
                                loginResult.postValue(response.data)
                            }else{
                                showToast(response.message)
                            }
                        },
                        { throwable ->
                            dismissDialog()

                            throwable.handleNetworkResponse()
                        })
    }
    //登录
   fun weChatLogin(OpenId:String,NickName:String,PhotoPath:String,UnionId:String){
       // Follows the same flow as login but through the WeChat endpoint, and the dialog is also
       // dismissed on completion.
       model.weChatLogin(OpenId,NickName,PhotoPath,UnionId)
           .compose(RxUtils.bindToLifecycle(lifecycleProvider))
           .doOnSubscribe {
               showDialog()
           }

           .subscribe(
               { response ->
                   dismissDialog()
                   if (response.code == 200) {
                       loginResult.postValue(response.data)
                   }else{
                       showToast(response.message)
                   }
               },
               { throwable ->
                    dismissDialog()
                   throwable.handleNetworkResponse()
               }
               ,{
                    dismissDialog()
               }
           )

   }
    //微信登录code
    fun getWechatUserInfoByCode(code: String){
        // Exchanges a WeChat code for user info; success lands in wechatUserInfoByCodeResult, not
        // loginResult.
        model.getWechatUserInfoByCode(code)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showDialog()

            }
            .subscribe(
                { response ->
                    dismissDialog()
                    if (response.code == 200) {
                        wechatUserInfoByCodeResult.postValue(response.data)
                    }else{
                        showToast(response.message)
                    }
                },
                { throwable ->
                    dismissDialog()
                    throwable.handleNetworkResponse()
                }
                ,{
                    dismissDialog()
                }
            )

    }

}
