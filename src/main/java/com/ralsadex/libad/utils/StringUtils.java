package com.ralsadex.libad.utils;

/**
 * String checks of the ad module.
 */
public class StringUtils {

    /**
     * @return true for null, "" and text of only whitespace
     */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
