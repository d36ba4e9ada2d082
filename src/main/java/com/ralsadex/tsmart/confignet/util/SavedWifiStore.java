/*
 * Persists Wi-Fi entries as JSON strings in the "iot_save_wifi" MMKV store, keyed by BSSID.
 * saveWifi writes or overwrites one entry. loadSavedWifis reads every key back into a map and
 * skips values that fail to parse.
 */
package com.ralsadex.tsmart.confignet.util;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.tsmart.confignet.bean.WifiEntity;

import java.util.HashMap;
import java.util.Map;

public class SavedWifiStore {
    public static Map<String, WifiEntity> loadSavedWifis() {
        Map<String, WifiEntity> savedWifis = new HashMap<>();
        Mmkv mmkv = AppMmkv.get("iot_save_wifi", true);
        String[] savedKeys = mmkv.allKeys();
        if (savedKeys == null || savedKeys.length == 0) {
            return savedWifis;
        }
        for (String key : savedKeys) {
            String value = mmkv.getString(key);
            // A value that fails parsing is printed and left out, so one bad entry does not stop
            // the rest from loading.
            try {
                savedWifis.put(key, WifiEntity.fromJson(value));
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        return savedWifis;
    }

    public static void saveWifi(WifiEntity wifi) {
        String bssid = wifi.getBssid();
        // An entry with no BSSID has no key and is silently not saved. Saving the same BSSID again
        // replaces the earlier JSON.
        if (TextUtils.isEmpty(bssid)) {
            return;
        }
        AppMmkv.get("iot_save_wifi", true).setString(bssid, wifi.toJson());
    }
}
