/*
 * Backs the screen that verifies the current phone number and changes it. Each request method runs
 * a repository Rx call tied to the lifecycle provider and sends failures to handleNetworkResponse.
 * Results are published through LiveData for the fragment to observe. The verification-code input
 * in checkOriginPhoneCode only drives nextBtn when setNextBtnState is called after the input
 * changes.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.response.CustomerInfoResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class CheckPhoneNumberFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {

    /**
     * Assigned with value rather than postValue, so the result must be delivered on the main
     * thread.
     */
    var customerModel = MutableLiveData<CustomerInfoResponse>()
    val customerInfo = MutableLiveData<UserBean>()

    /**
     * Carries both the server code and message, so the observer can show the message when the
     * check fails.
     */
    var checkPhoneNumberResult = MutableLiveData<CodeResponse>()
    /**
     * Holds only the response code of the change request; the message is dropped.
     */
    var changePhoneNumberResult = MutableLiveData<Int>()


    // 验证码输入框
    val checkOriginPhoneCode = MutableLiveData<String>()

    // 下一步按钮
    val nextBtn = MutableLiveData<Boolean>(false)

    /**
     * True only for a non-null code of 4 to 9 characters inclusive. For example, "12345" gives
     * true, while "123" and null give false.
     */
    private fun checkVerificationCode(): Boolean {
        checkOriginPhoneCode.value?.run {
            if (length in 4..9) {
                return true
            }
        }
        return false
    }

    fun setNextBtnState() {
        // Uses postValue, so this can be called from any thread, such as a text watcher.
        nextBtn.postValue(checkVerificationCode())
    }


    /**
     * 修改手机号
     * 发短信
     */
    fun getVerificationCode(phone: String) {
        // Only failures are reported, through handleNetworkResponse; a successful send updates no
        // LiveData.
        model.sendSms(phone)
            .compose(
                RxUtils.bindToLifecycle(
                    lifecycleProvider
                )
            )
            .doOnSubscribe { }
            .subscribe({ response ->

            }, { ex ->
                handleNetworkResponse(ex)
            }, {
            })
    }

    /**
     * 获取用户信息
     */
    fun getCustomerInfo_2() {
        model.getCustomerInfo()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe({ response ->
                customerModel.value = response
            }, { exception ->
                handleNetworkResponse(exception)
            }, {

            })
    }

    /**
     * 验证手机号
     */
    fun checkPhoneNumber(originTelephone: String, code: String, checkType: String) {
        model.checkPhoneNumber(originTelephone, code, checkType)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe({ response ->
                checkPhoneNumberResult.postValue(CodeResponse(response.code, response.message))
            }, { exception ->
                handleNetworkResponse(exception)
            }, {
            })
    }

    /**
     * 修改手机号
     */
    fun changePhoneNumber(
        telephone: String, code: String,
        originTelephone: String,
        checkType: String
    ) {
        model.changePhoneNumber(telephone, code, originTelephone, checkType)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { }
            .subscribe({ response ->
                changePhoneNumberResult.value = response.code
            }, { exception ->
                handleNetworkResponse(exception)
            }, {

            })
    }

    /**
     * Holds the code and message pair published by checkPhoneNumberResult.
     */
    data class CodeResponse(var code: Int, var msg: String)


}
