/*
 * Extracts traffic events from a route response and keeps the latest accepted set in public fields
 * that callers read after each parse. parseResponse runs the bytes through RouteResponseParser,
 * takes the first route and, when it carries events, replaces trafficEvents and informType and
 * returns that route's routeData. parseJsonData fills the same lists either from a JSON body in
 * NavigationData or from lists already attached to it, and checkTrafficEvents must pass before an
 * event list is accepted, so a rejected list leaves the previous contents in place.
 */
package com.didi.hawiinav.outer.traffic;

import com.didi.hawaii.utils.JsonUtil;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.hawiinav.route.model.NavRoute;
import com.didi.hawiinav.route.search.RouteSearchResult;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.traffic.TrafficEvent;
import com.didi.navi.core.model.traffic.TrafficTime;
import com.didi.navi.outer.json.NavigationData;
import com.didi.util.ErrorReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RouteTrafficParser {
    private static final String KEY_EVENT_ID = "eventID";
    private static final String KEY_SHAPE_TYPE = "shapeType";
    private static final String KEY_COORDINATE_END = "coordinateEnd";
    private static final String KEY_EVENT_TYPE = "eventType";
    private static final String KEY_ROUTE_EVENTS = "routeEvents";
    private static final String KEY_END_Y = "endY";
    private static final String KEY_END_X = "endX";
    private static final String KEY_SPEED = "speed";
    private static final String KEY_X = "x";
    private static final String KEY_COORDINATE_START = "coordinateStart";
    private static final String KEY_Y = "y";
    private static final String KEY_TRAFFIC_TIMES = "trafficTimes";
    private static final String KEY_ARROW_PIC_URL = "arrowPicUrl";
    private static final String KEY_TRAFFIC_TIME = "trafficTime";
    private static final String KEY_INFORM_TYPE = "informType";
    /**
     * Replaced wholesale by clear then addAll on each accepted parse, so readers keep seeing the
     * previous set until a new valid one arrives.
     */
    public ArrayList<TrafficEvent> trafficEvents = new ArrayList<>();
    public String informType = null;
    public ArrayList<TrafficTime> trafficTimes = new ArrayList<>();

    private final NavigationWrapper_V2 navigationWrapper;

    public RouteTrafficParser(NavigationWrapper_V2 naviWrapper) {
        navigationWrapper = naviWrapper;
    }

    /**
     * Synchronized so two calls cannot interleave their clear and addAll on the shared lists.
     * Returns null when parsing fails, there are no routes, or the first route has no traffic
     * events, and in those cases trafficEvents and informType keep their old values.
     */
    public synchronized byte[] parseResponse(byte[] data) {
        try {
            RouteSearchResult result = RouteResponseParser.parse(data, null, -1, navigationWrapper, -1L);
            if (result != null && result.routes != null && result.routes.size() >= 1) {
                NavRoute route = result.routes.get(0);
                // Returning here, before the clear, means a response without events does not wipe
                // the events currently held.
                if (route == null || route.trafficEvents == null || route.trafficEvents.size() < 1) {
                    return null;
                }
                trafficEvents.clear();
                trafficEvents.addAll(route.trafficEvents);
                informType = route.getInformType();
                return route.routeData;
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        return null;
    }

    /**
     * A non-null raw body takes precedence: it is decoded with data.charset as JSON, and the
     * method returns without looking at data.trafficEvents or data.trafficTimes.
     */
    private void parseJsonData(NavigationData data) throws Exception {
        if (data.data != null) {
            JSONObject jsonObject = new JSONObject(new String(data.data, data.charset));
            if (jsonObject.has(KEY_ROUTE_EVENTS)) {
                JSONArray jsonArr = JsonUtil.optArray(jsonObject, KEY_ROUTE_EVENTS);
                if (jsonArr != null) {
                    ArrayList<TrafficEvent> events = new ArrayList<>();
                    for (int i = 0; i < jsonArr.length(); i++) {
                        JSONObject itemObj = jsonArr.getJSONObject(i);
                        TrafficEvent event = new TrafficEvent();
                        event.eventId = JsonUtil.optInt(itemObj, KEY_EVENT_ID);
                        event.eventType = JsonUtil.optInt(itemObj, KEY_EVENT_TYPE);
                        event.informType = JsonUtil.optInt(itemObj, KEY_INFORM_TYPE);
                        event.shapeType = JsonUtil.optInt(itemObj, KEY_SHAPE_TYPE);
                        event.speed = JsonUtil.optInt(itemObj, KEY_SPEED);
                        event.coordinateStart = JsonUtil.optInt(itemObj, KEY_COORDINATE_START);
                        event.coordinateEnd = JsonUtil.optInt(itemObj, KEY_COORDINATE_END);
                        // LatLng takes latitude first, so y is read as latitude and x as
                        // longitude.
                        LatLng startPoint = new LatLng(JsonUtil.optDouble(itemObj, KEY_Y), JsonUtil.optDouble(itemObj, KEY_X));
                        event.startPoint = new LatLng(startPoint);
                        LatLng endPoint = new LatLng(JsonUtil.optDouble(itemObj, KEY_END_Y), JsonUtil.optDouble(itemObj, KEY_END_X));
                        event.endPoint = new LatLng(endPoint);
                        events.add(event);
                    }
                    // Validation runs before the clear, so an invalid list throws IOException to
                    // the caller and the held events stay as they were.
                    checkTrafficEvents(events);
                    trafficEvents.clear();
                    trafficEvents.addAll(events);
                }
            }
            if (jsonObject.has(KEY_TRAFFIC_TIMES)) {
                JSONArray trafficTimesArr = JsonUtil.optArray(jsonObject, KEY_TRAFFIC_TIMES);
                if (trafficTimesArr != null) {
                    ArrayList<TrafficTime> trafficTimesEvents = new ArrayList<>();
                    for (int j = 0; j < trafficTimesArr.length(); j++) {
                        trafficTimesArr.getJSONObject(j);
                        trafficTimesEvents.add(new TrafficTime());
                    }
                    trafficTimes.clear();
                    trafficTimes.addAll(trafficTimesEvents);
                }
            }
            return;
        }
        // Lists already on NavigationData are used only when there is no raw body; events go
        // through the same check, times are copied unchecked.
        if (data.trafficEvents != null) {
            checkTrafficEvents(data.trafficEvents);
            trafficEvents.clear();
            trafficEvents.addAll(data.trafficEvents);
        }
        if (data.trafficTimes != null) {
            trafficTimes.clear();
            trafficTimes.addAll(data.trafficTimes);
        }
    }

    // Rejects empty lists and events whose coordinate ranges are inverted or out of order.
    private void checkTrafficEvents(List<TrafficEvent> events) throws IOException {
        if (events == null || events.size() == 0) {
            throw new IOException("Traffic exception: empty traffic");
        }
        // Both trackers start at 0, so a first event with a negative start is rejected.
        int lastStart = 0;
        int lastEnd = 0;
        for (TrafficEvent event : events) {
            if (event.coordinateEnd < event.coordinateStart) {
                throw new IOException("Traffic exception: the end is less than the start");
            } else if (event.coordinateStart < lastStart) {
                throw new IOException("Traffic exception: the start is less than the last start");
            } else if (event.coordinateStart < lastEnd && event.shapeType == 1) {
                throw new IOException("Traffic exception: the start is less than the last end");
            } else {
                lastEnd = event.coordinateEnd;
                lastStart = event.coordinateStart;
            }
        }
    }
}
