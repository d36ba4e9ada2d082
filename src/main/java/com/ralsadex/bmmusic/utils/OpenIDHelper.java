package com.ralsadex.bmmusic.utils;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * The QQ Music OpenID handshake of the music login dialog. The app signs a nonce (the current time)
 * with its own RSA private key and sends {nonce, sign} encrypted with QQ Music's RSA public key;
 * QQ Music answers with a JSON (openId, openToken, expireTime, nonce, sign) encrypted with the
 * app's public key, whose sign is checked against QQ Music's public key.
 * The keys are issued with the QQ Music app id and are placeholders here, like APP_ID: with an
 * empty key every step fails (null string, false check), so authorisation is refused.
 */
public class OpenIDHelper {

    /** The app's RSA private key (PKCS#8, base64), issued with the QQ Music app id. */
    private static final String APP_PRIVATE_KEY = "";
    /** QQ Music's RSA public key (X.509, base64). */
    private static final String QQ_MUSIC_PUBLIC_KEY = "";

    private static final String RSA = "RSA";
    private static final String CIPHER = "RSA/ECB/PKCS1Padding";
    private static final String SIGN_ALGORITHM = "SHA1WithRSA";

    private OpenIDHelper() {
    }

    /** {nonce, sign} encrypted for QQ Music, base64; null when it can't be made. */
    public static String getEncryptString(String nonce) {
        try {
            PrivateKey privateKey = privateKey(APP_PRIVATE_KEY);
            PublicKey publicKey = publicKey(QQ_MUSIC_PUBLIC_KEY);
            if (privateKey == null || publicKey == null) {
                return null;
            }
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initSign(privateKey);
            signature.update(nonce.getBytes(StandardCharsets.UTF_8));
            JSONObject json = new JSONObject();
            json.put("nonce", nonce);
            json.put("sign", Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
            byte[] data = json.toString().getBytes(StandardCharsets.UTF_8);
            return Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, publicKey, data, 117), Base64.NO_WRAP);
        } catch (JSONException | java.security.GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    /** QQ Music's answer decrypted with the app's private key; null when it can't be read. */
    public static String decryptQQMEncryptString(String encryptString) {
        if (TextUtils.isEmpty(encryptString)) {
            return null;
        }
        try {
            PrivateKey privateKey = privateKey(APP_PRIVATE_KEY);
            if (privateKey == null) {
                return null;
            }
            byte[] data = Base64.decode(encryptString, Base64.NO_WRAP);
            return new String(crypt(Cipher.DECRYPT_MODE, privateKey, data, 128), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            return null;
        }
    }

    /** Whether sign is QQ Music's signature of nonce. */
    public static boolean checkQMSign(String sign, String nonce) {
        if (TextUtils.isEmpty(sign) || TextUtils.isEmpty(nonce)) {
            return false;
        }
        try {
            PublicKey publicKey = publicKey(QQ_MUSIC_PUBLIC_KEY);
            if (publicKey == null) {
                return false;
            }
            Signature signature = Signature.getInstance(SIGN_ALGORITHM);
            signature.initVerify(publicKey);
            signature.update(nonce.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(sign, Base64.NO_WRAP));
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            return false;
        }
    }

    private static PrivateKey privateKey(String base64) throws java.security.GeneralSecurityException {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        return KeyFactory.getInstance(RSA).generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(base64, Base64.NO_WRAP)));
    }

    private static PublicKey publicKey(String base64) throws java.security.GeneralSecurityException {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        return KeyFactory.getInstance(RSA).generatePublic(new X509EncodedKeySpec(Base64.decode(base64, Base64.NO_WRAP)));
    }

    /** RSA over data in blocks of blockSize bytes (1024-bit keys: 117 in, 128 out). */
    private static byte[] crypt(int mode, java.security.Key key, byte[] data, int blockSize)
            throws java.security.GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            byte[] block = cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset));
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
    }
}
