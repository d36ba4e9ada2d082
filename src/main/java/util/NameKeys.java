package util;

import java.util.Locale;

/**
 * A key to sort file names by: trimmed, lower case, with leading punctuation dropped, so "_Song"
 * and "song" sort together.
 */
public class NameKeys {
    public static String fromName(String name) {
        if (name == null) {
            return "";
        }
        String key = name.trim().toLowerCase(Locale.ROOT);
        int start = 0;
        while (start < key.length() && !Character.isLetterOrDigit(key.charAt(start))) {
            start++;
        }
        return key.substring(start);
    }
}
