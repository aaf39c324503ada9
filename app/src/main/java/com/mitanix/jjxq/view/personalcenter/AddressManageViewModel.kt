/*
 * Runs the network calls behind the address-management screen. Each action puts an AddressID into
 * a BaseRequestBody map, sends it through MyRepository and binds the stream to the lifecycle
 * provider. Fetched addresses are posted to addressList. Setting a default or deleting shows a
 * toast and then calls getAddress again so the list reflects the server. Deleting also clears the
 * address saved under address_data_key when its ID matches the deleted one, then posts an
 * AddressSelectEvent on RxBus. Errors from all three calls go to handleNetworkResponse.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.data.event.AddressSelectEvent
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.AddressDetailResponse
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import com.google.gson.Gson

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.RxUtils

class AddressManageViewModel(application: Application, repository: MyRepository) : MyBaseViewModel(application, repository) {

    /**
     * Holds the result of the latest getAddress call; postValue lets the subscription set it from
     * any thread.
     */
    val addressList = MutableLiveData<MutableList<AddressDetailResponse>>()

    fun getAddress(addressID: String) {
        val parameters = BaseRequestBody().apply { this.anyMap["AddressID"] = addressID }
        (model as MyRepository).getAddress(parameters.anyMap)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe({
                    addressList.postValue(it.data)
                }, {
                    handleNetworkResponse(it)
                }, { })
    }

    fun setDefault(addressID: String) {
        val parameters = BaseRequestBody().apply { this.anyMap["AddressID"] = addressID }
        (model as MyRepository).setDefault(parameters.anyMap)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe({
                    showToast("设置成功")
                    // Reloads addressList after the change so the default flag shown comes from
                    // the server.
                    getAddress("")
                }, {
                    handleNetworkResponse(it)
                }, { })
    }

    fun delAddress(context: Context, addressID: String) {
        val parameters = BaseRequestBody().apply { this.anyMap["AddressID"] = addressID }
        (model as MyRepository).delAddress(parameters.anyMap)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .doOnSubscribe { showDialog() }
                .subscribe({
                    // The dialog opened in doOnSubscribe is dismissed in both the success and
                    // error branches.
                    dismissDialog()
                    val addressData = SharedPrefsUtil.getValue(context, "address_data_key", "")
                    // The saved JSON is only parsed when the stored value is non-empty; an empty
                    // value, which is also the default passed here, skips the comparison.
                    if (addressData.isNotEmpty()) {
                        val oldAddress = Gson().fromJson(addressData, AddressDetailResponse::class.java)
                        if (oldAddress.addressID == addressID) { //如果删除地址数据跟之前保存的一样, 就要告知选中地址,因为地址已经被删除了
                            SharedPrefsUtil.putValue(context, "address_data_key", "")
                            RxBus.getDefault().post(AddressSelectEvent())
                        }
                    }
                    showToast("删除成功")
                    // Refreshes addressList so the deleted entry disappears.
                    getAddress("")
                }, {
                    dismissDialog()
                    handleNetworkResponse(it)
                }, { })
    }

}
