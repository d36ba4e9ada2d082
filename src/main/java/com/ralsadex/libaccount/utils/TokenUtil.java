package com.ralsadex.libaccount.utils;

import com.ralsadex.libaccount.bean.TclAccessInfo;

/**
 * Reads the user info that an access token carries, as TclAccessInfo does for its own token;
 * null when the token can't be decoded.
 */
public class TokenUtil {

    public static TclAccessInfo.UserInfo getUserInfo(String accessToken) {
        TclAccessInfo accessInfo = new TclAccessInfo();
        accessInfo.accessToken = accessToken;
        return accessInfo.getUserInfo();
    }
}
