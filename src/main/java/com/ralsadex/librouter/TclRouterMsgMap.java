/*
 * Rewrites a full jump link whose path has a special target and returns fixed parameters to go
 * with it. convertPath() extracts the path via JumpSupport, looks it up in ROUTER_MAP and
 * BUNDLE_MAP, and returns a kotlin Pair of the link and the parameter map or null.
 */
package com.ralsadex.librouter;

import androidx.collection.ArrayMap;

import com.ralsadex.liblog.TLog;

import java.util.HashMap;

import kotlin.Pair;

public class TclRouterMsgMap {
    private static final String TAG = "TclRouterMsgMap";

    public static final ArrayMap<String, String> ROUTER_MAP = new ArrayMap<>();

    public static final ArrayMap<String, HashMap<String, String>> BUNDLE_MAP = new ArrayMap<>();

    static {
        ROUTER_MAP.put("/iot/voiceHomeCall", "/bmSpeech/voiceCallEnter");

        BUNDLE_MAP.put("/iot/voiceHomeCall", new HashMap<String, String>(){
            {
                put("keySpeechIndex", "1");
            }
        });
    }

    /**
     * If path extraction or lookup throws, the link comes back unchanged with a null map.
     */
    public static Pair<String, HashMap<String, String>> convertPath(String source) {
        String path = null;
        String newPath = null;
        HashMap<String, String> bundleMap = null;
        try {
            path = JumpSupport.getUri(source).getPath();
            newPath = ROUTER_MAP.get(path);
            bundleMap = BUNDLE_MAP.get(path);
        } catch (Exception e) {
            TLog.i(TAG, "convertPath error:" + e.getMessage());
        }

        if (null != newPath && null != path) {
            // When the extracted path is "/iot/voiceHomeCall", every occurrence of that text in
            // source becomes "/bmSpeech/voiceCallEnter", leaving the rest of the link as it was.
            source = source.replace(path, newPath);
        }
        // The map returned is the static instance itself, so changes a caller makes to it carry
        // into later calls.
        return new Pair<String, HashMap<String, String>>(source, bundleMap);
    }

}
