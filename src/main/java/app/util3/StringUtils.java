/*
 * String checks that treat placeholder text as missing.
 */
package app.util3;

public class StringUtils {

    /**
     * Returns false for null, for blank input, and for "null" or "undefined" in any case once
     * trimmed. For example, "  Null " gives false.
     */
    public static boolean isValid(String str) {
        if (str == null) {
            return false;
        }
        str = str.trim();
        if ("".equals(str) || "NULL".equalsIgnoreCase(str)
                || "null".equalsIgnoreCase(str) || "undefined".equalsIgnoreCase(str)) {
            return false;
        }
        return true;
    }

}
