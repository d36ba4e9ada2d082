package com.ralsadex.libreact;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.ralsadex.libreact";
  public static final String BUILD_TYPE = "release";
  public static final Long AsyncStorage_db_size = 6L;
  public static final boolean AsyncStorage_useDedicatedExecutor = false;
}
