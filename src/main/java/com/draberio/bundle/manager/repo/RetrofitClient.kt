package com.draberio.bundle.manager.repo

import retrofit2.Converter
import retrofit2.Retrofit

internal object RetrofitClient {
    private val BASE_URL = System.getProperty("drn.bundle.base.url", "https://conf.example/")

    /**
     * Created on first access, then reused by every caller of bundleService.
     */
    val bundleService: BundleApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(retrofit2.wytindthnuieendrxosxoglmg.wytindthnuieendrxosxoglmg.wytindthnuieendrxosxoglmg_2.wytindthnuieendrxosxoglmg() as Converter.Factory) // 解析 JSON 响应
            .build()
            .create(BundleApi::class.java)
    }
}
