/*
 * Loads region lists for an address form and sends add, edit and delete address requests through
 * the repository. Region results are published to addressList. When an add is made while picking
 * an address (skipType 1 or 2), the new address is looked up by id. The lookup's JSON is saved
 * under address_data_key, AddressManageActivity is finished and AddressSelectEvent is posted. A
 * delete clears that key only when it held the deleted address, so the stored selection and
 * AddressManageActivity stay in step.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.data.event.AddressSelectEvent
import com.mitanix.jjxq.network.base.BaseListResponse
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.base.BaseResponse
import com.mitanix.jjxq.network.bean.BaseResponseBean
import com.mitanix.jjxq.network.response.AddAddreeResponse
import com.mitanix.jjxq.network.response.AddressBeanResponse
import com.mitanix.jjxq.network.response.AddressDetailResponse
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import com.google.gson.Gson

import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.RxUtils

/**
 * Holds no state besides addressList; every request is composed with RxUtils.bindToLifecycle on
 * lifecycleProvider, tying its subscription to that lifecycle.
 */
class AddNewAddressViewModel(application: Application, model: MyRepository) :
    MyBaseViewModel(application, model) {

    //地址列表
    val addressList: MutableLiveData<List<AddressBeanResponse>> = MutableLiveData()

    /**
     * Fetches the regions under parentId and publishes them to addressList; on error
     * handleNetworkResponse runs and addressList keeps its old value.
     */
    fun getChinaRegionList(level: Int, parentId: String) {
        val baseRequestBody = BaseRequestBody()
        val hashMap = baseRequestBody.anyMap

        // Level goes into the request only when level is 1; for any other level the request
        // carries ParentId alone.
        if (level == 1) {
            hashMap["Level"] = level
        }
        hashMap["ParentId"] = parentId

        model.getChinaRegionList(hashMap)
            .compose(RxUtils.bindToLifecycle<BaseListResponse<AddressBeanResponse>>(lifecycleProvider))
            .subscribe(
                {
                    // postValue may be called from any thread, and observers receive the list on
                    // the main thread.
                    addressList.postValue(it.data)
                }, {
                    it.handleNetworkResponse()
                }, {

                }
            )
    }

    /**
     * 添加地址
     */
    fun addAddress(context: Context, map: Map<String, Any>, skipType: Int) {
        model.addAddress(map)
            .compose(RxUtils.bindToLifecycle<BaseResponseBean<AddAddreeResponse>>(lifecycleProvider))
            .doOnSubscribe {
                showDialog()
            }
            .subscribe({
                // skipType 1 or 2 means an address is being picked, so the new address is fetched
                // and stored as the selection; the progress dialog stays up until that lookup
                // dismisses it.
                if (1 == skipType || 2 == skipType) {
                    val addressID: String? = it.data!!.address_id
                    getAddressByAddressId(context, addressID)
                } else {
                    dismissDialog()
                    showToast(it.msg)
                    finish()
                }
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            }, {

            })
    }

    /**
     * 查询地址
     */
    private fun getAddressByAddressId(context: Context, addressID: String?) {
        val baseRequestBody = BaseRequestBody()
        val hashMap = baseRequestBody.anyMap
        // A null id is sent as an empty string rather than left out.
        hashMap["AddressId"] = addressID ?: ""
        model.getAddressByAddressId(hashMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                dismissDialog()
                // Only this lookup checks for code 200; on any other code the screen stays open
                // and the server message is shown.
                if (it.code == 200) {
                    SharedPrefsUtil.putValue(context, "address_data_key", Gson().toJson(it.data))
                    // Finishing AddressManageActivity too means the list closes along with this
                    // screen after a pick.
                    AppManager.getAppManager().finishActivity(AddressManageActivity::class.java)
                    RxBus.getDefault().post(AddressSelectEvent())
                    finish()
                } else {
                    showToast(it.message)
                }
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            }, {
            })
    }

    /**
     * 编辑地址
     */
    fun editAddress(map: Map<String, Any>) {
        model.editAddress(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showDialog()
            }
            .subscribe({
                dismissDialog()
                showToast(it.msg)
                finish()
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            }, {
            })
    }

    /**
     * 删除地址
     */
    fun delAddress(context: Context, addressID: String) {
        val baseRequestBody = BaseRequestBody()
        val hashMap = baseRequestBody.anyMap
        hashMap["AddressID"] = addressID
        model.delAddress(hashMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showDialog()
            }
            .subscribe({
                dismissDialog()
                // The stored selection is reset, and AddressSelectEvent posted, only when its id
                // equals the deleted one: with "12" stored and "12" deleted the key is cleared,
                // with "7" deleted it is kept.
                val dataJson: String = SharedPrefsUtil.getValue(context, "address_data_key", "")
                if (dataJson.isNotEmpty()) {
                    val addressDetailResponse: AddressDetailResponse = Gson().fromJson(dataJson, AddressDetailResponse::class.java)
                    if (addressDetailResponse.addressID == addressID) {
                        SharedPrefsUtil.putValue(context, "address_data_key", "")
                        RxBus.getDefault().post(AddressSelectEvent())
                    }
                }
                showToast("删除成功")
                finish()
            }, {
                dismissDialog()
                it.handleNetworkResponse()
            }, {
            })
    }
}
