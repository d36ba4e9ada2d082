/*
 * Hex and decimal conversions plus a MAC comparison for matching a scanned access point to a
 * device.
 */
package com.ralsadex.libsoftap.util;

import android.text.TextUtils;

/**
 * @dw 配网工具类
 */
public class ConfigDeviceUtils {
    /**
     * @dw 十进制转换成16进制
     * @param de 十进制参数
     * @return 16进制
     */
    public static String decimalToHexadecimal(int de){
        return Integer.toHexString(de);
    }

    /**
     * @dw 16进制转换成10进制
     * @param hexToDec 16进制参数
     * @return 10进制
     */
    public static int hexadecimalToDecimal(String hexToDec){
        // Integer.parseInt throws NumberFormatException for text that is not hex.
        return Integer.parseInt(hexToDec,16);
    }

    /**
     * 判断两个Mac地址是否相同
     *
     * @param mac     从二维码里获取到的Mac地址
     * @param bssdMac 扫描周围wifi，判断出来的 bssid
     */
    public static boolean isSameDeviceByMac(String mac, String bssdMac) {
        if (TextUtils.isEmpty(mac) || TextUtils.isEmpty(bssdMac)) {
            return false;
        }

        int b = mac.length(), d = bssdMac.length();
        if (b != d) return false;
        if (mac.equalsIgnoreCase(bssdMac)) return true;

        String a_prefix = mac.substring(0, b - 2),
                d_prefix = bssdMac.substring(0, d - 2);

        if (!a_prefix.equalsIgnoreCase(d_prefix)) return false;

        String a_postfix = mac.substring(b - 2),
                d_postfix = bssdMac.substring(d - 2);

        if (TextUtils.isEmpty(a_postfix) || TextUtils.isEmpty(d_postfix)) {
            return false;
        }

        return isSameMac(a_postfix.toLowerCase(), d_postfix.toLowerCase());
    }

    private static boolean isSameMac(String a, String d) {
        int a_int = hexadecimalToDecimal(a),
                d_int = hexadecimalToDecimal(d);

        return a_int == d_int + 1;
    }
}
