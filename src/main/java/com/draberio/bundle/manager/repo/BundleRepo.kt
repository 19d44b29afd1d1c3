/*
 * Builds bundle requests by copying the shared client parameters from
 * DRNBundleManager.commonParams into a new request object, then sends it through
 * RetrofitClient.bundleService. The public methods fill in the fields, and the private helpers
 * create, configure and send the request, returning a nullable typed response.
 */
package com.draberio.bundle.manager.repo

import com.draberio.bundle.manager.DRNBundleManager
import com.draberio.bundle.manager.core.BundleEnvironment
import com.draberio.bundle.manager.model.BatchBundle
import com.draberio.bundle.manager.model.BundleRequest
import com.draberio.bundle.manager.model.DrnBundleMeta
import com.draberio.bundle.manager.model.SingleBundle
import com.draberio.bundle.manager.model.SingleBundleRequest

internal class BundleRepo {

    /**
     * Serializes the whole metadata list into one data field with BundleEnvironment.toJson, so a
     * single call asks for every listed bundle.
     */
    suspend fun requestBatchBundle(data: List<DrnBundleMeta>) = with(DRNBundleManager.commonParams) {
        requestFetch {
            // this@with is needed because the builder receiver has fields of the same names; a
            // bare appVersion would assign the request field to itself.
            appVersion = this@with.appVersion
            deviceId = this@with.deviceId
            osVersion = this@with.osVersion
            appId = this@with.appId
            channel = this@with.channel
            // Platform is fixed here rather than read from commonParams.
            platform = "android"
            userId = this@with.userId
            this.data = BundleEnvironment.toJson(data)
        }
    }

    private suspend fun requestFetch(bundleRequest: BundleRequest.() -> Unit): DRNResponse<BatchBundle>? = BundleRequest()
        .apply(bundleRequest)
        .let {
            RetrofitClient.bundleService.fetchBundles(it)
        }

    private suspend fun requestSingle(singleBundleRequest: SingleBundleRequest.() -> Unit): DRNResponse<SingleBundle>? =
        SingleBundleRequest()
            .apply(singleBundleRequest)
            .let {
                RetrofitClient.bundleService.fetchSingleBundle(it)
            }

    suspend fun requestSingleBundle(bundleName: String, bundleVersion: String) =
        with(DRNBundleManager.commonParams) {
            requestSingle {
                // The this. qualifier separates the request fields from the same-named method
                // parameters.
                this.bundleName = bundleName
                this.bundleVersion = bundleVersion
                appVersion = this@with.appVersion
                deviceId = this@with.deviceId
                osVersion = this@with.osVersion
                appId = this@with.appId
                channel = this@with.channel
                platform = "android"
                userId = this@with.userId
            }
        }
}
