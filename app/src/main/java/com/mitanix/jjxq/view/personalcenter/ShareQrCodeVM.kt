/*
 * Fetches the share code URL for ShareQrCodeActivity: a BaseRequestBody map tagged with shareType
 * "1" goes to MyRepository, the call is bound to the lifecycle, and the reply's data is posted to
 * shareData.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.ShareCodeResponse

import me.goldze.mvvmhabit.utils.RxUtils

class ShareQrCodeVM(application: Application, repository: MyRepository?) : MyBaseViewModel(application, repository) {

    val shareData = MutableLiveData<ShareCodeResponse>()

    fun getShareCodeImgUrl() {
        val map = BaseRequestBody().anyMap
        map["shareType"] = "1"

        (model as MyRepository).getShareCodeImgUrl(map)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .doOnSubscribe { }
                .subscribe(
                        {
                            // Only a code of 200 posts data; other codes and failed requests post
                            // nothing, so the observer keeps its current image.
                            if (it.code == 200) {
                                shareData.postValue(it.data)
                            }
                        },
                        {
                        },
                        {}
                )
    }
}
