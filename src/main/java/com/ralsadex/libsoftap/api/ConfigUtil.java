/*
 * Derives a short device identifier from a hotspot SSID and falls back to the BSSID. Candidates
 * must be non-empty and consist only of hex characters.
 */
package com.ralsadex.libsoftap.api;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConfigUtil {
    private static final String PATTERN_NORMAL_CHAR = "[0-9a-zA-Z]*";
    private static final String PATTERN_HEX_CHAR = "[0-9a-fA-F]*";

    /**
     * 处理mac
     *
     * @param ssid  设备热点ssid
     * @param bssid 设备热点bssid
     */
    public static String computeMac(String ssid, String bssid) {
        // The SSID must be non-null, because the first step calls length on it. The BSSID may be
        // null.
        String mac = "";
        String setupWifiSSID = ssid;
        String first = "";
        String second = "";
        // The last six characters are tried first. An SSID of six characters or fewer is tested
        // whole, so "a1b2" becomes the result.
        first = getMacFromSsidHide(setupWifiSSID);
        if (!TextUtils.isEmpty(first) && isStringOrNum(first) && isMac(first)) {
            mac = first;
        }
        final String[] macs = setupWifiSSID.split("_");
        // With five or more underscore parts, a valid fourth part overrides the first candidate.
        // For "ap_x_y_1A2B3C_ff" the tail "B3C_ff" fails and "1A2B3C" is used. With only four
        // parts this step is skipped: "p_q_17D37F_A7B5844A520A" yields "4A520A" from its tail.
        if (macs.length >= 5) {
            second = getMacFromSsidTwo(setupWifiSSID);
            if (!TextUtils.isEmpty(second) && isStringOrNum(second) && isMac(second)) {
                mac = second;
            }
        }
        // Falls back only when neither SSID candidate passed.
        if (TextUtils.isEmpty(mac)) {
            mac = parseBssid(bssid);
        }
        return mac;
    }

    /**
     * 从ssid中解析mac，解析规则：截取ssid后6位，例如Tlink_Tab_030405【此情况下mac为030405】
     *
     * @param ssid 设备热点ssid
     * @return ssid后6位，不足6位时返回整个ssid
     */
    private static String getMacFromSsidHide(String ssid) {
        if (ssid.length() > 6) {
            return ssid.substring(ssid.length() - 6);
        }
        return ssid;
    }

    /**
     * 从ssid中解析mac，解析规则：截取ssid,按照“_”分割，取第四段，例如Tlink_Tab_17D37F_A7B5844A520A【此情况下mac为17D37F】
     *
     * @param ssid 设备热点ssid
     * @return 第四段，不足四段时返回空串
     */
    private static String getMacFromSsidTwo(String ssid) {
        // Index 3 is the fourth segment. Callers in this class reach this only with five or more
        // segments, so the empty return is not hit from computeMac.
        String[] getDeviceName = ssid.split("_");
        if (getDeviceName.length >= 4) {
            return getDeviceName[3];
        }
        return "";
    }

    /**
     * 是否为十六进制的mac地址
     *
     * @param in 要判断的字符
     * @return 是否16进制的字符
     */
    private static boolean isMac(String in) {
        // The pattern uses *, so an empty string would match; computeMac checks for emptiness
        // before calling this.
        Pattern pattern = Pattern.compile(PATTERN_HEX_CHAR);
        Matcher matcher = pattern.matcher(in);
        return matcher.matches();
    }

    /**
     * 是否为普通的字符
     *
     * @param in 要判断的字符
     * @return 是否普通字符
     */
    private static boolean isStringOrNum(String in) {
        Pattern pattern = Pattern.compile(PATTERN_NORMAL_CHAR);
        Matcher matcher = pattern.matcher(in);
        return matcher.matches();
    }

    private static String parseBssid(String bssid) {
        String mac = "";
        if (!TextUtils.isEmpty(bssid)) {
            // For example, "aa:bb:cc:dd:ee:ff" becomes "aabbccddeeff" and returns "ddeeff". Fewer
            // than six characters after removing colons returns an empty string.
            String stripped = bssid.replace(":", "");
            if (stripped.length() >= 6) {
                mac = stripped.substring(stripped.length() - 6);
            }
        }
        return mac;
    }
}
