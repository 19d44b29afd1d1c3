/*
 * Declares the values and services the host supplies to the package download code; the environment
 * name, logger and application must be non-null, while the other getters may return null.
 */
package com.didichuxing.pkg.download.config

import android.app.Application
import com.didichuxing.foundation.provider.annotation.PkgProvider
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger

@PkgProvider
interface PkgDownloadProvider {

    fun getXenv() : String

    fun getCityId() : String?

    fun getToken() : String?

    fun getHttpAdapter() : IHttpAdapter?

    fun pollInterval() : Int?

    fun getUpdateHost() : String?

    fun getLogger() : Logger

    fun getApplication() : Application
}
