package com.ralsadex.bmcomm.utils;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps built from two string arrays of resources: the i-th key to the i-th value.
 */
public class MapUtils {

    /** Keys past the end of the values array are left out. */
    public static Map<String, String> getMapFromArrays(Context context, int keysArrayRes, int valuesArrayRes) {
        String[] keys = context.getResources().getStringArray(keysArrayRes);
        String[] values = context.getResources().getStringArray(valuesArrayRes);
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keys.length && i < values.length; i++) {
            map.put(keys[i], values[i]);
        }
        return map;
    }

    public static Map<String, String> arrayToMap(Context context, int keysArrayRes, int valuesArrayRes) {
        return getMapFromArrays(context, keysArrayRes, valuesArrayRes);
    }
}
