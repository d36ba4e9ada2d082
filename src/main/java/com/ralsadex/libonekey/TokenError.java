/*
 * Parses a token error JSON string into five public fields. Each field is read with optString, so
 * a missing one becomes an empty string, and unparseable input returns an object whose fields all
 * stay null.
 */
package com.ralsadex.libonekey;

import androidx.annotation.Keep;

import org.json.JSONObject;

@Keep
public class TokenError {
    public String resultCode;
    public String authType;
    public String authTypeDes;
    public String resultDesc;
    public String traceId;

    public static TokenError json2TokenError(String json) {
        TokenError error = new TokenError();
        try {
            JSONObject object = new JSONObject(json);
            error.resultCode = object.optString("resultCode");
            error.authType = object.optString("authType");
            error.authTypeDes = object.optString("authTypeDes");
            error.resultDesc = object.optString("resultDesc");
            error.traceId = object.optString("traceId");
        } catch (Exception ignored) {
        }

        return error;
    }

}
