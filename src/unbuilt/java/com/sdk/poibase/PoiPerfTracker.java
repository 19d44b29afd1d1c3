/*
 * Collects first-occurrence timings, coordinates and codes for map start-up in one shared
 * attribute map and sends them as a single map_element_show_time analytics event. Record methods
 * write a key only while it is absent, so the first value wins and repeats are ignored. flushEvent
 * fills missing timing keys with -1 and tracks the event once, and recordAnnotationUpdate triggers
 * it. reset clears the map and re-arms sending; every instance method synchronizes on the one
 * object returned by getInstance.
 */
package com.sdk.poibase;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * POI模块埋点
 * 
 */
public class PoiPerfTracker {
    
    /**
     * Attribute keys of the tracked event; keys without a dedicated record method, such as the
     * activity and splash times, can be stored through recordTime.
     */
    public static final String productId = "productid";
    public static final String hotTag = "hot";
    public static final String coldTag = "cold";
    
    public static final String splashStartTime = "splash_start_time";
    public static final String locStartTime = "loc_start_time";
    public static final String loc_first_callback_time = "loc_first_callback_time";
    
    //app launch
    public static final String appLaunchType = "app_launch_type";
    public static final String appLaunchTime = "app_launch_time";
    
    public static final String mainActivityOnstartTime = "mainactivity_onstart_time";
    public static final String mainActivityCreateTime = "mainactivity_create_time";
    public static final String mapFragmentCreateTime = "mapfragment_create_time";
    
    public static final String mapCreateTime = "map_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String mapShowTime = "map_show_time";
    
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";
    public static final String locFirstErrCode = "loc_first_err_code";
    public static final String locFirstErrTime = "loc_first_err_time";
    
    public static final String pinResponseState = "pin_response_state";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";
    public static final String pinResponseTime = "pin_response_time";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng3 = "pin_result_lng3";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";
    
    public static final String addProductIdTime = "add_productid_time";
    
    public static final String locationPoiRequestTime = "locationpoi_request_time";
    public static final String locationPoiResponseCode = "locationpoi_response_code";
    public static final String locationPoiResponseTime = "locationpoi_response_time";
    
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    public static final String mapVendor = "map_vendor";
    
    public static final String bubbleShowTime = "bubble_show_time";
    
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";
    
    public static final String mapViewAdjustEndTime = "mapview_adjust_end_time";
    public static final String mapViewAdjustCount = "mapview_adjust_count";
    
    /**
     * Lazily created singleton; getInstance locks the class, while the instance methods lock the
     * instance itself.
     */
    private static PoiPerfTracker instance;
    
    /**
     * Set once the event is tracked so flushEvent sends at most once; only reset clears it.
     */
    private boolean eventSent = false;
    
    /**
     * Accumulated attributes: Long times, Double coordinates, Integer codes and the launch type
     * String, all handed to the event on flush.
     */
    private Map<String, Object> attrs = new HashMap<>();
    
    private PoiPerfTracker() {
        //do nothing
    }
    
    public static synchronized PoiPerfTracker getInstance() {
        if (instance == null) {
            instance = new PoiPerfTracker();
        }
        return instance;
    }
    
    /**
     * Stores the current epoch milliseconds under any key, keeping the first value; the key and
     * time are logged on every call, even when nothing is stored.
     */
    public synchronized void recordTime(String key) {
        long time = System.currentTimeMillis();
        PoiLogUtil.log("Track", "%s=%s", key, time);
        if (!attrs.containsKey(key)) {
            attrs.put(key, time);
        }
    }
    
    public synchronized void checkAttrs() {
        if (attrs == null) {
            return;
        }
    }
    
    /**
     * Type and time are written together on the first call only; later calls leave both unchanged
     * until reset.
     */
    public synchronized void recordAppLaunch(String type) {
        if (attrs.get(appLaunchType) == null) {
            attrs.put(appLaunchType, type);
            attrs.put(appLaunchTime, System.currentTimeMillis());
        }
    }
    
    public synchronized void recordMapCreate() {
        if (attrs.get(mapCreateTime) == null) {
            attrs.put(mapCreateTime, System.currentTimeMillis());
        }
    }
    
    public synchronized void recordMapInitialize() {
        if (attrs.get(mapInitializeTime) == null) {
            attrs.put(mapInitializeTime, System.currentTimeMillis());
        }
    }
    
    public synchronized void recordMapShow() {
        if (attrs.get(mapShowTime) == null) {
            attrs.put(mapShowTime, System.currentTimeMillis());
        }
    }
    
    public synchronized void recordMapVendor(int type) {
        if (attrs.get(mapVendor) == null) {
            attrs.put(mapVendor, type);
        }
    }
    
