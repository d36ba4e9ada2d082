/*
 * Reports an error message as an access-node error when its lower-cased text contains "access" or
 * "node". Null, empty or exception-throwing input yields false.
 */
package com.bridavio.meetlib.util;

import android.text.TextUtils;

public class AccessNodeUtil {
    public static boolean isAccessNodeError(String errorMsg) {
        try {
            if (!TextUtils.isEmpty(errorMsg)) {
                return errorMsg.toLowerCase().contains("access")
                        || errorMsg.toLowerCase().contains("node")
                        || errorMsg.toLowerCase().contains("access node");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
