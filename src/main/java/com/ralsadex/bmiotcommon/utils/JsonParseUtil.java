package com.ralsadex.bmiotcommon.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Parses JSON text into beans.
 */
public class JsonParseUtil {

    private static final Gson GSON = new Gson();

    /**
     * The bean that json describes, or null when json is empty or not valid JSON for it.
     */
    public static <T> T jsonToMode(String json, Class<T> clazz) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
