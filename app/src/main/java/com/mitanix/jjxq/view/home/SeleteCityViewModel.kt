/*
 * Fetches a list of strings from the repository and exposes it through stockData for observers.
 * getStockList sends the request, and stockData changes only when the reply reports code 200.
 */
package com.mitanix.jjxq.view.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class SeleteCityViewModel(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {

    val stockData = MutableLiveData<List<String>>()
    fun getStockList() {
        val requestData = BaseRequestBody().anyMap
        model.run {
            getStockList(requestData)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe({
                    // Any other code leaves stockData unchanged and reports nothing. postValue
                    // lets the update be delivered from any thread.
                    if (it.code == 200) {
                        stockData.postValue(it.data)
                    }
                }, { handleNetworkResponse(it) }, {})
        }
    }
}
