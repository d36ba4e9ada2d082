// Stand-in for the QQ SDK (com.tencent.tauth:qqopensdk, not served): Tencent, the entry point of QQ
// sign-in, share and mini apps. A sign-in service: it checks whether QQ is installed, keeps the
// token it is given, and reports sign-in and share as failed, since no QQ app or server answers
// here.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static boolean permissionGranted;
    private final QQToken token;

    private Tencent(String appId) {
        this.token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public QQToken getQQToken() {
        return token;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ sign-in not available", null));
        }
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ share not available", null));
        }
    }

    public int startMiniApp(Activity activity, String appId, String miniAppId, String miniAppPath) {
        return -1;
    }

    /**
     * No sign-in is ever started, so no result belongs to it.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
