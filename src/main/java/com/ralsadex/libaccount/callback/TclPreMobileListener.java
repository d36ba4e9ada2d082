/*
 * Gets either a token with mobile number, or an error code and message.
 */
package com.ralsadex.libaccount.callback;

public interface TclPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String code, String msg);
}
