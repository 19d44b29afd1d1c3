/*
 * Integer codes for image transform strategies, held in a source-only annotation that can mark
 * functions, fields or parameters expected to carry one of them.
 */
package com.didi.nav.driving.glidewrapper.transformation

@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
annotation class TransformStrategy {
    companion object {
        /**
         * Negative, so it cannot clash with the positive strategy codes.
         */
        const val NONE = -1
        const val CENTER_CROP = 1
        const val CENTER_INSIDE = 2
        const val FIT_CENTER = 3
        const val CIRCLE_CROP = 4
        const val CIRCLE_SHAPE = 5
        /**
         * The optional codes use 6 to 9, listed out of numeric order.
         */
        const val OPTIONAL_CENTER_INSIDE = 7
        const val OPTIONAL_FIT_CENTER = 9
        const val OPTIONAL_CIRCLE_CROP = 8
        const val OPTIONAL_CENTER_CROP = 6
    }
}
