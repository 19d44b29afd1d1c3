/*
 * Computes the great-circle distance in meters between two points with the haversine formula, for
 * either DoubleGeo or common LatLng inputs. Both overloads return 0.0 when either point is null,
 * so a missing point reads as zero distance.
 */
package com.didi.sdk.walknavigationline.util

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceUtil {
    fun distanceBetween(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        if (point1 == null || point2 == null) {
            return 0.0
        }
        val earthRadius = 6371.0
        // Coordinates pass through Float first, so DoubleGeo distances carry single-precision
        // rounding of the degree values.
        val lat = toRadians(point2.lat.toFloat().toDouble() - point1.lat.toFloat())
        val lon = toRadians(point2.lng.toFloat().toDouble() - point1.lng.toFloat())
        val a = sin(lat / 2) * sin(lat / 2) +
                sin(lon / 2) * sin(lon / 2) *
                cos(toRadians(point1.lat.toFloat().toDouble())) * cos(toRadians(point2.lat.toFloat().toDouble()))
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        // c is the central angle in radians; multiplying by 6371 km and then 1000 gives meters, so
        // one degree of latitude comes to about 111,195 m.
        return earthRadius * c * 1000
    }

    fun distanceBetween(point1: LatLng?, point2: LatLng?): Double {
        if (point1 == null || point2 == null) {
            return 0.0
        }
        val earthRadius = 6371.0
        val lat = toRadians(point2.latitude - point1.latitude)
        val lon = toRadians(point2.longitude - point1.longitude)
        val a = sin(lat / 2) * sin(lat / 2) +
                sin(lon / 2) * sin(lon / 2) *
                cos(toRadians(point1.latitude)) * cos(toRadians(point2.latitude))
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return earthRadius * c * 1000
    }

    private fun toRadians(degrees: Double): Double {
        return degrees * Math.PI / 180.0
    }
}
