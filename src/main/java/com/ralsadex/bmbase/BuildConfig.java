package com.ralsadex.bmbase;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.ralsadex.bmbase";

    public static final String BUILD_TYPE = "release";

    public static final int HOST_TYPE = 0;

    public static final boolean LOG_DEBUG = false;

    public static final boolean SENSORS_SWITCH = false;

}
