/*
 * Maps the build's HOST_TYPE constant to environment names and to base hosts for several services,
 * each method branching on that same value. Most methods send unknown values to the test hosts.
 * getDeviceHost and getFvBaseUrl send them to the release hosts instead. getIoBaseUrl alone can be
 * overridden at run time by a system property, and getCurrentEnvi simply forwards to it.
 */
package com.ralsadex.bmcomm.utils;

import com.ralsadex.bmbase.BuildConfig;
import com.ralsadex.liblog.TLog;

/**
 * HOST_TYPE: 3 dev, 1 debug, 2 preRelease, 0 release
 */
public class HostUrlConfig {
    /**
     * Value 0 and any unlisted value both reach the final branch.
     */
    public static String getDeviceHost() {
        int environment = BuildConfig.HOST_TYPE;


        if (environment == 3) {
            return "device.dev.devhost.example";
        } else if (environment == 1) {
            return "device.zx.test.testhost.example";
        } else if (environment == 2) {
            return "device.pre.apphost.example";
        } else {
            return "device.apphost.example";
        }
    }

    /**
     * Unknown values are reported as "debug", the same name as 1.
     */
    public static String getEnvName() {
        int environment = BuildConfig.HOST_TYPE;
        if (environment == 3) {
            return "dev";
        } else if (environment == 1) {
            return "debug";
        } else if (environment == 2) {
            return "preRelease";
        } else if (environment == 0) {
            return "release";
        } else {
            return "debug";
        }
    }

    /**
     * The environment prefix of the request hosts: "dev", "test", "pre", or "" for release.
     */
    public static String getCurrentEnvTag() {
        int environment = BuildConfig.HOST_TYPE;
        if (environment == 3) {
            return "dev";
        } else if (environment == 2) {
            return "pre";
        } else if (environment == 0) {
            return "";
        } else {
            // 1 and unknown values use the test hosts, as getIoBaseUrl does.
            return "test";
        }
    }

    /**
     * The request base URL of the current environment.
     */
    public static String getCurrentEnvi() {
        return getIoBaseUrl();
    }

    public static String getIoBaseUrl() {
        // The servers' setting (a stand-in on this machine) wins over the host type.
        String server = System.getProperty(com.ralsadex.networkapi.base.BaseNetworkApi.SERVER);
        // When the property is set, it is used even for HOST_TYPE 0. getCurrentEnvTag still
        // reports the tag for HOST_TYPE, so the tag and the URL in use can differ.
        if (server != null) {
            return server;
        }
        int environment = BuildConfig.HOST_TYPE;

        if (environment == 3) {
            return "https://io.zx.dev.devhost.example:443";
        } else if (environment == 1) {
            return "https://io.zx.test.testhost.example";
        } else if (environment == 2) {
            return "https://io.zx.pre.apphost.example";
        } else if (environment == 0) {
            return "https://io.zx.apphost.example";
        } else {
            return "https://io.zx.test.testhost.example";
        }
    }

    public static String getH5BaseUrl() {
        int environment = BuildConfig.HOST_TYPE;
        // Logs the raw HOST_TYPE on every call.
        TLog.d("Iot", "getCurrentH5Envi = " + environment);

        if (environment == 3) {
            return "https://h5.zx.dev.devhost.example";
        } else if (environment == 1) {
            return "https://h5.zx.test.testhost.example";
        } else if (environment == 2) {
            return "https://h5.zx.pre.apphost.example";
        } else if (environment == 0) {
            return "https://h5.zx.apphost.example";
        } else {
            return "https://h5.zx.test.testhost.example";
        }
    }

    public static String getTplusH5BaseUrl() {
        int environment = BuildConfig.HOST_TYPE;
        TLog.d("Iot", "getCurrentTplusH5Envi = " + environment);

        // There is no branch for 3 here; 3 and unknown values fall through to the same host as 1.
        if (environment == 1) {
            return "https://front-miniprogram.apphost.example";
        } else if (environment == 2) {
            return "https://mph5-pre.apphost.example";
        } else if (environment == 0) {
            return "https://h5.mainhost.example";
        } else {
            return "https://front-miniprogram.apphost.example";
        }
    }

    public static String getFvBaseUrl() {
        int environment = BuildConfig.HOST_TYPE;

        // There is no separate branch for 0; release shares the final branch with unknown values.
        if (environment == 3) {
            return "https://fv.zx.dev.devhost.example:443";
        } else if (environment == 1) {
            return "https://fv.zx.test.testhost.example";
        } else if (environment == 2) {
            return "https://fv.zx.pre.apphost.example";
        } else {
            return "https://fv.zx.apphost.example";
        }
    }
}
