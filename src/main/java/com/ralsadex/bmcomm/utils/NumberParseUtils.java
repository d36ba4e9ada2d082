package com.ralsadex.bmcomm.utils;

/**
 * Always returns a valid integer for String to int conversion; never returns null or throws
 * exceptions.
 */
public class NumberParseUtils {

    public static int getIntOrDefault(Integer value, int defaultNum) {
        // A null boxed value yields defaultNum; otherwise the value is unboxed.
        return value == null ? defaultNum : value;
    }

    /**
     * Always returns a valid integer for String to int conversion; never returns null or throws
     * exceptions.
     *
     * @param value      Original value
     * @param defaultNum Number to be returned if an exception is observed
     * @return Return an integer
     */
    public static int parseIntOrDefault(String value, int defaultNum) {
        try {
            // Null, empty, non-numeric and out-of-range text such as "2147483648" all return
            // defaultNum.
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultNum;
        }
    }

    /**
     * Always returns a valid long for String to long conversion; never returns null or throws
     * exceptions.
     *
     * @param value      Original value
     * @param defaultNum Number to be returned if an exception is observed
     * @return Return a long
     */
    public static long parseLongOrDefault(String value, long defaultNum) {
        try {
            // Same rule as parseIntOrDefault, applied to the long range.
            return Long.parseLong(value);
        } catch (Exception e) {
            return defaultNum;
        }
    }
}
