package com.ralsadex.libaccount.ui;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.ralsadex.libaccount.ui";
  public static final String BUILD_TYPE = "debug";
}
