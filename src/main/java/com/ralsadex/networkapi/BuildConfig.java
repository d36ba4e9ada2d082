package com.ralsadex.networkapi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.ralsadex.networkapi";

    public static final String BUILD_TYPE = "release";

    public static final boolean BODY_DEBUG = false;

    public static final int HOST_TYPE = 0;

    public static final boolean LOG_DEBUG = false;

}
