package com.ralsadex.tcastsdk.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

/** Keys and nonces for the authorisation data kept by AuthStore. */
public final class KeyHelper {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

    private KeyHelper() {
    }

    /** The AES key for a key string: the hex MD5 of it (32 characters), or "" when that fails. */
    public static String derive(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            AppLogger.logErrorMessage(e.getMessage());
            return "";
        }
    }

    /** A random 16-character nonce of capitals and digits. */
    public static String generateIv() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }
}
