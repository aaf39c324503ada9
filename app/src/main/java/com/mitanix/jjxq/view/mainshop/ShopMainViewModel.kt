/*
 * Wraps three repository calls for the shop page and publishes their results as LiveData that the
 * activity observes. Each subscription is bound to the lifecycle provider, and results are set
 * through postValue because they may arrive off the main thread.
 */
package com.mitanix.jjxq.view.mainshop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.ShareCodeResponse
import com.mitanix.jjxq.network.response.ShopBaseResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class ShopMainViewModel(application: Application, repository: MyRepository?) :
    MyBaseViewModel(application, repository) {
    val shopDetailData = MutableLiveData<ShopBaseResponse>()
    val shareData = MutableLiveData<ShareCodeResponse>()
    val stockData = MutableLiveData<MutableList<String>>()

    /**
     * Posts the shop response as it arrives, without checking its code; errors go to
     * handleNetworkResponse.
     */
    fun getShopDetail(storeId: String) {
        model.getShopBase(storeId,"0")
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe(
                {
                    shopDetailData.postValue(it)
                },
                {
                    it.handleNetworkResponse()
                },
                {

                })
    }

    /**
     * Sends shareType and storeId in one map; only a code of 200 publishes data, and failures are
     * ignored, leaving shareData as it was.
     */
    fun getShareCodeImgUrl(storeId : String,shareType : String){
        val requestBody = BaseRequestBody()
        requestBody.anyMap.put("shareType",shareType)
        requestBody.anyMap.put("storeId",storeId)
        model.getShareCodeImgUrl(requestBody.anyMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
            }
            .subscribe({
                if (it.code ==200){
                    shareData.postValue(it.data)
                }
            }, {
            }, {

            })

    }

    /**
     * Sends an empty map; only a code of 200 posts the list, while errors go to
     * handleNetworkResponse.
     */
    fun getStockList(){
        val requestBody = BaseRequestBody()
        model.getStockList(requestBody.anyMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                if (it.code ==200){
                    stockData.postValue(it.data)
                }
            }, {
                it.handleNetworkResponse()
            }, {

            })
    }
}
