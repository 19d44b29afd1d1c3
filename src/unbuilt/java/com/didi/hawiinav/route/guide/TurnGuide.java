/*
 * Holds one maneuver of a route: display texts, distance, lanes, signs, the roads branching off
 * left and right, and an optional Route. equals decides whether two guides describe the same
 * maneuver. It compares the type, distance, ids and display texts first, then the side-road lists.
 * setType keeps the toll label in step with the toll type.
 */
package com.didi.hawiinav.route.guide;

import com.didi.hawiinav.core.model.car.LaneInfo;
import com.didi.hawiinav.core.model.car.RoadSegment;
import com.didi.hawiinav.core.model.car.Route;
import com.didi.hawiinav.core.model.car.SignInfo2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;

public class TurnGuide extends RouteGuideBase {
    /**
     * Toll coverage kinds read by setType: none, the whole route charged, or part of it charged.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FULL = 1;
    public static final int TYPE_PARTIAL = 2;
    /**
     * Label strings, one per maneuver kind: turns, forks, main and side roads, roundabout entry
     * and exit, and the start, end and waypoint markers.
     */
    public static final String ENTER_MIDDLE_FORK = "进入中间岔路";
    public static final String TURN_RIGHT = "右转";
    public static final String ENTER_LEFT_FORK = "进入左岔路";
    public static final String SLIGHT_RIGHT = "偏右转";
    public static final String TURN_LEFT_BACK = "左后转";
    public static final String U_TURN_LEFT = "左转调头";
    public static final String ENTER_RIGHT_FORK = "进入右岔路";
    public static final String EXIT_MAIN_ROAD = "出主路";
    public static final String SLIGHT_LEFT = "偏左转";
    public static final String ENTER_SIDE_ROAD = "进入辅路";
    public static final String TURN_LEFT = "左转";
    public static final String HEAD_FRONT_LEFT = "向左前方行驶";
    public static final String START_POINT = "起点";
    public static final String HEAD_BACK_LEFT = "向左后方行驶";
    public static final String ENTER_ROUNDABOUT = "进入环岛";
    public static final String HEAD_BACK_RIGHT = "向右后方行驶";
    public static final String TURN_RIGHT_BACK = "右后转";
    public static final String KEEP_LEFT = "靠左";
    public static final String GO_STRAIGHT = "直行";
    public static final String KEEP_RIGHT = "靠右";
    public static final String END_POINT = "终点";
    public static final String WAYPOINT = "途经点";
    public static final String HEAD_FRONT_RIGHT = "向右前方行驶";
    public static final String ENTER_MAIN_ROAD = "进入主路";
    public static final String EXIT_ROUNDABOUT = "出环岛";
    public String name;
    public String nextRoadName;
    public ArrayList<LaneInfo> lanes;
    public ArrayList<SignInfo2> signs;
    public ArrayList<SignInfo2> extraSigns;
    public int distance;
    public int laneCount;
    public int linkIndex;
    /**
     * Set this through setType so tollText follows; a direct write leaves the old label in place.
     */
    public int type = TYPE_NONE;
    public String tollText = "";
    public String nameText = "";
    public boolean hasToll = false;
    public String laneText = "";
    public String directionText = "";
    public String exitText = "";
    /**
     * Side roads on each hand, compared element by element in equals.
     */
    public ArrayList<RoadLink> leftRoads;
    public ArrayList<RoadLink> rightRoads;
    public ArrayList<RoadSegment> links;
    public ArrayList<RoadLink> roadLinks;
    /**
     * Not part of equality; reached only through setRoute and getRoute.
     */
    private Route route;

    @Override
    public boolean equals(Object object) {
        if (object instanceof TurnGuide) {
            TurnGuide o = (TurnGuide) object;
            // guideId and guideKey come from RouteGuideBase. Fields outside this check, such as
            // name, lanes, signs, hasToll and tollText, do not affect equality.
            if (o.type == this.type && o.distance == this.distance && o.guideId == this.guideId && o.exitText.equals(this.exitText) && o.nameText.equals(this.nameText) && o.directionText.equals(this.directionText) && o.laneText.equals(this.laneText) && o.guideKey.equals(this.guideKey)) {
                // Lists are compared only when both are non-null, so a guide with null rightRoads
                // can still equal one that has roads.
                if (o.rightRoads != null && this.rightRoads != null) {
                    if (o.rightRoads.size() != this.rightRoads.size()) {
                        return false;
                    }

                    for (int i = 0; i < o.rightRoads.size(); ++i) {
                        RoadLink r1 = o.rightRoads.get(i);
                        RoadLink r2 = this.rightRoads.get(i);
                        // Two null slots match and one null slot fails; otherwise both roadId and
                        // RoadLink.equals must agree. So [a, null] against [a, null] passes, while
                        // [a, null] against [a, b] fails.
                        if ((r1 != null || r2 != null) && (r1 == null || r2 == null || !r1.roadId.equals(r2.roadId) || !r1.equals(r2))) {
                            return false;
                        }
                    }
                }

                // Left roads follow the same null and element rules as the right side.
                if (o.leftRoads != null && this.leftRoads != null) {
                    if (o.leftRoads.size() != this.leftRoads.size()) {
                        return false;
                    }

                    for (int i = 0; i < o.leftRoads.size(); ++i) {
                        RoadLink r1 = o.leftRoads.get(i);
                        RoadLink r2 = this.leftRoads.get(i);
                        if ((r1 != null || r2 != null) && (r1 == null || r2 == null || !r1.roadId.equals(r2.roadId) || !r1.equals(r2))) {
                            return false;
                        }
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            // Objects that are not a TurnGuide fall back to the base class comparison.
            return super.equals(object);
        }
    }

    public void setType(int type) {
        this.type = type;
        // Type 1 gives the whole-route toll label, 2 the partial label, and any other value an
        // empty label; hasToll is left unchanged.
        if (type == TYPE_FULL) {
            this.tollText = "全路段收费";
        } else if (type == TYPE_PARTIAL) {
            this.tollText = "部分路段收费";
        } else {
            this.tollText = "";
        }

    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public Route getRoute() {
        return this.route;
    }

    public void readFrom(DataInputStream stream) throws Exception {
    }

    @Override
    public void readPayload(DataInputStream stream) throws Exception {
    }

    @Override
    public void writeTo(DataOutputStream stream) throws Exception {
    }
}
