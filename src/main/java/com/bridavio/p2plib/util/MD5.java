/*
 * Computes MD5 digests of UTF-8 text as lowercase hex, either the full 32-character form or a
 * 16-character middle slice. Any failure, including a null input, returns an empty string instead
 * of throwing.
 */
package com.bridavio.p2plib.util;

import android.text.TextUtils;

import java.security.MessageDigest;

public class MD5 {
    //16进制转换
    private static String toHex(byte[] code) {
        final char[] CHAR_ARRAY = "0123456789ABCDEF".toCharArray();
        StringBuilder builder = new StringBuilder(code.length * 2);
        for (int i = 0; i < code.length; i++) {
            // Each byte yields two digits, high nibble first. Masking with 0xF drops the sign
            // extension of the shift, so byte -85 (0xAB) gives "AB".
            builder.append(CHAR_ARRAY[(code[i] >> 4) & 0xF]);
            builder.append(CHAR_ARRAY[code[i] & 0xF]);
        }
        return builder.toString();
    }

    //md5摘要（32位小写）
    public static String MD5(String encode) {
        try {
            byte[] code = MessageDigest.getInstance("MD5").digest(encode.getBytes("utf-8"));
            return toHex(code).toLowerCase();
        } catch (Exception e) {
            return "";
        }

    }

    //16位md5摘要（取32位结果的第8到24位）
    public static String MD5To16(String encode) {
        try {
            byte[] code = MessageDigest.getInstance("MD5").digest(encode.getBytes("utf-8"));
            String MD32 = toHex(code).toLowerCase();
            if (!TextUtils.isEmpty(MD32) && MD32.length() >= 24) {
                // Characters 8 to 23 of the 32-character hex correspond to digest bytes 4 to 11.
                return MD32.substring(8, 24);
            }
            return MD32;
        } catch (Exception e) {
            return "";
        }
    }
}
