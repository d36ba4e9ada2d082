/*
 * Runs the QQ SDK login flow. init creates the SDK instance and one shared listener, login starts
 * authorization, and the host activity must pass its results to onActivityResult so they reach
 * that listener. On completion the response is parsed into a token, which is set on the SDK
 * instance and then used to request the user's nickname and avatar. These arrive at the registered
 * LoginCallback as a QQInfoBean. Cancellations, parse failures and missing setup go to onError.
 * The callback is read when each event arrives, so setCallback should run before login.
 */
package qqlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;

import com.tencent.tauth.Tencent;

import com.tencent.connect.UserInfo;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * qq 登录
 */
public class QQLogin {
    /**
     * Null until init succeeds; login and startMiniApp both check it before use.
     */
    private Tencent tencent;
    /**
     * Built once in init and reused for every login, so results forwarded from onActivityResult
     * reach the same handler that login registered.
     */
    private IUiListener uiListener;
    /**
     * Application context, later used to build the user-info request.
     */
    private Context context;

    /**
     * May be null; in that case most outcomes are dropped instead of reported.
     */
    private LoginCallback callback;

    /**
     * QQ 是否安装
     */
    public boolean checkQQInstalled(Context context) {
        // Goes through getTencent without a null check, so it needs init to have created the SDK
        // instance first.
        return getTencent().isQQInstalled(context);
    }

    public interface LoginCallback {

        void onSuccess(QQInfoBean infoBean);

        void onError(String msg);

    }


    public Tencent getTencent() {
        return tencent;
    }

    /**
     * Must run before login or startMiniApp. If createInstance throws, tencent stays null, so login
     * then reports an error to the callback and startMiniApp returns without effect.
     */
    public void init(Context context, String qqAppId) {
        this.context = context.getApplicationContext();
        try {
            tencent = Tencent.createInstance(qqAppId, context.getApplicationContext());
            Tencent.setIsPermissionGranted(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built even when createInstance failed, so onActivityResult always has a listener to
        // pass.
        uiListener = new IUiListener() {
            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onError("取消授权");
                }
            }

            @Override
            public void onComplete(Object response) {
                // parseToken yields null when a key is missing, which leads to the error branch
                // below.
                QQTokenInfo qqTokenInfo = parseToken(response);
                if (qqTokenInfo != null && tencent != null) {
                    // 设置登录信息
                    tencent.setOpenId(qqTokenInfo.openId);
                    // The token must be on the SDK instance before fetchUserInfo runs, because
                    // that method builds its request from tencent.getQQToken().
                    tencent.setAccessToken(qqTokenInfo.accessToken, qqTokenInfo.expiresIn);
                    //设置获取qq用户信息
                    fetchUserInfo(QQLogin.this.context, qqTokenInfo, callback);
                } else if (callback != null) {
                    callback.onError("获取qq授权信息失败");
                }
            }

            @Override
            public void onError(UiError uiError) {
                if (callback != null) {
                    callback.onError(uiError.errorMessage);
                }
            }

            @Override
            public void onWarning(int i) {
            }
        };

    }

    /**
     * Must be called from the host activity's onActivityResult; only request code 11101 is
     * forwarded to the SDK, all other results are ignored here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ授权登录回调
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }


    /**
     * QQ登录
     */
    public void login(Activity activity, String scope) {
        // Reports a failed init instead of calling into a null SDK instance.
        if (this.tencent == null) {
            if (callback != null) {
                callback.onError("QQ登录初始化失败");
            }
            return;
        }

        // Login is refused with an error when QQ is not installed on the device.
        if (!tencent.isQQInstalled(activity)) {
            if (callback != null) {
                callback.onError("请先安装QQ");
            }
            return;
        }
        tencent.login(activity, scope, uiListener);
    }

    /**
     * Does nothing, and notifies no callback, when init did not create the SDK instance.
     */
    public void startMiniApp(Activity activity, String appId, String miniAppId, String miniAppPath) {
        if (this.tencent == null) {
            return;
        }
        tencent.startMiniApp(activity, appId, miniAppId, miniAppPath);
    }


    /**
     * 获取QQ用户昵称、头像信息
     */
    private void fetchUserInfo(Context context, QQTokenInfo tokenInfo, LoginCallback callback) {
        // Without a callback the request is skipped entirely, since its result would have nowhere
        // to go.
        if (callback == null || tencent == null) {
            return;
        }
        QQToken qqToken = tencent.getQQToken();
        UserInfo userInfo = new UserInfo(context, qqToken);
        userInfo.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                // getString throws JSONException when a key is missing; the catch below reports
                // its message through onError.
                JSONObject jsonObject = (JSONObject) o;
                try {
                    String nickname = jsonObject.getString("nickname");
                    String figureurl = jsonObject.getString("figureurl_qq_2");
                    QQInfoBean infoBean = new QQInfoBean(nickname, figureurl);
                    infoBean.setQqTokenInfo(tokenInfo);
                    callback.onSuccess(infoBean);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e.getMessage());
                }
            }

            @Override
            public void onCancel() {
                callback.onError("取消授权");
            }

            @Override
            public void onWarning(int i) {

            }

            @Override
            public void onError(UiError uiError) {
                callback.onError(uiError.errorMessage);
            }
        });
    }

    /**
     * 解析token
     */
    private QQTokenInfo parseToken(Object response) {
        // Expects openid, access_token and expires_in keys, with expires_in read as a string; a
        // missing key returns null instead of throwing.
        try {
            JSONObject obj = (JSONObject) response;
            String openID = obj.getString("openid");
            String accessToken = obj.getString("access_token");
            String expires = obj.getString("expires_in");
            return new QQTokenInfo(openID, accessToken, expires);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes effect for events that arrive after this call, including those of a login already in
     * progress.
     */
    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }
}
