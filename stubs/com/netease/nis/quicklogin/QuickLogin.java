// Stand-in for the NetEase Yidun quick-login SDK (com.netease.nis.quicklogin.QuickLogin, io.github.yidun:quicklogin, not
// served): a plain stand-in with no carrier sign-in behind it. Every call reports failure: the
// number prefetch and one-pass sign-in answer "unavailable" through their error callbacks.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickLogin {

    public static boolean isAllowedUploadInfo = true;

    private static final QuickLogin INSTANCE = new QuickLogin();

    private QuickLogin() {
    }

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String businessId) {
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        if (listener != null) {
            listener.onGetMobileNumberError("", unavailable());
        }
    }

    public void onePass(QuickLoginTokenListener listener) {
        if (listener != null) {
            listener.onGetTokenError("", unavailable());
        }
    }

    public void quitActivity() {
    }

    private static String unavailable() {
        JSONObject json = new JSONObject();
        try {
            json.put("resultCode", "-1");
            json.put("resultDesc", "quick login unavailable");
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
