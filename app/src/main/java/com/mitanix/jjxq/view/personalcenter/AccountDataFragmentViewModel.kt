/*
 * Backs the account-data screen: each method starts one network request and reports the result
 * through a LiveData field or a toast. getVerificationCode, getCustomerInfo and saveCustomerInfo
 * use the repository's Rx streams, bound to lifecycleProvider. localUpload instead builds its own
 * Retrofit service and enqueues a multipart call with callbacks. Observers read getCode,
 * customerModel, genderLiveData and localUploadBean. Transport failures from both paths go to
 * handleNetworkResponse.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.api.UploadApi
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.response.CustomerInfoResponse
import com.mitanix.jjxq.network.response.LocalUploadResponse
import com.mitanix.jjxq.retrofit.RetrofitFactory
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import java.io.File

import me.goldze.mvvmhabit.utils.RxUtils

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountDataFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {

    //个人信息model
    var customerModel: MutableLiveData<CustomerInfoResponse> = MutableLiveData()

    //个人数据属性
    val nickNameLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts at "1" so the gender control has a value before getCustomerInfo answers;
     * getCustomerInfo also maps any other server value, such as null or "0", back to "1".
     */
    val genderLiveData: MutableLiveData<String> = MutableLiveData("1")  //默认1
    val birthdayLiveData: MutableLiveData<String> = MutableLiveData()

    //发送验证码
    val getCode: MutableLiveData<Boolean> = MutableLiveData()

    //上传返回图片
    val localUploadBean: MutableLiveData<LocalUploadResponse> = MutableLiveData()


    //获取验证码
    fun getVerificationCode(phone: String) {
        // Only code 200 posts true. Any other code posts false, so observers can tell a refused
        // request apart. Errors without a response post nothing and go to handleNetworkResponse.
        model.sendSms(phone)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {

            }
            .subscribe({ response ->
                if (response.code == 200) {
                    getCode.postValue(true)

                } else {
                    getCode.postValue(false)
                }

            }, { throwable ->
                handleNetworkResponse(throwable)
            }, {

            })
    }

    //获取个人信息
    fun getCustomerInfo() {
        // customerModel is assigned directly through value, while gender goes through postValue,
        // so gender observers can be notified after customerModel observers.
        model.getCustomerInfo()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {

            }
            .subscribe({ response ->
                customerModel.value = response
                //性别只接受"1"或"2"，其余按"1"处理
                genderLiveData.postValue(if (response.gender == "1" || response.gender == "2") response.gender else "1")
            }, { throwable ->
                handleNetworkResponse(throwable)
            }, {

            })
    }

    //保存个人信息
    fun saveCustomerInfo(birthday: String, nickName: String, gender: String, telephone: String = "", code: String = "", photoPath: String = "") {
        // The repository takes telephone and code first, unlike this method's parameter order. The
        // empty-string defaults are passed through unchanged.
        model.saveCustomerInfo(telephone,code,birthday, nickName, gender, photoPath)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {

            }
            .subscribe({ response ->
                if (response.code == 200) {
                    showToast("修改个人信息成功")
                    // The screen closes only on code 200; any other code keeps it open and shows
                    // the server's message.
                    finish()
                } else {
                    showToast(response.message)
                }

            }, { throwable ->
                handleNetworkResponse(throwable)
            })
    }

    //上传服务器
    fun localUpload(imgurl: String) {
        // A new service is created on each call outside the repository, so this request is not
        // bound to lifecycleProvider like the Rx calls above.
        val uploadService=RetrofitFactory.factory().create(UploadApi::class.java)
        val file = File(imgurl)
        var requestBody: RequestBody = RequestBody.create(MediaType.parse("image/jpeg"), file)
        // The form field is named "file" and carries the original file name; the media type is
        // always image/jpeg, whatever the file's extension.
        var body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        uploadService.localUpload(body).enqueue(object : Callback<BaseResponseBean<LocalUploadResponse>> {
            override fun onResponse(call: Call<BaseResponseBean<LocalUploadResponse>>, response: Response<BaseResponseBean<LocalUploadResponse>>) {
                // There are two checks: the HTTP status first, then the body code. Only when both
                // pass does data reach localUploadBean. An HTTP failure shows the status message
                // instead.
                if (response.isSuccessful) {
                    if (response.body()!!.code == 200) {
                        localUploadBean.postValue(response.body()!!.data)
                    } else {
                        showToast(response.body()!!.msg)
                    }
                } else {
                    showToast(response.message())
                }
            }

            // Reached when no HTTP response arrived at all, for example on an I/O error.
            override fun onFailure(call: Call<BaseResponseBean<LocalUploadResponse>>, t: Throwable) {
                handleNetworkResponse(t)
            }
        })
    }
}
