/*
 * Loads region lists and one bank card's details, and saves, sets as default or deletes a card
 * through the repository. Each request is bound to the lifecycle provider, so it is dropped
 * together with that provider. Results go to the screen through LiveData: region lists go to
 * addressList and card details go to cardModel. Save and delete show a toast and then close the
 * screen, while set-default only shows a toast. Errors in every request are passed to
 * handleNetworkResponse.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.response.AddressBeanResponse
import com.mitanix.jjxq.network.response.BankCardDetailResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class UpdateBankCardFragmentViewModel(
    mApplication: Application,
    mRepository: MyRepository
) : MyFragmentBaseViewModel(mApplication, mRepository) {
    val addressList = MutableLiveData<List<AddressBeanResponse>>()
    val cardModel = MutableLiveData<BankCardDetailResponse>()
    val cardIdLiveData = MutableLiveData<String>()
    fun getChinaRegionList(level: Int, parentId: String) {
        // Level and ParentId are put into the map taken from BaseRequestBody before the request is
        // sent.
        val any = BaseRequestBody().anyMap
        any["Level"] = level
        any["ParentId"] = parentId
        model.getChinaRegionList(any)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // Each response replaces the previous list, so loading a deeper level overwrites
                // the level shown before it.
                addressList.postValue(it.data)
            }, {
                it.handleNetworkResponse()
            }, {

            })
    }

    fun saveBankCard(map: MutableMap<String, Any>) {
        model.saveBankCard(map)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // The server's own message is shown before finish() closes the screen; on an error
                // neither runs, so the page stays open.
                showToast(it.msg)
                finish()
            }, {
                it.handleNetworkResponse()
            }, {

            })
    }

    fun getBankCardOne(id: String) {
        model.getBankCardOne(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // setValue is used here, so this callback has to arrive on the main thread, as
                // LiveData.setValue requires.
                cardModel.value=it.data
            }, {
                it.handleNetworkResponse()
            }, {

            })
    }

    fun setDefaultBankCard(id: String) {
        model.setDefaultBankCard(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // No LiveData changes here, so the screen must refresh itself if it shows which
                // card is the default.
                showToast("设置默认银行卡成功")
            }, {
                it.handleNetworkResponse()
            }, {

            })
    }

    fun delCustomerBankCard(id: String) {
        model.delCustomerBankCard(id)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                // A successful delete closes the screen, the same way a save does.
                showToast("删除成功")
                finish()
            }, {
                it.handleNetworkResponse()
            }, {

            })
    }
}
