/*
 * Holds fixed build settings as static final constants: debug and analytics switches, package
 * name, build type, version code and name, and the base server addresses for debug and release.
 */
package com.sdk.poibase;

/**
 * Auto-generated file. Stores project-wide build information.
 */
public final class PoiBuildConfig {
    public static final boolean debugMode = false;
    public static final boolean analyticsEnabled = false;
    public static final String packageName = "com.sdk.poibase";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 1;
    public static final String versionName = "5.0.0";
    public static final String debugServerUrl = "http://203.0.113.40:8095";
    public static final String serverUrl = "https://poi-api.example";
}
