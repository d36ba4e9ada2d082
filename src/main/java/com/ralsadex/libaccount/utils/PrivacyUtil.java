/*
 * Keeps Boolean flags in a static in-memory map, so values last only while the process runs.
 */
package com.ralsadex.libaccount.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class PrivacyUtil {
    private static final Map<String,Object> hashMap = new HashMap<>();
    public static boolean getBoolean(Context context, String key, Boolean defValue) {
        Object object = hashMap.get(key);
        if (object!=null&&object instanceof Boolean){
            return (Boolean)object;
        }
        // An absent key returns defValue.
        return defValue;
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        // A null value is ignored, so the key keeps any earlier value.
        if (value!=null){
            hashMap.put(key,value);
        }
    }
}
