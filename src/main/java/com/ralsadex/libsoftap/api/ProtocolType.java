/*
 * Holds protocol name constants; isXmpp is true only for the exact string "XMPP" and false on
 * null.
 */
package com.ralsadex.libsoftap.api;

import android.text.TextUtils;

public class ProtocolType {
    public static final String XMPP = "XMPP";
    public static final String MQTTV1 = "MQTTV1";

    public static boolean isXmpp(String name) {
        return TextUtils.equals(XMPP, name);
    }
}
