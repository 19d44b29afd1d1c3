/*
 * Turns a pickup request's user location and chosen point into request parameters. buildParams
 * puts the location fields and request type on top of the shared common parameters.
 * buildExtraParams carries the point as a JSON string, plus an optional location session list.
 * toPoiJson flattens the point's base info and any start-bubble styling into that JSON. The point
 * appears only in the extra map and never in buildParams.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.startpoint.StartBubbleInfo;
import com.sdk.poibase.location.UserLocSession;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上车请求参数模型
 */
public class PickupAdditionParam extends CommonParam {

    public static final String BUBBLE_PICKUP_TEXT = "bubble_pickup_text";

    /**
     * userLocLat, userLocLng and locAccuracy are floats, but userLocTimestamp is a double; each is
     * autoboxed as it stands when put into the map.
     */
    public float userLocLat;
    public float userLocLng;
    public float locAccuracy;
    public String locProvider;
    public double userLocTimestamp;
    public RpcPoi poiInfo;
    public String reqType;

    /**
     * Starts from buildCommonParams, so any common key with the same name as a key put below is
     * overwritten by the value here. locProvider and reqType are passed through as they are, even
     * when null or empty.
     */
    public Map<String, Object> buildParams(Context context) {
        Map<String, Object> params = buildCommonParams(context);
        params.put("api_version", "1.0.1");
        params.put("user_loc_lat", userLocLat);
        params.put("user_loc_lng", userLocLng);
        params.put("loc_accuracy", locAccuracy);
        params.put("loc_provider", locProvider);
        params.put("user_loc_timestamp", userLocTimestamp);
        params.put("req_type", reqType);
        return params;
    }

    /**
     * Builds a new map on each call. poi_info is always present: a JSON string for a valid point,
     * or the literal "NULL" otherwise. The session list is fetched before the toggle is checked.
     * It is added only when the toggle is on and the list is non-empty, so an empty list never
     * reaches the map.
     */
    public HashMap<String, Object> buildExtraParams() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("poi_info", toPoiJson(poiInfo));
        String sessionList = UserLocSession.getSessionList();
        if (PoiBaseToggle.isUserLocSessionEnabled() && !TextUtils.isEmpty(sessionList)) {
            maps.put("user_loc_session_list", sessionList);
        }
        return maps;
    }

    private String toPoiJson(RpcPoi rpcPoi) {
        JSONObject raw = new JSONObject();
        try {
            // A null point and a point whose isValid returns false take the same branch, so both
            // produce "NULL".
            if (rpcPoi != null && rpcPoi.isValid()) {
                final RpcPoiBaseInfo info = rpcPoi.base_info;
                //1.添加poi_id
                raw.put("poi_id", info.poi_id);
                raw.put("displayname", info.displayname);
                raw.put("address", info.address);
                raw.put("addressAll", info.addressAll);
                raw.put("lat", info.lat);
                raw.put("lng", info.lng);
                raw.put("city_id", info.city_id);
                raw.put("city_name", info.city_name);
                raw.put("srctag", info.srctag);
                raw.put("coordinate_type", info.coordinate_type);
                raw.put("req_search_id", info.searchId);
                raw.put("walk_distance", info.walkDistance);
                raw.put("walk_time", info.walkTime);
                raw.put("confirm_pop_reason", info.confirmPopReason);
                raw.put("confirm_pop", info.confirmPop);
                raw.put("text_type", info.textType);
                raw.put("count_down_time", info.countDownTime);

                // start_bubble_info is written only when both extend_info and its startBubbleInfo
                // are set. Inside it, bubble_top and bubble_bottom are each added only when
                // present. For example, a bubble with just a top gives
                // {"bubble_icon":…,"bubble_top":{"content":…,"content_color":…,"background_color":…}}
                // and no bubble_bottom key.
                if (rpcPoi.extend_info != null && rpcPoi.extend_info.startBubbleInfo != null) {
                    JSONObject startBubbleInfoJson = new JSONObject();
                    StartBubbleInfo startBubbleInfo = rpcPoi.extend_info.startBubbleInfo;
                    startBubbleInfoJson.put("bubble_icon", startBubbleInfo.bubbleIcon);
                    if (startBubbleInfo.bubbleTop != null) {
                        JSONObject bubbleTopJson = new JSONObject();
                        bubbleTopJson.put("content", startBubbleInfo.bubbleTop.content);
                        bubbleTopJson.put("content_color", startBubbleInfo.bubbleTop.contentColor);
                        bubbleTopJson.put("background_color", startBubbleInfo.bubbleTop.backgroundColor);

                        startBubbleInfoJson.put("bubble_top", bubbleTopJson);
                    }
                    if (startBubbleInfo.bubbleBottom != null) {
                        JSONObject bubbleBottomJson = new JSONObject();
                        bubbleBottomJson.put("content", startBubbleInfo.bubbleBottom.content);
                        bubbleBottomJson.put("content_color", startBubbleInfo.bubbleBottom.contentColor);
                        bubbleBottomJson.put("background_color", startBubbleInfo.bubbleBottom.backgroundColor);
                        startBubbleInfoJson.put("bubble_bottom", bubbleBottomJson);
                    }
                    raw.put("start_bubble_info", startBubbleInfoJson);
                }
                return raw.toString();

            } else {
                return "NULL";
            }
        } catch (JSONException e) {
        }
        // Reached only when a put throws JSONException. The exception is swallowed and an empty
        // string is returned, which callers can tell apart from "NULL".
        return "";
    }

    @Override
    public String toString() {
        return "PickupAdditionParam{" +
                "userLocLat=" + userLocLat +
                ", userLocLng=" + userLocLng +
                ", locAccuracy=" + locAccuracy +
                ", locProvider='" + locProvider + '\'' +
                ", userLocTimestamp=" + userLocTimestamp +
                ", poiInfo='" + poiInfo + '\'' +
                ", reqType='" + reqType + '\'' +
                '}';
    }
}
