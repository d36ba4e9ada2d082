/*
 * Masks a registered secret in text: returns empty for null input or no target, otherwise replaces
 * every occurrence with asterisks.
 */
package com.ralsadex.libsoftap.util;

public class PasswordFilter {
    private static String target;

    public static String filterPwd(String data) {
        return data == null || target == null ? "" : (data.contains(target) ? data.replace(target,"******"):data);
    }

    public static void setTarget(String data){
        target=data;
    }
}
