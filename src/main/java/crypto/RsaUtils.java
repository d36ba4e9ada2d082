/*
 * Encrypts a string with an RSA public key embedded as Base64 X.509 data, using PKCS#1 v1.5
 * padding, and returns the ciphertext as unwrapped Base64. encrypt loads the key and passes the
 * text's bytes to encryptBlocks. That method splits them into chunks small enough for one RSA
 * operation each and joins the results. Failures are printed and make encrypt return null.
 */
package crypto;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class RsaUtils {

    public static String encrypt(String plainText) {
        String encryptedData = null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey());

            // getBytes() uses the platform default charset, so the bytes encrypted depend on it.
            byte[] result = encryptBlocks(plainText.getBytes(), cipher);
            encryptedData = Base64.encodeToString(result, Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedData;
    }

    public static RSAPublicKey loadPublicKey() {
        try {
            // Returns null when the algorithm is unavailable or the decoded bytes are not a valid
            // public key spec.
            byte[] buffer = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVv21uGA8vmxU+m7Y2YUGJBZlpH2UN+eVnp5w7V021loMxvpfWxrjuIych/onwuHmhvmOtf/rIwrCnhbKBDdXgyE+DTZ7dYr6+We511qiHanvTBI7aRnBApdMpQEwXbqQtYarvGlMIjE6bv6CYDFLDDkiwdEefHYUUYm8Ue+gSxQIDAQAB", Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] encryptBlocks(byte[] data, Cipher cipher) throws IllegalBlockSizeException, BadPaddingException, IOException {
        int inputLen = data.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        /**
         * 1024 key  MAX_ENCRYPT_BLOCK = 117
         */
        int MAX_ENCRYPT_BLOCK = 1024 / 8 - 11;
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                // doFinal resets the cipher to its initialized state, so the same instance
                // encrypts each chunk independently.
                cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(data, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return encryptedData;
    }
}
