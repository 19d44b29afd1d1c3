/*
 * Retrofit endpoints that query bundle data from the server, one for a batch and one for a single
 * bundle, each posting its request as JSON from a suspend call.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.model.BatchBundle
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.SingleBundle
import com.draberio.bundle.manager.model.SingleBundleRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface BundleApi {

    /**
     * Both return types are nullable, so callers must handle null.
     */
    @Headers("Content-Type: application/json")
    @POST("/bundle/api/batch/query")
    suspend fun fetchBundles(@Body bundleRequest: BundleRequest): DRNResponse<BatchBundle>?

    @Headers("Content-Type: application/json")
    @POST("/bundle/api/single/query")
    suspend fun fetchSingleBundle(@Body singleBundleRequest: SingleBundleRequest): DRNResponse<SingleBundle>?
}
