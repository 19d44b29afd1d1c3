/*
 * Source-only annotation limiting an Int function, field or parameter to the six disk-cache codes
 * below, numbered 0 to 5.
 */
package com.didi.nav.driving.glidewrapper

@MustBeDocumented
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class DiskCacheStrategyWrapper {
    companion object {
        const val RESOURCE = 0

        const val ALL = 1

        const val DATA = 2

        const val NONE = 3

        const val AUTOMATIC = 4

        const val DEFAULT = 5
    }
}
