/*
 * Null-tolerant string checks. Empty means null or zero length. Blank also covers strings made
 * only of whitespace, and trimOrDefault builds on the blank check.
 */
package com.ralsadex.bmcomm.utils;

public class StringUtils {


    /**
     * 如果参数{@code string}为null或空白串返回{@code defaultValue}, 否则返回去除首尾空白后的{@code string}
     *
     * @param string       校验目标{@link String}
     * @param defaultValue 默认值
     * @return {@link String}
     */
    public static String trimOrDefault(String string, final String defaultValue) {
        // For example, "  a " gives "a", while "   " or null gives defaultValue.
        return isBlank(string) ? defaultValue : string.trim();
    }

    public static boolean isEmptyOrNull(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return text != null && text.length() != 0;
    }

    public static boolean isNotBlank(final String str) {
        return !isBlank(str);
    }

    public static boolean isBlank(final String str) {
        // trim removes only characters up to U+0020. So "  \t" is blank, but a string of
        // non-breaking or other Unicode spaces is not.
        return str == null || str.isEmpty() || "".equals(str.trim());
    }

}
