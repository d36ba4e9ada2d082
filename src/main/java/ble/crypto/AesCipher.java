/*
 * AES in CBC mode with no padding, plus a static holder for a process-wide key and a fixed default
 * key. encrypt and decrypt take the key and IV as arguments and do not read the stored key. Any
 * failure is swallowed: the stack trace is printed and null is returned.
 */
package ble.crypto;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.bytes.ByteUtils;

public class AesCipher {
    /**
     * Shared static key. It is written only by setKey and read only by getKey.
     */
    private static byte[] key;

    public static byte[] decrypt(byte[] content, byte[] key, byte[] iv) {
        try {
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec newKey = new SecretKeySpec(key, "AES");
            // With NOPADDING the content length must be a multiple of 16 bytes, or doFinal throws
            // and null is returned. The key must be 16, 24 or 32 bytes long, and the IV must be 16
            // bytes.
            Cipher cipher = Cipher.getInstance("AES/CBC/NOPADDING");
            cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
            return cipher.doFinal(content);
        } catch (Exception e) {
            e.printStackTrace();
            // Callers must check for null, because every exception ends here.
            return null;
        }
    }

    public static byte[] encrypt(byte[] plainText, byte[] key, byte[] iv) {
        try {
            AlgorithmParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec newKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/NOPADDING");
            cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);
            return cipher.doFinal(plainText);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] getKey() {
        return key;
    }

    public static byte[] getDefaultKey() {
        return ByteUtils.hexToBytes("00 01 02 03 04 05 06 07 08 09 0A 0B 0C 0D 0E 0F");
    }

    public static void setKey(byte[] key) {
        AesCipher.key = key;
    }
}
