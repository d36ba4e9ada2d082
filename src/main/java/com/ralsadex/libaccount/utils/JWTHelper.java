/*
 * Parses JWTs signed with an RSA key. getSecret loads the public key string through SpUtil on
 * first use and caches it in SECRET, and setSecret overrides that cache. getParsedPublicKey turns
 * the string into an RSAPublicKey, and jwtParse verifies a token with it and returns its claims.
 */
package com.ralsadex.libaccount.utils;

import android.text.TextUtils;
import android.util.Base64;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Jwt;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.impl.DefaultClaims;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

public class JWTHelper {
    /**
     * volatile plus synchronized accessors keep the cached key consistent across threads.
     */
    private static volatile String SECRET = "";
    private static final String RSA = "RSA";

    public static RSAPublicKey getParsedPublicKey() {
        String publicKeyStr = getSecret();
        // Spaces are removed before decoding; the result must be Base64 of an X.509
        // SubjectPublicKeyInfo.
        if (!publicKeyStr.isEmpty())
            publicKeyStr = publicKeyStr.replace(" ", "");
        else {
            publicKeyStr = "";
        }

        RSAPublicKey publicKey = null;

        try {
            byte[] buffer = Base64.decode(publicKeyStr, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
            publicKey = (RSAPublicKey) keyFactory.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return publicKey;
    }


    public static synchronized String getSecret() {
        // While the cache is empty, each call asks SpUtil again, until a non-empty value is
        // stored.
        if (TextUtils.isEmpty(SECRET)) {
            SECRET = SpUtil.getInstance().getPublicKey();
        }
        return SECRET;
    }

    public static Map<String, Object> jwtParse(String token) {
        Map<String, Object> map = null;
        try {
            Jwt claimsJwt = Jwts.parser()
                    .setSigningKey(JWTHelper.getParsedPublicKey())
                    .parseClaimsJws(token);
            map = (Map<String, Object>) claimsJwt.getBody();
        } catch (ExpiredJwtException eje) {
            Claims c = eje.getClaims();
            if (c instanceof DefaultClaims) {
                map = eje.getClaims();
            }
        }
        return map;
    }

    public static synchronized void setSecret(String secret) {
        SECRET = secret;
    }


}