    /**
     * Longitude, latitude and time are written as one group guarded by the longitude key, so the
     * first location's three values stay together.
     */
    public synchronized void recordFirstLocation(double lng, double lat) {
        if (attrs.get(locFirstShowLng) == null) {
            attrs.put(locFirstShowLng, lng);
            attrs.put(locFirstShowLat, lat);
            attrs.put(locFirstShowTime, System.currentTimeMillis());
        }
    }
    
    /**
     * Unlike most recorders, the time comes from the caller rather than from the clock.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (attrs.get(pinRequestLng) == null) {
            attrs.put(pinRequestLng, lng);
            attrs.put(pinRequestLat, lat);
            attrs.put(pinRequestTime, time);
        }
    }
    
    public synchronized void recordPinResponse(double lng, double lat, int state, long time) {
        if (attrs.get(pinResponseLng) == null) {
            attrs.put(pinResponseLng, lng);
            attrs.put(pinResponseLat, lat);
            attrs.put(pinResponseState, state);
            attrs.put(pinResponseTime, time);
        }
    }
    
    /**
     * Guarded by the latitude key alone; both coordinates are written in the same step.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (attrs.get(pinResultLat1) == null) {
            attrs.put(pinResultLat1, lat);
            attrs.put(pinResultLng1, lng);
        }
    }
    
    public synchronized void recordPinResult2(double lng, double lat) {
        if (attrs.get(pinResultLat2) == null) {
            attrs.put(pinResultLat2, lat);
            attrs.put(pinResultLng2, lng);
        }
    }
    
    public synchronized void recordPinResult3(double lng, double lat) {
        if (attrs.get(pinResultLat3) == null) {
            attrs.put(pinResultLat3, lat);
            attrs.put(pinResultLng3, lng);
        }
    }
    
    /**
     * Flushes on every call: the first call sends the event, and later calls send nothing while
     * eventSent stays true.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (attrs.get(annotationUpdateLng) == null) {
            attrs.put(annotationUpdateLng, lng);
            attrs.put(annotationUpdateLat, lat);
            attrs.put(annotationUpdateTime, time);
        }
        flushEvent();
    }
    
    public synchronized void recordProductId(int id) {
        if (attrs.get(productId) == null) {
            attrs.put(productId, id);
            attrs.put(addProductIdTime, System.currentTimeMillis());
        }
    }
    
    public synchronized void recordFirstErrorCode(int code) {
        if (attrs.get(locFirstErrCode) == null) {
            attrs.put(locFirstErrCode, code);
            attrs.put(locFirstErrTime, System.currentTimeMillis());
        }
    }
    
    public synchronized void recordLocationPoiResponseCode(int code) {
        if (attrs.get(locationPoiResponseCode) == null) {
            attrs.put(locationPoiResponseCode, code);
            attrs.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }
    
    /**
     * Empties all attributes and re-arms flushEvent, so the next session records fresh first
     * values and can send another event.
     */
    public synchronized void reset() {
        attrs.clear();
        eventSent = false;
    }
    
    /**
     * Fills each of ten timing keys that is still absent with -1, so the event carries them even
     * when that stage never happened; e.g. a flush before the map is created sends
     * map_create_time=-1. These placeholders are Integer, while recorded times are Long.
     */
    public synchronized void flushEvent() {
        if (attrs.get(mapCreateTime) == null) {
            attrs.put(mapCreateTime, -1);
        }
        if (attrs.get(mapInitializeTime) == null) {
            attrs.put(mapInitializeTime, -1);
        }
        if (attrs.get(locFirstShowTime) == null) {
            attrs.put(locFirstShowTime, -1);
        }
        if (attrs.get(mapShowTime) == null) {
            attrs.put(mapShowTime, -1);
        }
        if (attrs.get(pinRequestTime) == null) {
            attrs.put(pinRequestTime, -1);
        }
        if (attrs.get(pinResponseTime) == null) {
            attrs.put(pinResponseTime, -1);
        }
        if (attrs.get(annotationUpdateTime) == null) {
            attrs.put(annotationUpdateTime, -1);
        }
        if (attrs.get(addProductIdTime) == null) {
            attrs.put(addProductIdTime, -1);
        }
        if (attrs.get(locFirstErrTime) == null) {
            attrs.put(locFirstErrTime, -1);
        }
        if (attrs.get(internalMapInitializedTime) == null) {
            attrs.put(internalMapInitializedTime, -1);
        }
        
        // The placeholders stay in the map after sending: recordMapCreate, recordMapInitialize,
        // recordMapShow and recordTime then skip those keys until reset, while recorders guarded
        // by another key, such as recordFirstLocation, still overwrite their time.
        if (!eventSent) {
            // The event takes every attribute gathered so far plus the current network type before
            // it is tracked.
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(attrs);
            event.putNetType();
            Omega.trackEvent(event);
            // Marked sent only after trackEvent returns; an exception before this leaves eventSent
            // false, so a later flush tries again.
            eventSent = true;
        }
    }
}
