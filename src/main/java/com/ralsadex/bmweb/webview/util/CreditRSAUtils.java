/*
 * Builds and checks SHA1withRSA signatures for requests. Both calcRsaSign(developerId, …) and
 * getSignString put developerId, rtick and signType into a TreeMap, join them as key=value pairs
 * in sorted order, and append the MD5 hex of params when present. The former also inserts a shared
 * key before the digest and signs the result with a base64 PKCS#8 private key, while the latter
 * returns the unsigned string. verifySign checks a base64 signature against a string taken from a
 * map, using a base64 X.509 public key. getRtick supplies a time-based value for the rtick field.
 */
package com.ralsadex.bmweb.webview.util;

import android.text.TextUtils;
import android.util.Base64;

import com.ralsadex.bmcomm.utils.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * 加签工具类
 */
public class CreditRSAUtils {

    public static String CHARSET_UTF_8 = "utf-8";
    public static String SHA1_RSA = "SHA1withRSA";
    public static String SIGN_TYPE_RSA = "RSA";

    public static String calcRsaSign(String developerId, String rtick, String signType, String partnerPrivateKey, String key, String params) {
        // TreeMap orders the keys as developerId, rtick, signType, and the pairs are joined with
        // no separator. For example, developerId=D, rtick=7 and signType=RSA give
        // developerId=Drtick=7signType=RSA. A null value is appended as the text null.
        Map<String, String> paramMap = new TreeMap<String, String>();
        paramMap.put("developerId", developerId);//接口调用的服务商id
        paramMap.put("rtick", rtick);
        paramMap.put("signType", signType);
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = paramMap.keySet().iterator();
        while (iterator.hasNext()) {
            String k = iterator.next();
            String v = paramMap.get(k);
            sb.append(k).append("=").append(v);
        }
        // The key goes after the pairs and before the params digest, giving pairs + key + 32 hex
        // digits. Changing this order changes every signature.
        sb.append(key);
        if (StringUtils.isNotEmpty(params)) {
            String params_s_md5 = getRequestMd5(params);
            sb.append(params_s_md5);
        }
        //进行获取签名串
        String signMsg = calcRsaSign(partnerPrivateKey, sb.toString());
        return signMsg;
    }

