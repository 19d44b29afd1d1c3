/*
 * Build constants for the storage API module: a release, non-debug build of the kf flavor, version
 * 1.0, code 1, with fixed application ID, source tag and channel strings.
 */
package com.didi.sdk.foundation.storage.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class ApiBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.foundation.storage.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kf";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String SOURCE_TAG = "hh";
  public static final String FLAVOR_FULL = "kfArmAll";
  public static final String FLAVOR_ARM_ALL = "armAll";
  public static final String CHANNEL = "kf";
}
