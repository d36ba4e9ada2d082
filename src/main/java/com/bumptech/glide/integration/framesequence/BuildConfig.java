package com.bumptech.glide.integration.framesequence;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.bumptech.glide.integration.framesequence";
  public static final String BUILD_TYPE = "debug";
  public static final String VERSION_NAME = "";
  public static final int VERSION_CODE = -1;
}
