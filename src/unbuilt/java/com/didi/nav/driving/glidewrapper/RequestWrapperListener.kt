/*
 * Callbacks through which a load reports a failure or a ready resource of type R for the given
 * model.
 */
package com.didi.nav.driving.glidewrapper

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

interface RequestWrapperListener<R> {
    fun onLoadFailed(
        e: GlideWrapperException?,
        model: Any?, isFirstResource: Boolean
    ): Boolean

    fun onResourceReady(
        resource: R?,
        model: Any?, isFirstResource: Boolean
    ): Boolean
}
