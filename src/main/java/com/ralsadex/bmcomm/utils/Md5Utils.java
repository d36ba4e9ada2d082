/*
 * Computes MD5 digests as lowercase hex, either of a file's full contents or of a string. Each
 * digest byte becomes two hex characters, on the file path through bytesToHex and on the string
 * path through an identical inline loop.
 */
package com.ralsadex.bmcomm.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * md5工具类
 */
public class Md5Utils {

    /**
     * 对文件全文生成MD5摘要：返回md5字符串
     *
     * @param file 目标文件
     * @return MD5摘要码
     */
    public static String getFileMd5(File file) {
        int byteLen = 2048;
        byte[] byteA = new byte[byteLen];
        try (InputStream fis = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            int len;
            // Reads in 2048-byte chunks; read returns -1 at end of file, ending the loop, and only
            // the bytes read are hashed.
            while ((len = fis.read(byteA)) > 0) {
                md.update(byteA, 0, len);
            }
            fis.close();
            byte[] md5Byte = md.digest();
            return bytesToHex(md5Byte);
        } catch (Exception e) {
            System.out.println("error");
            return null;
        }
    }

    /**
     * 把输入字符串进行md5加密
     *
     * @param inbuf 需要加密的字符串
     * @return md5加密后的结果
     */
    public static String getStringMd5(String inbuf) {
        MessageDigest messageDigest;
        int i;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        char[] cA = inbuf.toCharArray();
        byte[] bA = new byte[cA.length];
        for (i = 0; i < cA.length; i++) {
            // Each char is cast to its low 8 bits, so a char above 0xFF loses its high byte before
            // hashing.
            bA[i] = (byte) cA[i];
        }
        byte[] resultBytes = messageDigest.digest(bA);
        StringBuffer sb = new StringBuffer();
        for (i = 0; i < resultBytes.length; i++) {
            int bt = resultBytes[i] & 0xff;
            if (bt < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(bt));
        }
        return sb.toString();
    }


    public static String bytesToHex(byte[] bytes) {
        int i;
        StringBuffer sb = new StringBuffer();
        for (i = 0; i < bytes.length; i++) {
            int bt = bytes[i] & 0xff;
            // Pads with a leading zero: 0x0a becomes "0a", not "a", keeping every byte at two
            // characters.
            if (bt < 16) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(bt));
        }
        return sb.toString();
    }
}
