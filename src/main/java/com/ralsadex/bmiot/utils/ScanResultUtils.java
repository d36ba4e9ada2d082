/*
 * Classifies and parses QR scan results. It recognises two fixed marker strings, pulls a device
 * serial number out of a scanned URL or raw text, and picks the failure message.
 */
package com.ralsadex.bmiot.utils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.ralsadex.bmcomm.scan.UrlUtil;
import com.ralsadex.bmiot.R;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import java.util.Map;
import java.util.regex.Pattern;

public class ScanResultUtils {

    /**
     * 判断是否为合法的SN码
     * @param scanSn
     * @return
     */
    private static boolean isValidSnCode(String scanSn) {
        boolean isValid = StringCheckUtils.isValidString(scanSn);

        if (!isValid) {
            return false;
        }
        boolean result = false;
        Pattern p = Pattern.compile("[0-9A-Z]*");
        try {
            result = p.matcher(scanSn).matches();
        } catch (Exception ignored) {

        }
        // A serial must pass isValidString, contain only digits and uppercase letters, and be 10
        // to 30 characters long. ABC1234567 passes; ABC123 is too short.
        return scanSn.length() > 9 && scanSn.length() < 31 && result;
    }

    /**
     * 是否来自于获取保修的扫码
     *
     * @param content
     * @return
     */
    public static boolean isWarrantyScan(String content) {
        // Exact match against a fixed marker, after the isValidString check.
        return StringCheckUtils.isValidString(content) && "scanFromGetWarranty".equals(content);
    }

    public static boolean isServiceCenterScan(String content) {
        return StringCheckUtils.isValidString(content) && "fromServiceCenter".equals(content);
    }

    /**
     * 从扫码结果中提取sn码
     *
     * @param content 扫码结果
     * @return 设备SN码
     */
    public static String extractSn(String content) {
        // Tries, in order, the SN query parameter, then amp;SN as left by an HTML-escaped
        // ampersand, then the raw text after the first SN=, and finally the whole content if it
        // has serial format. content must be non-null for the contains check. When nothing
        // matches, the result is an empty string.
        Map<String, String> result = UrlUtil.parse(content);
        String sn = "";
        if (null != result && result.size() > 0) {
            // 兼容 SN 与 amp;SN 两种参数名
            if (result.containsKey("SN")) {
                sn = result.get("SN");
            } else if (result.containsKey("amp;SN")) {
                sn = result.get("amp;SN");
            }
        }
        if (!StringCheckUtils.isValidString(sn) && content.contains("SN=")) {
            String[] split = content.split("SN=");
            if (split.length > 1) {
                // split[1] is the text between the first SN= and any second one, so any parameters
                // that follow the serial are kept with it.
                sn = split[1];
            }
        }
        // 未解析出SN时，若整段内容符合SN格式则直接作为SN
        if (!StringCheckUtils.isValidString(sn) && isValidSnCode(content)) {
           return content;
        }

        return sn;
    }

    /**
     * 扫码失败时候的提示文案
     *
     * @param result
     * @return
     */
    public static String getScanFailMessage(@NonNull String result) {
        // Results that contain this fixed marker get a dedicated hint instead of the generic
        // failure string.
        if (result.contains("tcl_SLK_t*ap_MS01")) {
            return "请在已配网门锁页面下添加";
        } else {
            return StringUtils.getString(R.string.iot_scan_fail);
        }
    }

}
