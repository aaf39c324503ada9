/*
 * Holds the form state and network calls behind the change-number screen. The SMS send, the change
 * request and a customer-info fetch each subscribe to a repository Rx call bound to
 * lifecycleProvider and pass errors to handleNetworkResponse. Results land in LiveData that the
 * fragment observes, with the change result reduced to a CodeResponse of code and message. The
 * submit flag is true only when newPhoneNumber matches the mobile pattern and verifyCode has 4 to
 * 9 characters.
 */
package com.mitanix.jjxq.view.personalcenter

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.response.CustomerInfoResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import com.trello.rxlifecycle2.LifecycleProvider
import java.util.regex.Pattern
import me.goldze.mvvmhabit.utils.RxUtils

class ChangePhoneNumberFragmentViewModel(
    mApplication: Application,
    mRepository: MyRepository
) :
    MyFragmentBaseViewModel(mApplication, mRepository) {
    var customerModel: MutableLiveData<CustomerInfoResponse> = MutableLiveData()
    var changePhoneNumberResult: MutableLiveData<CodeResponse> = MutableLiveData()
    val newPhoneNumber = MutableLiveData<String>()
    val verifyCode = MutableLiveData<String>()
    val submitBtn = MutableLiveData<Boolean>(false)

    fun setSubmitBtnState(){
        // postValue lets this run from any thread, but observers get the flag later on the main
        // thread. For example, "13812345678" with "123456" yields true, and an unset number yields
        // false.
        submitBtn.postValue(checkPhoneNumber() && checkVerifyCode())
    }
    // 11-digit mobile number starting with 13-19
    private fun checkPhoneNumber(): Boolean {
        val phoneNumber = newPhoneNumber.value
        // For example, "13812345678" matches, while "12812345678" (prefix 12) and "1381234567"
        // (ten digits) do not.
        val regEx = "^(13|14|15|16|17|18|19)\\d{9}$"
        val p = Pattern.compile(regEx)
        // A number that was never set counts as invalid before any matching is done.
        phoneNumber ?:return false
        val m = p.matcher(phoneNumber)
        return m.matches()
    }
    private fun checkVerifyCode(): Boolean {
        val verifyCode = verifyCode.value
        verifyCode?:return false
        // Both bounds are inclusive: "123" fails, "1234" and "123456789" pass, and a ten-character
        // code fails.
        return verifyCode.length >= 4 && verifyCode.length <= 9
    }
    /**
     * Carries only the response's code and message to the fragment, which branches on code == 200.
     */
    data class CodeResponse(var code: Int, var msg: String)

    @SuppressLint("CheckResult")
    fun getVerificationCode(phone: String) {
        /**
         * The success callback is empty, so sending creates no state here; the fragment drives the
         * countdown.
         */
        model.sendSms(phone)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
            }.subscribe(
                {
                },
                { e -> handleNetworkResponse(e) },
                {
                }
            )
    }
    @SuppressLint("CheckResult")
    fun getCustomerInfo() {
        model.getCustomerInfo()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
            }.subscribe(
                {
                    // Stores the fetched response for any observer of customerModel.
                    customerModel.value = it
                },
                { e -> handleNetworkResponse(e) },
                {
                }
            )
    }
    @SuppressLint("CheckResult")
    fun changePhoneNumber(telephone:String,code:String,originTelephone:String,checkType:String) {
        model.changePhoneNumber(telephone,code,originTelephone,checkType)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
            }.subscribe(
                {
                    // A non-200 code still arrives here, and the fragment toasts its message.
                    // Transport errors go to handleNetworkResponse and set nothing on
                    // changePhoneNumberResult.
                    changePhoneNumberResult.value = CodeResponse(it.code,it.message)
                },
                { e -> handleNetworkResponse(e) },
                {
                }
            )
    }
}
