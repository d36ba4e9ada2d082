package com.ralsadex.libbaseui.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.regex.Pattern;

/**
 * Null-safe checks of strings and lists, and the character rules of names that users type.
 */
public class StringCheckUtils {

    private static final Pattern ALPHANUMERIC_OR_CHINESE = Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$");
    private static final Pattern SPECIAL_CHAR = Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5]");

    /**
     * True when the text is neither null nor empty.
     */
    public static boolean isValidString(CharSequence str) {
        return !TextUtils.isEmpty(str);
    }

    public static boolean isValid(CharSequence str) {
        return isValidString(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return isValidString(str);
    }

    public static boolean isNotEmptyList(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isListNotEmpty(Collection<?> list) {
        return isNotEmptyList(list);
    }

    public static boolean isEmptyList(Collection<?> list) {
        return !isNotEmptyList(list);
    }

    public static boolean isEmpty(Collection<?> list) {
        return !isNotEmptyList(list);
    }

    /**
     * True when the text holds a character that XML 1.0 does not allow as a single UTF-16 unit.
     * Surrogates count as invalid, so an emoji is caught here.
     */
    public static boolean containsInvalidXmlChar(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            boolean valid = c == 0x9 || c == 0xA || c == 0xD
                    || (c >= 0x20 && c <= 0xD7FF)
                    || (c >= 0xE000 && c <= 0xFFFD);
            if (!valid) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the text is not empty and holds only letters a-z/A-Z, digits and Chinese characters.
     */
    public static boolean isAlphanumericOrChinese(String str) {
        return str != null && ALPHANUMERIC_OR_CHINESE.matcher(str).matches();
    }

    public static boolean containsWhitespace(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (Character.isWhitespace(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the text holds anything but letters a-z/A-Z, digits and Chinese characters.
     */
    public static boolean containsSpecialChar(String str) {
        return str != null && SPECIAL_CHAR.matcher(str).find();
    }
}
