/*
 * Helpers that tolerate null strings. The parse methods fall back to the given default for null,
 * empty or non-numeric input, and isEmpty treats null as empty.
 */
package com.ralsadex.tcastsdk.util;

import android.text.TextUtils;

public final class StringUtils {
    public static int parseIntOrDefault(String value, int defaultValue) {
        int result = defaultValue;
        if (!TextUtils.isEmpty(value)) {
            try {
                // An out-of-range value such as "3000000000" also throws NumberFormatException and
                // yields the default.
                result = Integer.valueOf(value);
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
                return defaultValue;
            }
        }
        return result;
    }

    public static long parseLongOrDefault(String value, long defaultValue) {
        long result = defaultValue;
        if (!TextUtils.isEmpty(value)) {
            try {
                result = Long.valueOf(value);
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
                return defaultValue;
            }
        }
        return result;
    }

    public static boolean isEmpty(CharSequence text) {
        // ConfigHttpClient and NetworkUtils2 use this check instead of TextUtils.
        return text == null || text.length() == 0;
    }
}
