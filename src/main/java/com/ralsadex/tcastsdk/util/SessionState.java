package com.ralsadex.tcastsdk.util;

import android.annotation.SuppressLint;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SessionState {
    private String token;
    private boolean enabled;


    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public static class AesCipher {

        @SuppressLint("TrulyRandom")
        public static byte[] encrypt(byte[] clear, byte[] raw) {
            try {
                KeyGenerator kgen = KeyGenerator.getInstance(CryptoConfig.getAlgorithm());
                kgen.init(128);
                SecretKeySpec skeySpec = new SecretKeySpec(raw, CryptoConfig.getAlgorithm());
                Cipher cipher = Cipher.getInstance(CryptoConfig.getAltTransformation());
                IvParameterSpec vector = new IvParameterSpec(getDefaultIv());
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, vector);
                byte[] encrypted = cipher.doFinal(clear);
                return encrypted;
            } catch (Exception e) {
                AppLogger.logErrorMessage(e.getMessage());
            }
            return null;
        }

        private static byte[] getDefaultIv() {
            int []intArray = {18, 52, 86, 120, 144, 171, 205, 239, 18, 52, 86, 120, 144, 171, 205, 239};
            byte[] byteArray= new byte[intArray.length];
            for (int i = 0; i <byteArray.length ; i++) {
                byteArray[i] = (byte) intArray[i];
            }
            return byteArray;
        }

        public static byte[] decrypt(byte[] encrypted, byte[] raw) {
            try {
                KeyGenerator kgen = KeyGenerator.getInstance(CryptoConfig.getAlgorithm());
                kgen.init(128);
                SecretKeySpec skeySpec = new SecretKeySpec(raw, CryptoConfig.getAlgorithm());
                Cipher cipher = Cipher.getInstance(CryptoConfig.getAltTransformation());
                IvParameterSpec vector = new IvParameterSpec(getDefaultIv());
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, vector);
                byte[] ret = cipher.doFinal(encrypted);
                return ret;
            } catch (Exception e) {
                AppLogger.logErrorMessage(e.getMessage());
            }
            return null;
        }
    }

    public static class AuthToken {
        private String nonce;
        private String sign;
        private String payload;
        private String deviceId;
        private String timestamp;
        private int version;

        public static String decodeString(String encrypt) {
            final byte[] decodedBytes =Base64Codec.decode(encrypt);
            if(decodedBytes!=null) {
                byte[] output = new byte[decodedBytes.length];
                for (int i = 0; i < decodedBytes.length; i++) {
                    output[i] = (byte) (decodedBytes[i] ^ (char) 0xFF);
                }
                String address = new String(output, StandardCharsets.UTF_8);
                return (address);
            }
            return null;
        }

        public AuthToken() {
            Date d1 = new Date();
            this.timestamp = Long.toString(d1.getTime());
        }

        public int getVersion() {
            return this.version;
        }

        public String serialize() {
            StringBuffer sb = new StringBuffer();
            sb.append(this.deviceId);
            sb.append(":");
            sb.append(this.timestamp);
            sb.append(":");
            sb.append(this.nonce);
            sb.append(":");
            sb.append(this.sign);
            sb.append(":");
            sb.append(this.version);
            sb.append(":");
            sb.append(this.payload);
            return sb.toString();
        }

        public String getSign() {
            return this.sign;
        }

        public String getNonce() {
            return this.nonce;
        }

        public void setPayload(String payload) {
            this.payload = payload;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public AuthToken(String tokenStr) {
            String[] items = tokenStr.split(":");
            this.deviceId = items[0];
            this.timestamp = items[1];
            this.nonce = items[2];
            this.sign = items[3];
            this.version = Integer.parseInt(items[4]);
            this.payload = items.length >= 6 ? items[5] : "";

            for (int i = 6; i < items.length; ++i) {
                this.payload = this.payload + ":" + items[i];
            }

            this.nonce = this.nonce.replaceAll("&#058", ":");
            this.payload = this.payload.replace("\u0000", "");
        }

        public String getPayload() {
            return this.payload;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getDeviceId() {
            return this.deviceId;
        }
    }
}
