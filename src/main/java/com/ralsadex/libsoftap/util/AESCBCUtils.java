/*
 * Encrypts and decrypts byte arrays and strings with AES in CBC mode with PKCS5 padding. The byte
 * methods log failures through TLogUtils and return null instead of throwing. The random-IV pair
 * puts a fresh 16-byte IV in front of the ciphertext, and decrypt reads the IV back from that
 * position, so encrypt output can only be read by decrypt. The preset-IV pair uses one fixed IV on
 * both sides and carries no IV in its output. The string methods wrap the random-IV pair with
 * ByteStringUtils conversion and single-line Base64.
 */
package com.ralsadex.libsoftap.util;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCBCUtils {
    private static final String TAG = "softap->AESCBCUtils";
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * AES block size in bytes. A CBC IV must be exactly this long, and decrypt also uses it as the
     * split point between the IV and the ciphertext.
     */
    private static final int IV_LENGTH = 16;
    /**
     * Converted by ByteStringUtils into the IV for both preset-IV methods. Its byte form must be
     * 16 bytes, or cipher init throws and the method returns null.
     */
    private static final String PRESET_IV = "GjVEI7lQ382O7Ua0";

    public static final String DEFAULT_KEY = "YOUR_KEY_HERE_16";

    /**
     * Private, so this static-only class is never instantiated.
     */
    private AESCBCUtils() {

    }

    /**
     * AES加密
     *
     * @param data 待加密的数据
     * @param key  密钥
     * @return 加密后的数据（包含IV）
     */
    public static byte[] encrypt(byte[] data, String key) {
        // On success the method returns from inside the try, so errMsg is set only on the
        // null-input and exception paths, which fall through to the log-and-return-null tail.
        String errMsg = null;
        if (data == null) {
            errMsg = "加密参数不能为空";
        } else {
            try {
                // 生成随机IV
                byte[] iv = generateIV();
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

                // 生成密钥
                SecretKey secretKey = getSecretKey(key);

                // 初始化加密器
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // Init throws if the key bytes are not 16, 24 or 32 long or if the IV is not 16
                // bytes. The catch turns that into a logged null.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);

                // 加密
                byte[] encryptedData = cipher.doFinal(data);

                // 将IV和加密后的数据拼接在一起
                ByteBuffer byteBuffer = ByteBuffer.allocate(iv.length + encryptedData.length);
                // The output layout is the IV followed by the ciphertext. A 20-byte input pads to
                // 32 bytes, so the result is 16 + 32 = 48 bytes.
                byteBuffer.put(iv);
                byteBuffer.put(encryptedData);

                // The buffer was allocated to the summed length and is exactly filled, so its
                // backing array is the complete result.
                return byteBuffer.array();
            } catch (Exception e) {
                errMsg = "加密失败: " + e.getMessage();
            }
        }
        if (errMsg != null) {
            TLogUtils.wTag(TAG, errMsg);
        }
        return null;
    }

    /**
     * AES解密
     *
     * @param data 待解密的数据（包含IV）
     * @param key  密钥
     * @return 解密后的数据
     */
    public static byte[] decrypt(byte[] data, String key) {
        String errMsg = null;
        if (data == null) {
            errMsg = "解密参数不能为空";
        } else {
            try {
                // Input shorter than 16 bytes cannot hold the IV prefix, so it is logged as
                // invalid without reaching the cipher.
                if (data.length < IV_LENGTH) {
                    errMsg = "无效的加密数据";
                } else {
                    // 提取IV
                    byte[] iv = Arrays.copyOfRange(data, 0, IV_LENGTH);
                    IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);

                    // 提取实际的加密数据
                    byte[] actualEncryptedData = Arrays.copyOfRange(data, IV_LENGTH, data.length);

                    // 生成密钥
                    SecretKey secretKey = getSecretKey(key);

                    // 初始化解密器
                    Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                    // Any exception from init or doFinal, such as a bad key length or bad padding,
                    // lands in the catch and yields null.
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);

                    // 解密
                    return cipher.doFinal(actualEncryptedData);
                }
            } catch (Exception e) {
                errMsg = "解密失败: " + e.getMessage();
            }
        }
        if (errMsg != null) {
            TLogUtils.wTag(TAG, errMsg);
        }
        return null;
    }

    /**
     * AES加密（字符串版本）
     *
     * @param plainText     明文字符串
     * @param key           密钥
     * @return 加密后的Base64字符串
     */
    public static String encryptString(String plainText, String key) {
        String errMsg = null;
        // Never reassigned. The non-null branch returns directly, so the tail only serves the
        // null-input case. Base64 output uses NO_WRAP, giving one line that decryptString decodes
        // with the same flag.
        String result = null;
        if (plainText == null) {
            errMsg = "加密参数不能为空";
        } else {
            // 转换为字节数组
            byte[] data = ByteStringUtils.stringToBytes(plainText);

            // 加密
            byte[] encryptedData = encrypt(data, key);

            // 转换为Base64字符串
            return encryptedData != null ? Base64.encodeToString(encryptedData, Base64.NO_WRAP) : null;
        }
        if (errMsg != null) {
            TLogUtils.wTag(TAG, errMsg);
        }
        return result;
    }

    /**
     * AES解密（字符串版本）
     *
     * @param encryptedString 加密后的Base64字符串
     * @param key             密钥
     * @return 解密后的明文字符串
     */
    public static String decryptString(String encryptedString, String key) {
        byte[] encryptedData = null;
        String errMsg = null;
        String result = null;
        // Base64.decode sits outside any try, so a malformed Base64 string raises an
        // IllegalArgumentException to the caller instead of returning null.
        if (encryptedString == null) {
            errMsg = "解密参数不能为空";
        } else {
            // 对Base64字符串进行解码
            encryptedData = Base64.decode(encryptedString, Base64.NO_WRAP);

            // 解密
            byte[] decryptedData = decrypt(encryptedData, key);

            // 转换为字符串
            return decryptedData != null ? ByteStringUtils.bytesToString(decryptedData) : null;
        }
        if (errMsg != null) {
            TLogUtils.wTag(TAG, errMsg);
        }
        return result;
    }

    /**
     * 使用固定IV进行加密
     *
     * @param data 待加密的数据
     * @param key  密钥
     * @return 加密后的数据
     */
    public static byte[] encryptWithPresetIV(byte[] data, String key) {
        String errMsg = null;
        if (data == null) {
            errMsg = "加密参数不能为空";
        } else {
            try {
                // 使用预设IV
                IvParameterSpec ivParameterSpec = new IvParameterSpec(ByteStringUtils.stringToBytes(PRESET_IV));

                // 生成密钥
                SecretKey secretKey = getSecretKey(key);

                // 初始化加密器
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // Decryption must use the same preset IV. Because the IV never varies, equal data
                // and an equal key always give equal ciphertext.
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);

                // 加密
                byte[] encryptedData = cipher.doFinal(data);

                // 只返回加密后的数据（不包含IV）
                ByteBuffer byteBuffer = ByteBuffer.allocate(encryptedData.length);
                // The buffer has the ciphertext's exact length, so the result holds only
                // ciphertext and has no IV prefix.
                byteBuffer.put(encryptedData);

                return byteBuffer.array();
            } catch (Exception e) {
                errMsg = "加密失败: " + e.getMessage();
            }
        }
        if (errMsg != null) {
            TLogUtils.wTag(TAG, errMsg);
        }
        return null;
    }

    /**
     * 使用固定IV进行解密
     *
     * @param data 待解密的数据
     * @param key  密钥
     * @return 解密后的数据
     */
    public static byte[] decryptWithPresetIV(byte[] data, String key) {
        String errMsg = null;
        if (data == null) {
            errMsg = "解密参数不能为空";
        } else {
            try {
                // 直接使用全部数据作为加密内容（无需像前一个方法那样从固定位置提取）
                byte[] actualEncryptedData = Arrays.copyOfRange(data, 0, data.length);

                // 使用预设IV
                IvParameterSpec ivParameterSpec = new IvParameterSpec(ByteStringUtils.stringToBytes(PRESET_IV));

                // 生成密钥
                SecretKey secretKey = getSecretKey(key);

                // 初始化解密器
                Cipher cipher = Cipher.getInstance(TRANSFORMATION);
                // The whole input is treated as ciphertext, so it must be exactly the output of
                // encryptWithPresetIV: a multiple of 16 bytes.
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);

                // 解密
                return cipher.doFinal(actualEncryptedData);
            } catch (Exception e) {
                errMsg = "解密失败: " + e.getMessage();
            }
        }
        if (errMsg != null) {
            TLogUtils.wTag(TAG, errMsg);
        }
        return null;
    }

    /**
     * 生成随机IV向量
     *
     * @return IV字节数组
     */
    private static byte[] generateIV() {
        byte[] iv = new byte[IV_LENGTH];
        // A new SecureRandom fills all 16 bytes on each call, so every encryption gets its own IV.
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        return iv;
    }

    /**
     * 生成密钥
     *
     * @param key 密钥字符串
     * @return 密钥对象
     */
    private static SecretKey getSecretKey(String key) {
        // The key string's bytes from ByteStringUtils become the raw AES key. Cipher init later
        // accepts it only if that array is 16, 24 or 32 bytes long.
        return new SecretKeySpec(ByteStringUtils.stringToBytes(key), ALGORITHM);
    }
}
