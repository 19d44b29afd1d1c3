/*
 * Callback interface whose single method, onResult, receives a Result value.
 */
package com.didi.drn.router.adapter

interface DRNRouterCallback {

    fun onResult(result: Result)

}
