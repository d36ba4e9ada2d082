package com.bridavio.p2plib.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of the signalling commands: a command travels as the MD5 of its channel tag followed by
 * the Base64 of its UTF-8 text, one line, and the receiver decodes it back.
 */
public class Base64Utils {

    public static String encodeToString(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeToString(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
