package com.ralsadex.libaccount.utils;

/**
 * Phone number checks of the account pages.
 */
public class TelephonyUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean validateMobilePhone(String phone) {
        return phone != null && phone.matches("^1\\d{10}$");
    }
}