    public static String calcRsaSign(String privateKey, String signString) {
        byte[] signedString = null;
        try {
            signedString = signString.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e1) {
            throw new RuntimeException(e1.getMessage(), e1);
        }

        // Returns null for an empty or unparseable key, and that null is what initSign receives.
        PrivateKey priKey = getPrivateKeyFromPKCS8(privateKey);

        Signature signature;
        try {
            signature = Signature.getInstance("SHA1withRSA");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        try {
            signature.initSign(priKey);
        } catch (InvalidKeyException e) {
            // 作为私钥的 String 被污染
            throw new RuntimeException(e.getMessage(), e);
        }

        byte[] signed = null;
        try {
            signature.update(signedString);
            signed = signature.sign();
        } catch (SignatureException e) {
            throw new RuntimeException(e.getMessage(), e);
        }

        // NO_WRAP keeps the base64 text on one line. URL-encoding then turns its +, / and = into
        // %2B, %2F and %3D, so the signature can travel in a query string.
        String rsa_sign = new String(base64encode(signed));
        String urlEncodeString = null;
        try {
            urlEncodeString = URLEncoder.encode(rsa_sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return urlEncodeString;
    }

    /**
     * Tries a strict decode first. If that throws, it drops every carriage return (13) and line
     * feed (10) byte, as found in key text split over lines, and decodes again, letting any second
     * failure propagate.
     */
    public static byte[] base64decode(byte[] data) {
        try {
            return Base64.decode(data, Base64.NO_WRAP);
        } catch (Exception e) {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i++) {
                if (data[i] == 13 || data[i] == 10) {
                    continue;
                }
                bout.write(data[i]);
            }
            try {
                bout.close();
            } catch (IOException e1) {
            }
            byte[] bArray = bout.toByteArray();
            return Base64.decode(bArray, Base64.NO_WRAP);
        }
    }

    public static byte[] base64encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    /**
     * Returns null input, empty input, or any input when the platform default charset is already
     * UTF-8, unchanged. Otherwise it encodes with the default charset and decodes those bytes as
     * UTF-8.
     */
    private static String convertToUtf8(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        if ("UTF-8".equalsIgnoreCase(Charset.defaultCharset().name())) {
            return str;
        }
        byte[] bytes = str.getBytes();
        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private static PrivateKey getPrivateKeyFromPKCS8(String algorithm) {
        if (TextUtils.isEmpty(algorithm)) {
            return null;
        }
        PrivateKey pKey = null;
        try {
            PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(base64decode(algorithm.getBytes()));
            pKey = KeyFactory.getInstance(SIGN_TYPE_RSA).generatePrivate(pkcs8KeySpec);
        } catch (Exception e) {
            // 作为私钥的 String 被污染
        }
        return pKey;
    }

    private static PublicKey getPublicKeyFromX509(String publicKey) {
        if (TextUtils.isEmpty(publicKey)) {
            return null;
        }
        PublicKey pulicKey = null;
        try {
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(base64decode(publicKey.getBytes()));
            pulicKey = KeyFactory.getInstance(SIGN_TYPE_RSA).generatePublic(x509KeySpec);
        } catch (Exception e) {
            // 作为公钥的 String 被污染
        }
        return pulicKey;
    }

    /**
     * Digest of params: it is passed through convertToUtf8, encoded as UTF-8 and hashed by md5
     * into 32 lowercase hex characters.
     */
    private static String getRequestMd5(String params) {
        String params_w = convertToUtf8(params);

        byte[] bytes;
        try {
            bytes = params_w.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }

        String params_s_md5 = md5(bytes);
        return params_s_md5;
    }

    public static String getRtick() {
        // Milliseconds followed by a random 0–999 with no padding, so the tail is one to three
        // digits: 1000 ms and 42 give 100042.
        String rtick = System.currentTimeMillis() + "" + (int)(Math.random()*1000);
        return rtick;
    }

    public static String getSignString(String developerId, String rtick, String signType, String params) {
        Map<String, String> paramMap = new TreeMap<String, String>();
        paramMap.put("developerId", developerId);//接口调用的服务商id
        paramMap.put("rtick", rtick);
        paramMap.put("signType", signType);
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = paramMap.keySet().iterator();
        while (iterator.hasNext()) {
            String k = iterator.next();
            String v = paramMap.get(k);
            sb.append(k).append("=").append(v);
        }
        if (params != null && !"".equals(params)) {
            String params_s_md5 = getRequestMd5(params);
            sb.append(params_s_md5);
        }
        System.out.println("sfsfsfsf加密前密文:"+ sb.toString());
        //进行获取签名串
        return sb.toString();
    }

    public static String md5(byte[] data) {
        final char HEX_CHARS[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        MessageDigest digestor;
        try {
            digestor = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
        digestor.update(data);
        byte[] digest = digestor.digest();
        char[] hexChars = new char[digest.length * 2];
        int j = 0;
        for (int i = 0; i < digest.length; i++) {
            byte b = digest[i];
            // b is sign-extended to int before the shift, so & 0xf keeps only the high nibble. For
            // example, byte 0xA3 (-93) gives index 10 ('a') and then 3, written as a3.
            hexChars[j++] = HEX_CHARS[b >>> 4 & 0xf];
            hexChars[j++] = HEX_CHARS[b & 0xf];
        }
        return new String(hexChars);
    }

    /**
     * algorithm is a Signature name such as SHA1_RSA. paramMap must hold the base64 signature
     * under sign and the signed text as a String under signString.
     */
    public static boolean verifySign(String algorithm, Map<String, Object> paramMap, String publicKey) {

        try {
            String signature = (String) paramMap.get("sign");
            if (TextUtils.isEmpty(signature)) {
                return false;
            }
            PublicKey key = getPublicKeyFromX509(publicKey);
            Signature sig = Signature.getInstance(algorithm);
            sig.initVerify(key);
            byte[] signData = Base64.decode(signature, Base64.NO_WRAP);
            sig.update((((String) paramMap.get("signString")).getBytes(CHARSET_UTF_8)));
            return sig.verify(signData);
        } catch (Exception ex) {

        }
        // Reached whenever verification threw, for instance on an unparseable key, bad base64 or
        // an absent signString, so all such failures read as an invalid signature.
        return false;
    }
}
