/*
 * Carries one event's data: two display texts, start, end and icon positions with their coordinate
 * indexes, ids for the event, route and link, a force-update flag, speed and distance.
 * NoParkEventBuilder gathers the values through chained setters, each storing one value and
 * returning the builder, and build copies them into a fresh event. The event exposes only getters,
 * so its fields cannot be reassigned once built.
 */
package com.didi.hawiinav.event;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    /**
     * Constants come in pairs with equal values, so the two names of a pair cannot be told apart
     * by value and cannot both be case labels in one switch.
     */
    public static final int CONST_0_A = 0;
    public static final int CONST_0_B = 0;
    public static final int CONST_1_A = 1;
    public static final int CONST_1_B = 1;
    public static final int CONST_2_A = 2;
    public static final int CONST_2_B = 2;
    public static final int CONST_3_A = 3;
    public static final int CONST_3_B = 3;
    public static final int CONST_4 = 4;

    private int state;
    private int flashState;
    private String topContent;
    private String bottomContent;
    /**
     * Each position has a matching coordinate index; the two are set separately and nothing here
     * checks that they agree.
     */
    private LatLng startPos;
    private int startCoorIdx;
    private LatLng endPos;
    private int endCoorIdx;
    private int iconCoorIdx;
    private LatLng iconPos;
    private int eventId;
    private long routeId;
    private long linkId;
    private boolean forceUpdate;
    private float speed;
    private float distance;

    /**
     * Private, so only the nested builder, which can reach private members, creates instances.
     */
    private NoParkEvent() {
    }


    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {
        return linkId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getSpeed() {
        return speed;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * Leaves out speed and distance, so logged events do not show them; texts are quoted and
     * positions use LatLng's own string form.
     */
    @Override
    public String toString() {
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }

    /**
     * Fields never set keep Java defaults, so they come out as 0, 0L, 0f, false or null in the
     * built event. The builder can be reused, and each build yields a separate event holding the
     * values set so far.
     */
    public static class NoParkEventBuilder {
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;
        private LatLng startPos;
        private int startCoorIdx;
        private LatLng endPos;
        private int endCoorIdx;
        private int iconCoorIdx;
        private LatLng iconPos;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;
        private float speed;
        private float distance;

        public NoParkEventBuilder() {
        }

        public NoParkEventBuilder setState(int state) {
            this.state = state;
            return this;
        }

        public NoParkEventBuilder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public NoParkEventBuilder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public NoParkEventBuilder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        /**
         * Stores the reference as given; build hands the same LatLng object on to the event, not a
         * copy.
         */
        public NoParkEventBuilder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public NoParkEventBuilder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public NoParkEventBuilder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public NoParkEventBuilder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public NoParkEventBuilder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public NoParkEventBuilder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public NoParkEventBuilder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public NoParkEventBuilder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public NoParkEventBuilder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public NoParkEventBuilder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public NoParkEventBuilder setSpeed(float speed) {
            this.speed = speed;
            return this;
        }

        public NoParkEventBuilder setDistance(float distance) {
            this.distance = distance;
            return this;
        }

        /**
         * Copies all sixteen fields, in an order unlike the declarations; a field added to both
         * classes must also be copied here or it keeps its default in every event.
         */
        public NoParkEvent build() {
            NoParkEvent event = new NoParkEvent();
            event.state = this.state;
            event.topContent = this.topContent;
            event.bottomContent = this.bottomContent;
            event.startPos = this.startPos;
            event.startCoorIdx = this.startCoorIdx;
            event.speed = this.speed;
            event.endPos = this.endPos;
            event.endCoorIdx = this.endCoorIdx;
            event.distance = this.distance;
            event.iconPos = this.iconPos;
            event.iconCoorIdx = this.iconCoorIdx;
            event.flashState = this.flashState;
            event.eventId = this.eventId;
            event.routeId = this.routeId;
            event.linkId = this.linkId;
            event.forceUpdate = this.forceUpdate;

            return event;
        }
    }
}
