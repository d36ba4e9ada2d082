/*
 * Supplies a cipher algorithm name and two transformation names. They are stored as Base64
 * constants, decoded with android.util.Base64 the first time each getter is called, and then
 * cached in a static field.
 */
package com.ralsadex.tcastsdk.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class CryptoConfig {
    private static String encodedAlgorithm = "QUVT";
    private static String encodedTransformation = "QUVTL0dDTS9Ob1BhZGRpbmc=";
    private static String encodedAltTransformation = "QUVTL0NCQy9QS0NTNVBhZGRpbmc=";
    private static String algorithm;
    private static String transformation;
    private static String altTransformation;


    public static String getAlgorithm() {
        if (algorithm == null) {
            algorithm = decodeBase64(encodedAlgorithm);
        }
        return algorithm;
    }

    /**
     * Returns "" if decoding fails. The getter caches that "" because it is non-null, so a failed
     * decode is never retried.
     */
    private static String decodeBase64(String str) {
        try {
            return new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (Exception e) {
            AppLogger.logErrorMessage(e.getMessage());
            return "";
        }
    }

    public static String getAltTransformation() {
        if (altTransformation == null) {
            altTransformation = decodeBase64(encodedAltTransformation);
        }
        return altTransformation;
    }

    public static String getTransformation() {
        if (transformation == null) {
            transformation = decodeBase64(encodedTransformation);
        }
        return transformation;
    }
}
