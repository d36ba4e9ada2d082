/*
 * Shared constants: the protocol and client version strings, the default log tag and a user-agent
 * description string.
 */
package com.bridavio.p2pbase;

import android.os.Build;

public class Const {
    public static final String PROTOCOL_VERSION = "1.0";
    public static final String LOG_TAG = "ZYY_APP";
    public static final String CLIENT_VERSION = "4.2.1";
    /**
     * Built once when the class loads, it takes the SDK version from CLIENT_VERSION and the OS
     * version from Build.VERSION.RELEASE.
     */
    public static final String userAgent =
            "{'compatibility':" + 1 + ","
                    + "'runtime':{'name':'webrtc','version':'79'"
                    + "},"
                    + "'sdk':{'type':'Android','version':" + Const.CLIENT_VERSION + "},"
                    + "'os':{'name':'Android', 'version':" + Build.VERSION.RELEASE + "},"
                    + "'capabilities':{'continualIceGathering': true,'unifiedPlan': true,'streamRemovable': true"
                    + "}}";
}
