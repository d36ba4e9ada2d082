/*
 * Login result callback; success gets a result string and may throw JSONException.
 */
package wxshare;

import org.json.JSONException;

public interface AuthCallback {

    void onSuccess(final String result) throws JSONException;

    void onFailure(final String err);
}
