/*
 * Fluent builder for report parameters: getInstance gives a fresh empty map each time, put returns
 * this for chaining, and getArrayMap returns the live backing map.
 */
package com.ralsadex.libaccount.statistics;

import android.util.ArrayMap;

public class MapParams {
    private ArrayMap<String, Object> hashMap = new ArrayMap<>();

    static public MapParams getInstance() {
        return new MapParams();
    }

    public ArrayMap<String, Object> getArrayMap() {
        return hashMap;
    }

    public MapParams put(String key, Object value) {
        hashMap.put(key, value);
        return this;
    }
}
