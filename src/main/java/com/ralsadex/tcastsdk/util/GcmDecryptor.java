/*
 * Decrypts hex-encoded ciphertext into a UTF-8 string using a key string and a nonce. Each
 * instance starts with a random 16-character key from generateKey, which setKey can replace.
 * decrypt converts the hex to bytes, then builds the key from the algorithm name in CryptoConfig
 * and a GCM parameter spec with a 128-bit tag. It runs the caller's transformation, and any
 * failure inside decryption yields an empty string.
 */
package com.ralsadex.tcastsdk.util;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class GcmDecryptor {
    private String key;
    private static final String TAG = "a";

    public GcmDecryptor() {
        generateKey();
    }

    public static String getTransformation() {
        return CryptoConfig.getTransformation();
    }

    /**
     * Any exception, such as a failed tag check, is logged and returns null.
     */
    private byte[] decryptBytes(byte[] enBytes, String transformation, String iv) {
        try {
            Arrays.fill(iv.getBytes(StandardCharsets.UTF_8), (byte) 0);
            byte[] rawByte = key != null ? key.getBytes(StandardCharsets.UTF_8) : new byte[24];
            SecretKeySpec keySpec = new SecretKeySpec(rawByte, CryptoConfig.getAlgorithm());
            // Arrays.copyOf cuts or zero-pads the nonce's UTF-8 bytes to exactly 12. For example,
            // a 3-byte nonce gets 9 trailing zeros.
            AlgorithmParameterSpec spec = new GCMParameterSpec(128, Arrays.copyOf(iv.getBytes(StandardCharsets.UTF_8), 12));
            Cipher c = Cipher.getInstance(transformation);
            c.init(Cipher.DECRYPT_MODE, keySpec, spec);
            return c.doFinal(enBytes);
        } catch (Exception e) {
            AppLogger.logErrorTagged(TAG, "decrypt exception = " + e.getMessage());
            return null;
        }
    }

    /**
     * Reads two hex digits per byte, high digit first. "4f" gives 4<<4 + 15 = 79, and "ff" gives
     * (byte)240 + 15 = -1, i.e. 0xFF. An odd final digit is ignored, and an empty string or any
     * non-hex digit gives null.
     */
    private static byte[] hexToBytes(String hexStr) {
        if (hexStr.length() <= 0) {
            return null;
        }
        byte[] byteArray = new byte[hexStr.length() / 2];
        for (int i = 0; i < hexStr.length() / 2; i++) {
            try {
                byte high = (byte) (Integer.parseInt(hexStr.substring(i * 2, i * 2 + 1), 16) << 4);
                byte low = (byte) Integer.parseInt(hexStr.substring(i * 2 + 1, i * 2 + 2), 16);
                byteArray[i] = (byte) (high + low);
            } catch (NumberFormatException e) {
                AppLogger.logErrorTagged(TAG, "parseHexStr2Byte NumberFormatException,hexStr = " + hexStr);
                return null;
            }
        }
        return byteArray;
    }

    /**
     * Draws 16 symbols from 36 letters and digits using SecureRandom. Each symbol is one byte in
     * UTF-8, so the key is 16 bytes.
     */
    private void generateKey() {
        String[] beforeShuffle = new String[]{
                "A", "B", "C", "D", "E", "F", "G",
                "H", "I", "J", "K", "L", "M", "N",
                "O", "P", "Q", "R", "S", "T", "U",
                "V", "W", "X", "Y", "Z", "0", "1",
                "2", "3", "4", "5", "6", "7", "8", "9"
        };
        StringBuilder sb = new StringBuilder();
        Random random = new SecureRandom();
        for (int i = 0; i < 16; ++i) {
            sb.append(beforeShuffle[random.nextInt(beforeShuffle.length)]);
        }
        this.key = sb.toString();
    }

    /**
     * str must be non-null, because hexToBytes reads its length outside any exception handling.
     * Every later failure comes back as "".
     */
    public final String decrypt(String str, String transformation, String nonce) {
        byte[] clearText = decryptBytes(hexToBytes(str), transformation, nonce);
        if (clearText == null) {
            return "";
        }
        return new String(clearText, StandardCharsets.UTF_8);
    }

    public final void setKey(String key) {
        this.key = key;
    }
}
