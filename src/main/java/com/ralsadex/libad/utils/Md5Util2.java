/*
 * Computes a file's MD5 as a 32-character lowercase hex string and compares it with an expected
 * value. isFileMd5Match calls fileMd5, which streams the file through MessageDigest and formats
 * the digest with bytesToHex and byteToHex.
 */
package com.ralsadex.libad.utils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class Md5Util2 {

    /**
     * 校验文件的MD5是否与给定值一致
     *
     * @param file 文件
     * @param md5  期望的MD5
     * @return 是否一致
     */
    public static boolean isFileMd5Match(File file, String md5) {
        // An expected value that StringUtils.isBlank reports as blank never matches, even for an
        // empty file.
        if (StringUtils.isBlank(md5)) {
            return false;
        }
        // The comparison is case-sensitive against lowercase hex, so an uppercase expected value
        // fails; a null digest also fails.
        return md5.equals(fileMd5(file));
    }

    /**
     * 生成文件的MD5
     *
     * @param file 文件
     * @return 文件的MD5
     */
    public static String fileMd5(File file) {
        // Returns null for a null or missing file, and the catch below returns null on any read or
        // digest error.
        if (file == null || !file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[1024];
            int len;
            // Feeds only the len bytes actually read, so a short final chunk does not hash stale
            // buffer bytes.
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                messageDigest.update(buffer, 0, len);
            }
            return bytesToHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes the stream on every path, including after an exception.
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private final static String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * byte[]数组转成16进制字符串
     */
    @NonNull
    private static String bytesToHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte b2 : b) {
            sb.append(byteToHex(b2));
        }
        return sb.toString();
    }

    /**
     * byte转成16进制字符串
     */
    private static String byteToHex(byte b) {
        // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255. For example, byte -1
        // becomes 255, giving d1 15 and d2 15, which is "ff"; byte 10 gives "0a". Each byte always
        // yields two characters, so a 16-byte digest becomes 32.
        int n = b;
        if (n < 0) {
            n += 256;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }
}
