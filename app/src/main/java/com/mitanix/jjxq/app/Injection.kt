/*
 * Builds the repository from two parts: a network source over a CommonApi made from the
 * RetrofitClient instance, and a local source tied to the given context.
 */
package com.mitanix.jjxq.app

import android.content.Context
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.data.source.HttpDataSourceImpl
import com.mitanix.jjxq.data.source.LocalDataSourceImpl
import com.mitanix.jjxq.network.api.CommonApi
import com.mitanix.jjxq.utils.http.RetrofitClient

/**
 * 注入全局的数据仓库
 */
object Injection {

    @JvmStatic
    fun provideMyRepository(context: Context): MyRepository {
        // 网络数据源
        val httpDataSource = HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(CommonApi::class.java))
        // 本地数据源
        val localDataSource = LocalDataSourceImpl.getInstance(context)
        return MyRepository.getInstance(httpDataSource, localDataSource)
    }
}
