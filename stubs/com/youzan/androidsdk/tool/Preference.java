// Stand-in for the Youzan web-shop SDK (com.youzan.androidsdk.tool.Preference, not served): the SDK's key-value
// store. The stand-in SDK is never given a Context, so values are kept in memory for the process.
package com.youzan.androidsdk.tool;

import java.util.concurrent.ConcurrentHashMap;

public class Preference {

    private static final Preference INSTANCE = new Preference();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    private Preference() {
    }

    public static Preference instance() {
        return INSTANCE;
    }

    public String getString(String key, String defValue) {
        String value = values.get(key);
        return value != null ? value : defValue;
    }

    public void setString(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void remove(String key) {
        values.remove(key);
    }
}
