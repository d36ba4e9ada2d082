package com.ralsadex.bmcomm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.ralsadex.bmcomm";

    public static final String BUILD_TYPE = "release";

    public static final int HOST_TYPE = 0;

}
