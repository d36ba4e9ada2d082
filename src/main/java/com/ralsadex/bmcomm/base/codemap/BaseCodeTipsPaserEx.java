/*
 * Loads a JSON asset named by the subclass, shaped as module key to an object of code-to-tip text,
 * and answers tip lookups with the "common" module as the fallback. The file is parsed once in the
 * constructor; if reading or parsing fails the map stays null and each public lookup retries the
 * load before answering. parse returns a module tip or else the common one, while getMap returns
 * the module's tips laid over the common ones.
 */
package com.ralsadex.bmcomm.base.codemap;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.ralsadex.libbaseui.utils.AppContextHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 错误码的提示信息解析的基类
 */
public abstract class BaseCodeTipsPaserEx {
    public static final String COMMON = "common";
    private Map<String, Map<String, String>> urlMap;

    public BaseCodeTipsPaserEx() {
        // Calls the subclass's addMapJsonFile while this constructor runs, before subclass fields
        // are set, so that method must not rely on instance fields.
        addMap();
    }

    protected abstract String addMapJsonFile();

    private void addMap() {
        String mapString = addMapJsonFile();
        urlMap = parseUrlMap(parseFile(mapString));
    }

    /**
     * Lines are joined without separators, which JSON tolerates; on IOException the text read so
     * far, often empty, is returned and the JSON parse then fails.
     */
    private String parseFile(String name) {
        AssetManager assetManager = AppContextHolder.getContext().getAssets();
        BufferedReader bufferedReader = null;
        InputStream is = null;
        StringBuilder stringBuilder = new StringBuilder();
        try {
            is = assetManager.open(name);
            bufferedReader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }

            } catch (Exception e) {
                /* ignore */
            }
        }
        return stringBuilder.toString();
    }


    private Map<String, String> parseCodeMap(JSONObject jsonObject) {
        Map<String, String> commonList = new HashMap<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // optString turns non-string values into text, e.g. 404 becomes "404", so every entry
            // is a string.
            String value = jsonObject.optString(key);
            commonList.put(key, value);
        }
        return commonList;
    }

    private Map<String, Map<String, String>> parseUrlMap(String jsonString) {
        Map<String, Map<String, String>> urlMap = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> iterator = jsonObject.keys();
            urlMap = new HashMap<>();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject values = jsonObject.optJSONObject(key);
                // Top-level entries that are not JSON objects are skipped.
                if (values != null) {
                    Map<String, String> value = parseCodeMap(values);
                    urlMap.put(key, value);
                }
            }
        } catch (JSONException e) {
            // The map is only created after the JSONObject parses, so a parse error returns null
            // and callers reload on their next lookup.
            e.printStackTrace();
        }
        return urlMap;
    }

    private String parseCommTip(String commTip) {
        if (urlMap == null) {
            String mapString = addMapJsonFile();
            urlMap = parseUrlMap(parseFile(mapString));
        }
        if (urlMap != null) {
            Map<String, String> comm = urlMap.get(BaseCodeTipsPaserEx.COMMON);
            if (comm != null) {
                return comm.get(commTip);
            }
        }
        return null;
    }


    public Map<String, String> getMap(String module) {
        if (urlMap == null) {
            String mapString = addMapJsonFile();
            urlMap = parseUrlMap(parseFile(mapString));
        }
        if (urlMap != null) {
            Map<String, String> comm = urlMap.get(BaseCodeTipsPaserEx.COMMON);
            Map<String, String> map = urlMap.get(module);
            if (comm != null) {
                if (map != null) {
                    // merge into a copy so the cached common tips stay unchanged
                    Map<String, String> merged = new HashMap<>(comm);
                    // Module tips win on duplicate keys: common {a:x, b:y} with module {b:z} gives
                    // {a:x, b:z}.
                    merged.putAll(map);
                    return merged;
                }
                // The cached common map itself is returned here, not a copy.
                return comm;
            } else {
                // Null when neither the module nor the common section exists.
                return map;
            }
        }
        return null;
    }

    public String parse(String module, String commomTip) {
        if (urlMap == null) {
            String mapString = addMapJsonFile();
            urlMap = parseUrlMap(parseFile(mapString));
        }
        if (urlMap != null) {
            Map<String, String> map = urlMap.get(module);
            if (map != null) {
                String tip = map.get(commomTip);
                // An empty tip counts as missing, so the common tip for the same code is tried.
                if (TextUtils.isEmpty(tip)) {
                    return parseCommTip(commomTip);
                } else {
                    return tip;
                }
            } else {
                return parseCommTip(commomTip);
            }
        }
        return null;
    }
}
