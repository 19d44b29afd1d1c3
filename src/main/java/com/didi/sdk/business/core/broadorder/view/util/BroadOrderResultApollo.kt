package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.ApolloApi

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"

    // Reads the toggle that enables performance tracking of broad-order result notifications
    @JvmStatic
    fun allowTrack () :Boolean{
        // Defaults to false, so tracking stays off unless the toggle is present and enabled.
        return ApolloApi.getInstance().getBoolean("hhdriver_broadorder_result_notify_perf_track", false).getValue()
    }
}
