/*
 * Declares a sink that receives a keyed event with a map of details.
 */
package com.didi.tools.ultron.loader

interface Reporter {
    fun report(key: String, info: Map<String, Any>)
}
