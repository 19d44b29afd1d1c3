/*
 * Release, non-debug build constants for the tools module's kf flavor; unlike the storage
 * constants, no version code or name is defined here.
 */
package com.didi.sdk.foundation.tools;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ToolsBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.foundation.tools";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kf";
  public static final String SOURCE_TAG = "hh";
  public static final String FLAVOR_FULL = "kfArmAll";
  public static final String FLAVOR_ARM_ALL = "armAll";
  public static final String CHANNEL = "kf";
}
