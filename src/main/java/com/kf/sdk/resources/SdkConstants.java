/*
 * Holds fixed build-time values as public static final constants; the compiler copies these into
 * any class that reads them, so changing one needs those classes rebuilt.
 */
package com.kf.sdk.resources;

public final class SdkConstants {
    public static final String appName = "kf";
    public static final String packageName = "com.kf.sdk.resources";
    public static final String buildType = "release";
    public static final String appKey = "kf";
    public static final String armVariant = "armAll";
    public static final String fullArmVariant = "kfArmAll";
    public static final boolean debugEnabled = false;
    public static final String tag = "hh";
}
