package com.ralsadex.bmcomm.utils;

/**
 * Parses numbers read from strings (resource arrays, server values) without throwing.
 */
public class IntParseUtils {

    /** The trimmed string as an int, or 0 when it is null or not a number. */
    public static int parseInt(String value) {
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
