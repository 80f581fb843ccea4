package com.lorrovia.riderapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorrovia.riderapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gms";
  public static final int VERSION_CODE = 43;
  public static final String VERSION_NAME = "2.4.3";
  public static final String SERVICE_USED = "g";
}
