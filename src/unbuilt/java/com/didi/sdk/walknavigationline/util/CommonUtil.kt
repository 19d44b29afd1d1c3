/*
 * Converts outer-model LatLng coordinates into common-model LatLng, one point or a whole list.
 */
package com.didi.sdk.walknavigationline.util

import com.didi.common.map.model.LatLng

class CommonUtil {
    companion object{
        fun convertToCommonLatLng(latLng: com.didi.map.outer.model.LatLng) : LatLng{
            return  LatLng( latLng.latitude, latLng.longitude);
        }

        fun convertToCommonLatLngs(latLngs: List<com.didi.map.outer.model.LatLng>) :List<LatLng> {
            // Returns a new list in input order; an empty input yields an empty list.
            val commonLatLngs = ArrayList<LatLng> ()
            for(latLng in latLngs) {
                commonLatLngs.add(convertToCommonLatLng(latLng));
            }
            return commonLatLngs;
        }
    }
}
