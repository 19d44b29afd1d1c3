/*
 * Bitmap transformation wrapper that sets its type code to 0 on construction.
 */
package com.didi.nav.driving.glidewrapper.transformation

class CenterCropTransformation : BitmapTransformationWrapper() {
    init {
        setType(0)
    }
}
