/*
 * Null-safe checks: isValidString rejects null, blank, and after trimming any casing of null or
 * undefined, e.g. " Null "; isNotEmpty needs a non-null, non-empty list.
 */
package app.log;

import java.util.List;

public class DataUtils2 {
    public static boolean isValidString(String text) {
        if (text == null) {
            return false;
        } else {
            String string = text.trim();
            return !"".equals(string) && !"NULL".equalsIgnoreCase(string) && !"null".equalsIgnoreCase(string) && !"undefined".equalsIgnoreCase(string);
        }
    }


    public static boolean isNotEmpty(List<? extends Object> list) {
        if (list == null) {
            return false;
        }
        return list.size() > 0;
    }

}
