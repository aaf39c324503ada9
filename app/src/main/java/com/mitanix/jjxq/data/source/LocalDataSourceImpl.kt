/*
 * Holds one process-wide, in-memory store of product classes, reached through getInstance, so
 * every caller shares and updates the same live list.
 */
package com.mitanix.jjxq.data.source

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.network.response.ProductClassResponse

class LocalDataSourceImpl(val context: Context) : LocalDataSource {
    companion object {
        var instance: LocalDataSourceImpl? = null
        fun getInstance(context:Context): LocalDataSourceImpl {
            if (instance ==null){
                synchronized(LocalDataSourceImpl::class.java){
                    // Only the first call's context is kept, and context arguments from later
                    // calls are ignored.
                    if (instance == null)  instance = LocalDataSourceImpl(context)
                }
            }
            return instance!!
        }
    }
    /**
     * Holds no value until some caller sets or posts a list.
     */
    private val productClassList = MutableLiveData<List<ProductClassResponse>>()
    override fun getProductClassList(): MutableLiveData<List<ProductClassResponse>> {
        return productClassList
    }
}
