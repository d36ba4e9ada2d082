/*
 * Extracts query parameters from URL strings such as scanned QR codes. getParameter splits
 * everything after the first '?' into key/value pairs. parse keeps only the pairs whose text
 * contains one of the listed names. parseSn returns the value of the first pair containing SN.
 * Parsing errors are swallowed, so callers get an empty map or an empty string instead of an
 * exception.
 */
package com.ralsadex.bmcomm.scan;

import java.util.HashMap;
import java.util.Map;

public class UrlUtil {

    public static final String TOKEN = "token";
    public static final String SHARE_CODE = "shareCode";
    public static final String ENGINEER_ID = "engineer_id";
    public static final String CASE_ID = "case_id";
    public static final String DEBUG_CODE = "debugCode";
    /**
     * Matches an "&amp;SN" parameter: splitting on "&" leaves "amp;SN".
     */
    public static final String AMP_SN = "amp;SN";
    public static final String IMEI = "IMEI";
    //改机需要扫码的参数
    public static final String SN = "SN";
    public static final String PK = "PK";
    public static final String LOCK_K_CODE = "LKCode";
    public static final String LOCK_SN = "LSn";
    public static final String LOCK_REMAIN_DAYS = "LRDay";
    public static final String LOCK_IMEI = "LImei";
    public static final String LOCK_PK = "LPk";
    public static final String IS_SECOND_EDIT = "isSecondEdit";
    private static final String TAG = "UrlUtil";

    /**
     * 获取Url参数
     *
     * @param url your URL
     * @return 参数键值对
     */
    public static Map<String, String> getParameter(String url) {
        // A pair without "=" is stored with an empty value.
        Map<String, String> map = new HashMap<>();
        try {
            // A null url throws here; the exception is caught below and the empty map is returned.
            if (!url.contains("?")) {
                return map;
            }
            String paramsStr = url.substring(url.indexOf('?') + 1);
            // Only the first '=' splits a pair, so a value may itself contain '='. For example,
            // "a=1&b=x=y" gives a→1 and b→x=y. A duplicate key keeps its last value.
            String[] paramsArr = paramsStr.split("&");
            for (String param : paramsArr) {
                if (param.indexOf("=") < 0) {
                    map.put(param, "");
                    continue;
                }
                map.put(param.substring(0, param.indexOf("=")), param.substring(param.indexOf("=") + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return map;
    }


    /**
     * 扫码结果的解析
     */
    public static Map<String, String> parse(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null) {
            return map;
        }
        url = url.trim();
        if (url.equals("")) {
            return map;
        }

        try {
            if (url.contains("?")) //先判断url中是否有参数
            {
                // Only the text between the first and second '?' is used. A URL ending in '?'
                // splits into one part, so the map stays empty.
                String[] paramsArr = url.split("\\?");
                if (paramsArr.length > 1) {
                    String[] params;
                    if (paramsArr[1].contains("&")) {
                        params = paramsArr[1].split("&");
                        for (int i = 0; i < params.length; i++) {
                            //只需要获取当前项目需要的参数
                            if(params[i].contains(SHARE_CODE)
                                    ||  params[i].contains(TOKEN)
                                    ||  params[i].contains(ENGINEER_ID)
                                    ||  params[i].contains(CASE_ID)
                                    ||  params[i].contains(AMP_SN)
                                    || params[i].contains(DEBUG_CODE)
                                    // 改机参数
                                    || params[i].contains(PK)
                                    || params[i].contains(SN)
                                    || params[i].contains(IMEI)
                                    || params[i].contains(LOCK_K_CODE)
                                    || params[i].contains(LOCK_SN)
                                    || params[i].contains(LOCK_REMAIN_DAYS)
                                    || params[i].contains(LOCK_IMEI)
                                    || params[i].contains(LOCK_PK)
                                    || params[i].contains(IS_SECOND_EDIT)
                            ) {
                                // The value is the text between the first and second '=': "SN=a=b"
                                // stores SN→a, and "SN=" stores an empty value.
                                map.put(params[i].split("=")[0], params[i].split("=").length > 1 ? params[i].split("=")[1] : "");
                            }

                        }
                    } else {
                        // A lone pair is stored whatever its key, with no filtering. paramsArr[1]
                        // holds no '?', so params[0] is the whole pair.
                        params = paramsArr[1].split("\\?");
                        map.put(params[0].split("=")[0], params[0].split("=").length > 1 ? params[0].split("=")[1] : "");
                    }

                }
            }
        } catch (Exception e) {

        }

        return map;
    }

    /**
     * 提取二维码里的sn
     */
    public static String parseSn(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null) {
            return "";
        }
        url = url.trim();
        if (url.equals("")) {
            return "";
        }

        try {
            if (!url.contains("?")) {
                return "";
            }

            String[] paramsArr = url.split("\\?");
            if (paramsArr.length > 1) {
                if (paramsArr[1].contains("&")) {
                    String[] params = paramsArr[1].split("&");
                    for (int i = 0; i < params.length; i++) {
                        // Returns at the first pair containing SN, in order. For example,
                        // "?a=1&SN=9" gives "9", and "?xSN=7&SN=9" gives "7".
                        if (params[i].contains("SN")) {
                            return params[i].split("=").length > 1 ? params[i].split("=")[1] : "";
                        }
                    }
                } else {
                    String[] params = paramsArr[1].split("\\?");
                    // A lone pair is returned whatever its key, so "?PK=5" gives "5".
                    return params[0].split("=").length > 1 ? params[0].split("=")[1] : "";
                }

            }
        } catch (Exception e) {

        }

        // Reached when no pair contains SN, when nothing follows '?', or after a swallowed
        // exception.
        return "";
    }
}
