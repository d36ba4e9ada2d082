// Stand-in for the NetEase Yidun quick-login SDK (com.netease.nis.quicklogin.listener.QuickLoginTokenListener, not
// served): the answer of a one-pass sign-in.
package com.netease.nis.quicklogin.listener;

import org.json.JSONObject;

public abstract class QuickLoginTokenListener {

    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, String msg);

    public void onCancelGetToken() {
    }

    public boolean onExtendMsg(JSONObject extendMsg) {
        return false;
    }
}
