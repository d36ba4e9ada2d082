/*
 * Reports an auth request's outcome: success with ID and token, cancellation, or error.
 */
package auth;

import org.json.JSONException;

public interface AuthCallback {

    void onSucceed(String openId, String accessToken) throws JSONException;

    void onCancel();

    void onError(String error);
}
