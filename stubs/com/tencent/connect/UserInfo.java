// Stand-in for the QQ SDK (com.tencent.tauth:qqopensdk, not served): UserInfo, which asks the QQ
// server for the signed-in user's profile. No QQ server can be reached here: the request reports
// an error.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ server not connected", null));
        }
    }
}
