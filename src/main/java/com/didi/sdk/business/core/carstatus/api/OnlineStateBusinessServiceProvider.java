package com.didi.sdk.business.core.carstatus.api;

/** The driver's online states and the codes events give them by. */
public final class OnlineStateBusinessServiceProvider {
    private OnlineStateBusinessServiceProvider() {
    }

    public enum OnlineState {
        OFFLINE,
        ONLINE
    }

    public static final class StateMapper {
        public static final int CODE_ONLINE = 1;

        private StateMapper() {
        }

        /** Code 1 is online; every other code is offline. */
        public static OnlineState fromCode(int code) {
            return code == CODE_ONLINE ? OnlineState.ONLINE : OnlineState.OFFLINE;
        }
    }
}
