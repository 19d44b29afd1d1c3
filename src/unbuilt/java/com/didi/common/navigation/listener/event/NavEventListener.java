/*
 * Declares callbacks that report route planning, guidance progress, traffic, arrival and display
 * changes to a single listener. None of its methods has a default, so an implementation must
 * supply every one, including each overload, such as the int and String forms of onRouteUpdate and
 * onRouteStop or the four forms of onGuideInfo. Only isNavActive returns a value, which lets the
 * caller query the listener as well as notify it.
 */
package com.didi.common.navigation.listener.event;

import android.graphics.drawable.Drawable;

import com.didi.common.map.model.LatLng;
import com.didi.common.navigation.data.NavArrivedEventBackInfo;
import com.didi.common.navigation.data.NavInfo;
import com.didi.common.navigation.data.NavItem;
import com.didi.common.navigation.data.NavSpeedInfo;
import com.didi.common.navigation.data.NavigationTrafficResult;
import com.didi.common.navigation.data.RouteData;

import java.util.List;

public interface NavEventListener {

    public void onRouteStart();
    public void onTrackStop();
    public void onRouteSuccess();
    public void onRouteFail();
    public void onRouteUpdate(int errorType);
    public void onRouteStop(int errorType);
    public void onRouteUpdate(String routeId);
    public void onRouteStop(String routeId);
    public void onRouteEnd();
    public void onRouteRecalc();
    public void onRouteCancel();
    public void onRouteVisible(boolean visible);
    public void onRouteState(boolean active, boolean offline);


    public void onNavFinish();
    public void onReroute();
    public void onArrivalDestination();
    public void onNavResume();
    public void onNavPause();
    public void onNavEnd();
    /**
     * The only non-void member, so an implementation must return a current answer rather than just
     * record an event.
     */
    public boolean isNavActive();

    public void onNavStatus(int status);

    public void onNavText(String text);

    /**
     * The final modifier on an interface parameter does not bind implementations, which may
     * reassign their own copy.
     */
    public void onNavMessage(int type, final String text);


    public void onNavState(boolean isSelfState);
    public void onNavState(int state);
    /**
     * Passing a literal null selects this String overload, since the int and boolean forms cannot
     * take null.
     */
    public void onNavState(String data);

    public void onNavToggle(boolean active);
    public void onNavToggle(boolean active, boolean offline);
    public void onNavToggle(boolean active, boolean offline, int color);
    public void onNavReset();
    public void onNavReset(boolean reset);
    public void onMuteChanged(boolean mute);
    public void onNightMode(boolean night);
    public void onSatelliteState(boolean valid);

    void onNavProgress(int type, int minute, float metres);
    void onNavTimes(int type, long[] values);
    void onNavTick(int type, int distance, long time);
    void onArrived(NavArrivedEventBackInfo info);
    void onSpeedUpdate(NavSpeedInfo navSpeedInfo);
    void onTrafficResult(NavigationTrafficResult result);

    void onRouteData(RouteData routeData);


    void onSetDistanceToNextEvent(int distanceToNextEvent);

    /**
     * Distances arrive boxed as Long, so implementations unboxing them must handle any null
     * elements.
     */
    void onSetTrafficEvent(List<Long> distanceToTraffic);

    void onTrafficUpdate();

    void onTrafficUpdate(boolean sharetrackValid);


    void onNavInfo(NavInfo navInfo);

    public void onGuideInfo(boolean errorType);
    public void onGuideInfo(int errorType);
    public void onGuideInfo(String string);
    public void onGuideInfo();

    public void onNavItem(String routeId, NavItem navItem);


    /**
     * These routeId-keyed variants sit beside onArrived, which carries no route id.
     */
    void onPathUpdate(String routeId, List<LatLng> points);
    void onArrivedWithId(String routeId, NavArrivedEventBackInfo info);


    void onIconUpdate(String key, Drawable drawable);

    void onIconUpdate(String key, Drawable drawable, int val);
}
