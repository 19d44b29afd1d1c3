package com.didi.nav.driving.glidewrapper.transformation

/**
 * 图片圆角
 * @param radius 圆角半径
 */
class RoundRectTransformation(val radius: Int) :
    BitmapTransformationWrapper() {
    /**
     * Type 1 is set without the radius, which stays only a property.
     */
    init {
        setType(1)
    }
}
