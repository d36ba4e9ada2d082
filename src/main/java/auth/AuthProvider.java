/*
 * Declares queries for login and authorization state and the user's profile fields; getOpenId and
 * getAccessToken may return null. requestAuth delivers its result through an AuthCallback, and
 * updateToken takes a new token with its expiry.
 */
package auth;

import androidx.annotation.Nullable;

public interface AuthProvider {

    boolean isLoggedIn();

    boolean isAuthorized();

    @Nullable
    String getOpenId();

    @Deprecated
    String getLegacyToken();

    @Nullable
    String getAccessToken();

    String getUserId();

    String getCountryCode();

    String getPhoneNumber();

    String getNickname();

    String getAvatarUrl();

    String getQqAppId();

    void requestAuth(String appName, String clientId, AuthCallback callback, int actCode);

    void updateToken(long expiresIn, String accessToken);
}
