/*
 * Keeps a debug code, a debug product key and an editable flag in static fields. initDebugMode
 * sets all three, and debug mode counts as active whenever the stored code is non-empty.
 */
package com.ralsadex.bmiotcommon.utils;

import android.text.TextUtils;

public class ConfigDebugUtil {

    private static String sDebugProductKey;
    private static String sDebugCode;
    private static boolean isEditable  = false;

    /**
     * isEditable is a boxed Boolean unboxed on the call to setIsEditable, so a null argument
     * throws after the key and code are already stored.
     */
    public static void initDebugMode(String debugCode, String debugProductKey, Boolean isEditable) {
        ConfigDebugUtil.setDebugProductKey(debugProductKey);
        setDebugCode(debugCode);
        setIsEditable(isEditable);
    }

    public static String getDebugProductKey() {
        return sDebugProductKey;
    }

    public static void setDebugProductKey(String sDebugProductKey) {
        ConfigDebugUtil.sDebugProductKey = sDebugProductKey;
    }

    public static String getDebugCode() {
        return sDebugCode;
    }

    public static void setDebugCode(String sDebugCode) {
        ConfigDebugUtil.sDebugCode = sDebugCode;
    }

    public static boolean isIsEditable() {
        return isEditable;
    }

    public static void setIsEditable(boolean isEditable) {
        ConfigDebugUtil.isEditable = isEditable;
    }

    /**
     * TextUtils.isEmpty treats null and empty alike, so both mean no debug code.
     */
    public static boolean isDebugCode(){
        return !TextUtils.isEmpty(sDebugCode);
    }
}
