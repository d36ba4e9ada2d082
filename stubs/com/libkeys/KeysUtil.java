// Stand-in for com.libkeys.KeysUtil, the project's native key library (not in the tree, not served).
// It holds no key: every getter returns an empty string.
package com.libkeys;

public class KeysUtil {
    private KeysUtil() {
    }

    public static String getDbKey() {
        return "";
    }

    public static String getCreditReleaseKey() {
        return "";
    }

    public static String getCreditDebugKey() {
        return "";
    }
}
