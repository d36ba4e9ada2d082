/*
 * Reads the bundled area.json asset, keeps its text behind a soft reference, and parses it again
 * on every query into lists of code/name LocationBeans. The root object holds "area0", which maps
 * province codes to names, and level objects whose keys map to arrays of [name, code] pairs. Every
 * public lookup goes through getAreaJson, so the asset is read again only after the cached string
 * has been garbage collected.
 */
package com.ralsadex.liblocation.utils;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.ralsadex.liblocation.bean.LocationBean;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationDataUtils {

    /**
     * Soft, so the whole JSON text can be reclaimed under memory pressure; getAreaJson reloads it
     * once the referent is cleared.
     */
    private static SoftReference<String> cachedAreaJson;

    /**
     * Reads the asset when nothing is cached or the referent was cleared, then caches whatever the
     * read returned.
     */
    private static String getAreaJson(Context context) {
        String areaJson;
        if (cachedAreaJson == null || cachedAreaJson.get() == null) {
            areaJson = readAreaJsonFile(context);
            cachedAreaJson = new SoftReference<>(areaJson);
        } else {
            areaJson = cachedAreaJson.get();
        }
        return areaJson;
    }

    /**
     * Matching is by substring. A longer name, such as one that carries a suffix, matches the
     * shorter stored name it contains. The first province in key order whose name is contained
     * wins, and no match returns an empty string.
     */
    public static String findCodeByName(Context context, String provinceName) {
        List<LocationBean> provinces = getProvinceLocations(context);
        for (LocationBean province : provinces) {
            if (provinceName.contains(province.name)) {
                return province.code;
            }
        }
        return "";
    }

    /**
     * 获取一级行政区域命名信息
     */
    public static List<LocationBean> getLevel1Locations(Context context, String areaCode) {
        // Returns the pairs stored under areaCode inside the "area1" object.
        return queryLocations(context, "area1", areaCode);
    }

    /**
     * 获取二级行政区域命名信息
     */
    public static List<LocationBean> getLevel2Locations(Context context, String areaCode) {
        // Same lookup as level 1, but inside the "area2" object.
        return queryLocations(context, "area2", areaCode);
    }

    /**
     * 读取到省市的json文件
     */
    private static String readAreaJsonFile(Context context) {
        String jsonStr = null;
        try {
            // On IOException the stack trace is printed and null is returned.
            InputStream is = context.getAssets().open("area.json");
            jsonStr = ConvertUtils.inputStream2String(is, StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonStr;
    }

    /**
     * Looks up areaCode1 as an object in the root, then areaCode2 as an array inside it. Each
     * element is a [name, code] array, so index 1 becomes the code and index 0 the name. A missing
     * key or a malformed entry ends in the catch, which returns what was collected so far,
     * possibly nothing.
     */
    private static List<LocationBean> queryLocations(Context context, String areaCode1,
        String areaCode2) {
        String areaCache = getAreaJson(context);
        List<LocationBean> locationBeans = new ArrayList<>();
        try {
            JSONObject allJsonObj = new JSONObject(areaCache);
            JSONObject area1JsonObj = allJsonObj.optJSONObject(areaCode1);
            JSONArray area2InfoArray = area1JsonObj.optJSONArray(areaCode2);
            if (area2InfoArray != null) {
                if (area2InfoArray.length() > 0) {
                    for (int i = 0; i < area2InfoArray.length(); i++) {
                        JSONArray area2Info = area2InfoArray.optJSONArray(i);
                        String code = area2Info.getString(1);
                        String name = area2Info.getString(0);
                        locationBeans.add(new LocationBean(code, name));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locationBeans;
    }

    /**
     * Each key of "area0" is a province code and its string value is the name. Order follows the
     * JSONObject's key iteration. A JSONException is logged and the partial list is returned.
     */
    public static List<LocationBean> getProvinceLocations(Context context) {
        String areaCache = getAreaJson(context);
        List<LocationBean> provinceLocations = new ArrayList<>();
        try {
            JSONObject allJsonObj = new JSONObject(areaCache);
            JSONObject area0JsonObj = allJsonObj.optJSONObject("area0");
            Iterator<String> iterator = area0JsonObj.keys();
            while (iterator.hasNext()) {
                String provinceCode = iterator.next();
                String provinceName = area0JsonObj.optString(provinceCode);
                provinceLocations.add(new LocationBean(provinceCode, provinceName));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return provinceLocations;
    }
}
