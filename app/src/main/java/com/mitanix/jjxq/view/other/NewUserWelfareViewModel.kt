package com.mitanix.jjxq.view.other

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.NewcomerBenefitsBean
import com.mitanix.jjxq.network.bean.SearchGoodsBean
import com.mitanix.jjxq.utils.ext.handleNetworkResponse

import me.goldze.mvvmhabit.utils.RxUtils

class NewUserWelfareViewModel(application: Application, repository: MyRepository) :
    MyBaseViewModel(application, repository) {

    val product = MutableLiveData<BasePageResponseData<SearchGoodsBean>>()
    val benefitsData: MutableLiveData<NewcomerBenefitsBean> = MutableLiveData()

    var page = 1
    var hasMore = false

    val pageSize = 10
    var isRefresh = true

    // Loads products by type; later pages are appended to the list already held in product
    fun getProduct(pageNo: Int = 1) {
        model.searchByType("", 5, "1", pageNo, pageSize)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe { showDialog() }
            .subscribe({
                dismissDialog()
                hasMore = it.hasMore
                if (hasMore) {
                    // page only moves forward while more pages remain; otherwise it keeps its last
                    // value.
                    page = it.current_page + 1
                }
                var result = it
                // This is the list already held in product, so addAll below grows it in place
                // before the copy is posted.
                val list = product.value?.data ?: arrayListOf()
                // Append when this page is past the first; page 1 replaces the held list instead.
                if (it.current_page > 1) {
                    // isRefresh is false only when the posted data extends the earlier list.
                    isRefresh = false
                    list.addAll(it.data)
                    result = it.copy(data = list)
                } else {
                    isRefresh = true
                }
                product.postValue(result)
            }, {
                dismissDialog()
                // The shown list is posted again, so the activity closes its refresh or
                // load-more. Before any page came there is none, and nothing is posted.
                product.value?.let { list -> product.postValue(list) }
                it.handleNetworkResponse()
            }, {

            })
    }

    fun loadMore() {
        getProduct(page)
    }

    fun getNewcomerBenefits() {
        val anyMap = BaseRequestBody().anyMap
        model.getNewcomerBenefits(anyMap)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .subscribe({
                benefitsData.postValue(it.data)
            }, { e -> e.handleNetworkResponse() })
    }


}
