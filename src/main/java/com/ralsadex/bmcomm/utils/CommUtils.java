package com.ralsadex.bmcomm.utils;

/**
 * Network helpers shared by the modules.
 */
public class CommUtils {

    /**
     * The host (with its port, if any) of the current environment's request base URL, without the
     * scheme: e.g. "io.zx.test.testhost.example".
     */
    public static String host() {
        String baseUrl = HostUrlConfig.getIoBaseUrl();
        int scheme = baseUrl.indexOf("://");
        return scheme >= 0 ? baseUrl.substring(scheme + 3) : baseUrl;
    }
}
