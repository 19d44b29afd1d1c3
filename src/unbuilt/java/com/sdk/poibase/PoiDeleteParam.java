/*
 * Holds the fields of an address to delete and turns them into request parameters layered over the
 * common ones, with user_id taken from the inherited userId or, failing that, the passenger id.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

/**
 * 删除地址请求参数
 */

public class PoiDeleteParam extends CommonParam {

    public String passengerId;
    public int cityId;
    public String displayName;
    public String address;
    public double lat;
    public double lng;
    public int placeType;
    public String poiId;
    public String srcTag;

    public Map<String, Object> buildParams(Context context) {
        Map<String, Object> params = buildCommonParams(context);
        params.put("api_version", "1.0.1");
        params.put("passenger_id", passengerId);
        // Example: userId "" and passengerId "p1" give user_id "p1". If both are empty, no user_id
        // key is added at all, while passenger_id is still put as it stands.
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            params.put("user_id", passengerId);
        }
        //删除地址参数
        params.put("displayname", displayName);
        params.put("address", address);
        params.put("lat", lat);
        params.put("lng", lng);
        // The point id goes out under the key "poiid" with no underscore, unlike the snake_case
        // keys beside it.
        params.put("poiid", poiId);
        params.put("place_type", placeType);
        params.put("srctag", srcTag);
        return params;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{" +
                "passengerId='" + passengerId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", address='" + address + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", placeType=" + placeType +
                ", srcTag=" + srcTag +
                ", poiId='" + poiId + '\'' +
                '}';
    }
}
