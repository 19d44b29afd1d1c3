/*
 * Holds one shared BundleApi, built by Retrofit with Gson on first access.
 */
package com.draberio.bundle.manager.repo

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitClient {
    /**
     * Read once when the object loads; Retrofit rejects a base URL without a trailing slash.
     */
    private val BASE_URL = System.getProperty("drn.bundle.base.url", "https://conf.example/")

    val bundleService: BundleApi by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()) // 解析 JSON 响应
            .build()
            .create(BundleApi::class.java)
    }
}
