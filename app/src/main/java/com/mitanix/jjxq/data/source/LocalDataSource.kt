/*
 * Declares a local source that exposes product classes as an observable, mutable live list.
 */
package com.mitanix.jjxq.data.source

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.network.response.ProductClassResponse

interface LocalDataSource{

    fun getProductClassList(): MutableLiveData<List<ProductClassResponse>>

}
