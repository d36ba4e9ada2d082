/*
 * Converts between byte arrays and strings, returning null for null input. The one-argument pair
 * uses ISO-8859-1, which maps each byte to one char from 0 to 255, so bytes survive a round trip
 * unchanged.
 */
package com.ralsadex.libsoftap.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 描述：byte[]
 * 与 String 的转化工具类
 *
 */
public class ByteStringUtils {
    private static final String TAG = "ByteStringUtils";

    private ByteStringUtils() {
    }

    public static String bytesToString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    public static byte[] stringToBytes(String string) {
        if (string == null) {
            return null;
        }
        return string.getBytes(StandardCharsets.ISO_8859_1);
    }

    /**
     * Conversion errors are logged and yield null, so callers must handle null even for non-null
     * input.
     */
    public static String bytesToString(byte[] bytes, Charset charset) {
        if (bytes == null) {
            return null;
        }
        String str = null;
        try {
            str = new String(bytes, charset);
        } catch (Exception e) {
            TLogUtils.wTag(TAG, "字节数组转字符串失败: " + e.getMessage());
        }
        return str;
    }

    public static byte[] stringToBytes(String string, Charset charset) {
        if (string == null) {
            return null;
        }
        byte[] bytes = null;
        try {
            bytes = string.getBytes(charset);
        } catch (Exception e) {
            TLogUtils.wTag(TAG, "字符串转字节数组失败: " + e.getMessage());
        }
        return bytes;
    }

}
