/*
 * Derives a 16-byte session key from a base key and two 32-byte random values, one made locally
 * and one received from the peer. Callers must call generateLocalRandom first. receiveRemoteRandom
 * then stores the peer's value and immediately runs generateSessionKey. That method joins the
 * local and remote bytes into a 64-byte salt and runs it with the base key through an HMAC-SHA256
 * extract-and-expand derivation. The key is kept as a string until clearSession drops it.
 */
package com.ralsadex.libsoftap.util;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class BleEncryptKeyHelper {
    private static final String TAG = "softap->BleEncryptionHelper";
    private static final int RANDOM_BYTES_LENGTH = 32;
    private static final String ALGORITHM = "HmacSHA256";
    private static final int SESSION_KEY_LENGTH = 16;

    private String sessionKey;
    private final String baseKey;
    public byte[] localRandom;
    public byte[] remoteRandom;

    public BleEncryptKeyHelper(String baseKey) {
        if (baseKey == null || baseKey.isEmpty()) {
            TLogUtils.wTag(TAG, "Base key is null or empty");
            // A null or empty base key is logged and stored as the empty string, so baseKey is
            // never null.
            baseKey = "";
        }
        this.baseKey = baseKey;
    }

    private byte[] hkdfDerive(byte[] inputKeyMaterial, byte[] salt) {
        String failReason = null;
        if (inputKeyMaterial == null || salt == null) {
            failReason = "Input key material or salt is null";
        } else {
            try {
                // Step 1: Extract - 使用salt从inputKeyMaterial中提取伪随机密钥(PRK)
                Mac mac = Mac.getInstance(ALGORITHM);
                SecretKeySpec saltKey = new SecretKeySpec(salt, ALGORITHM);
                mac.init(saltKey);
                // Extract step: the salt keys an HMAC over the base key bytes, giving a 32-byte
                // pseudo-random key.
                byte[] prk = mac.doFinal(inputKeyMaterial);

                // Step 2: Expand - 使用PRK扩展到所需长度
                byte[] result = new byte[SESSION_KEY_LENGTH];
                byte[] t = new byte[0];
                int offset = 0;
                byte counter = 0x01;

                // Expand step: each round keys the HMAC with that key over the previous block and
                // a counter starting at 1, with no context bytes. One 32-byte block already covers
                // the 16 bytes needed, so the loop runs once and keeps the first 16 bytes.
                while (offset < result.length) {
                    mac.init(new SecretKeySpec(prk, ALGORITHM));
                    mac.update(t);
                    mac.update(counter);
                    t = mac.doFinal();

                    int toCopy = Math.min(t.length, result.length - offset);
                    System.arraycopy(t, 0, result, offset, toCopy);
                    offset += toCopy;
                    counter++;
                }
                return result;
            } catch (Exception e) {
                failReason = "Failed to derive key: " + e.getMessage();
            }
        }

        if (failReason != null) {
            TLogUtils.wTag(TAG, failReason);
        }
        return null;
    }


    public byte[] generateLocalRandom() {
        try {
            SecureRandom random = new SecureRandom();
            localRandom = new byte[RANDOM_BYTES_LENGTH];
            random.nextBytes(localRandom);
            TLogUtils.dTag(TAG, "Generated local random bytes");
            // A copy is returned so the caller cannot change the stored localRandom. A failure
            // returns an empty array.
            return localRandom.clone();
        } catch (Exception e) {
            TLogUtils.wTag(TAG, "Failed to generate local random: " + e.getMessage());
            return new byte[0];
        }
    }

    public String generateSessionKey() {
        String errMsg = "Local or remote random not initialized";
        try {
            // If the remote value arrives before generateLocalRandom has run, no key is made and
            // null is returned.
            if (localRandom == null || remoteRandom == null) {
                TLogUtils.wTag(TAG, errMsg);
            } else {
                // 将本地和远程随机数拼接在一起
                byte[] combined = new byte[localRandom.length + remoteRandom.length];
                // Local bytes come first, then remote bytes. The peer must join them in this same
                // order to reach the same key.
                System.arraycopy(localRandom, 0, combined, 0, localRandom.length);
                System.arraycopy(remoteRandom, 0, combined, localRandom.length, remoteRandom.length);
                TLogUtils.dTag(TAG, "combined:" + Arrays.toString(combined));
                // 使用HKDF算法派生密钥
                byte[] sessionKeyBytes = hkdfDerive(ByteStringUtils.stringToBytes(baseKey), combined);
                sessionKey = ByteStringUtils.bytesToString(sessionKeyBytes);
                return sessionKey;
            }
        } catch (Exception e) {
            errMsg = "Failed to generate session key: " + e.getMessage();
            TLogUtils.wTag(TAG, errMsg);
        }
        return null;
    }

    public void clearSession() {
        // Only the key is cleared. localRandom and remoteRandom keep their values, so a later
        // generateSessionKey reproduces the same key.
        sessionKey = null;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public boolean receiveRemoteRandom(byte[] remoteRandomBytes) {
        String errMsg = null;
        if (remoteRandomBytes == null) {
            errMsg = "Invalid remote random bytes";
        } else {
            // Only exactly 32 bytes are accepted. The array is cloned, so later changes by the
            // caller do not alter the stored value.
            if (remoteRandomBytes.length != RANDOM_BYTES_LENGTH) {
                errMsg = "Invalid remote random bytes";
            } else {
                this.remoteRandom = remoteRandomBytes.clone();
                TLogUtils.dTag(TAG, "Received remote random bytes");
                // Returns true only if a session key was derived after storing this value.
                return generateSessionKey() != null;
            }
        }
        if (errMsg != null) {
            TLogUtils.wTag(TAG, errMsg);
        }
        return false;
    }

}
