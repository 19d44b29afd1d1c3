/*
 * Fixed constants for the message center: its package name, -1 as the invalid-id sentinel, a
 * release build type, empty version and flavor strings, and debug off.
 */
package com.didi.sdk.messagecenter;

public final class MessageCenterConstants {
    public static final String PACKAGE_NAME = "com.didi.sdk.messagecenter";

    public static final int INVALID_ID = -1;

    public static final String BUILD_TYPE = "release";

    public static final String EMPTY_VERSION = "";
    public static final String EMPTY_FLAVOR = "";

    public static final boolean DEBUG_ENABLED = false;
}
