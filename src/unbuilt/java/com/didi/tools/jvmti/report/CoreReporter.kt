/*
 * Forwards events to Omega.trackEvent; reportApm fixes the event key, and the public constants
 * name the state keys and values callers put in the map.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.Omega

object CoreReporter : Reporter {
    override fun report(key: String, info: Map<String, Any>) {
        Omega.trackEvent(key, info)
    }

    /**
     * Every APM report goes under the single key tech_jvmti_apm.
     */
    fun reportApm(value: Map<String, Any>) {
        report(REPORT_KEY, value)
    }

    private const val REPORT_KEY = "tech_jvmti_apm"

    const val JVMTI_STATE = "jvmti_state"
    const val DISABLE = "disable"
    const val ENABLE = "enable"
    const val ERROR = "error"
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"
    const val INFO = "info"

}
