package com.ralsadex.libaccount.utils;

/**
 * Input rules of the account pages.
 */
public class MatchUtil {

    /**
     * An SMS code is six digits.
     */
    public static boolean isSmsCode(String text) {
        return text != null && text.matches("\\d{6}");
    }

    /**
     * 密码必须8-16位，包含数字与字母
     */
    public static boolean pwdMatch(String pwd) {
        return pwd != null && pwd.matches("^(?=.*[0-9])(?=.*[A-Za-z])[\\x21-\\x7e]{8,16}$");
    }
}
