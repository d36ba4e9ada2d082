package com.ralsadex.libconfignet;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.ralsadex.libconfignet";

    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String VERSION_NAME = "";

    public static final int VERSION_CODE = -1;

    public static final String IOT_DEVICE_DEV_HOST = "device.dev.iot.example";

    public static final String IOT_DEVICE_HOST = "device.iot.example";

    public static final String IOT_DEVICE_PRE_HOST = "device.pre.iot.example";

    public static final String IOT_DEVICE_TEST_HOST = "device.test.iot.example";

}
