/*
 * Wraps the music account endpoints: fetching a token, requesting a QR code, exchanging its auth
 * code for a login, reading user info, logging out and renewing the token. Every method builds a
 * parameter map, calls the MusicApi service, applies the shared schedulers, switches to the main
 * thread and binds the subscription to the owner's lifecycle. Calls that return a raw String
 * decode it here, treat a code of 0 as success, and turn any other code into a Throwable carrying
 * the server message. Every method except logout reports to a callback that is used without a null
 * check.
 */
package com.ralsadex.bmmusic.model;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmmusic.bean.AuthResultBean;
import com.ralsadex.bmmusic.bean.QRCodeBean;
import com.ralsadex.bmmusic.bean.TokenInfoBean;
import com.ralsadex.bmmusic.bean.UserInfoBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.api.iot.TclNlpApi;

import java.util.HashMap;
import java.util.Map;

import api.music.MusicApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import callback3.LoadCallback2;

/**
 * Handles the music login business
 */
public class MusicLoginRepository extends LifecycleRepository {

    public MusicLoginRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Because map comes after observeOn, the token data is unwrapped on the main thread. The
     * callback must not be null, since both outcomes call it directly.
     */
    public void loadToken(final LoadCallback2<TokenInfoBean.Data> loadCallback) {
        TclNlpApi.getService(MusicApi.class).getQqToken()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .map(TokenInfoBean::getData)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<TokenInfoBean.Data>() {

                    @Override
                    public void onSuccess(TokenInfoBean.Data dataBean) {
                        loadCallback.onLoadSuccess(dataBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Exchanges an auth code for a login. The service built with the shared Gson returns the raw
     * body as a String, which onSuccess decodes itself.
     */
    public void loginWithAuthCode(String authcode, String tclUserId, final LoadCallback2<AuthResultBean.DataBean> loadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("authCode", authcode);
        params.put("tclUserId", tclUserId);
        params.put("openAppid", "YOUR_OPEN_APP_ID");
        TclNlpApi.getService(MusicApi.class, TclIotApi.getInstance().getGson())
                .pullQqQrCodeAuth(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        AuthResultBean resultBean = new Gson().fromJson(result, AuthResultBean.class);
                        // For example, a body with code 0 delivers its data object, while a body
                        // with code 1 and msg "x" fails with a Throwable whose message is "x".
                        if (resultBean.getCode() == 0) {
                            loadCallback.onLoadSuccess(resultBean.getData());
                        } else {
                            loadCallback.onLoadFailed(new Throwable(resultBean.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Requests a QR code for the user. The second argument is sent under the qrcodeType key, and
     * the response is decoded and checked the same way as in loginWithAuthCode.
     */
    public void fetchQrCode(String tclUserId, String tclLoginToken, final LoadCallback2<QRCodeBean.DataBean> loadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("tclUserId", tclUserId);
        params.put("packageName", "com.example.musicapp");
        params.put("devName", "android");
        params.put("qrcodeType", tclLoginToken);
        params.put("openAppid", "YOUR_OPEN_APP_ID");
        TclNlpApi.getService(MusicApi.class, TclIotApi.getInstance().getGson())
                .fetchQqQrCode(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        QRCodeBean qrCodeBean = new Gson().fromJson(result, QRCodeBean.class);
                        if (qrCodeBean.getCode() == 0) {
                            loadCallback.onLoadSuccess(qrCodeBean.getData());
                        } else {
                            loadCallback.onLoadFailed(new Throwable(qrCodeBean.getMsg()));
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Uses a typed response and unwraps its data before the main-thread switch. No code check
     * happens here, so whatever data the response holds is passed on.
     */
    public void loadUserInfo(String openid, String accessToken, String tclUserId, String deviceId, final LoadCallback2<UserInfoBean.UserInfo> loadCallback) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("token", accessToken);
        params.put("tclUserId", tclUserId);
        params.put("deviceId", deviceId);
        TclNlpApi.getService(MusicApi.class).getCurrentUserInfo(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .map(UserInfoBean::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<UserInfoBean.UserInfo>() {
                    @Override
                    public void onSuccess(UserInfoBean.UserInfo result) {
                        loadCallback.onLoadSuccess(result);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Sends the logout request and ignores both outcomes, so callers get no signal of success or
     * failure. The subscription is still disposed with the owner's lifecycle.
     */
    public void logout(String openid, String token, String tclUserId) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("token", token);
        params.put("tclUserId", tclUserId);

        TclNlpApi.getService(MusicApi.class).logout(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Renews the token by calling the login endpoint with the expiry time. Success is reported as
     * the fixed string "success" rather than as any response data.
     */
    public void renewToken(String openid, String accessToken, String tclUserId, long expireTime, final LoadCallback2<String> loadCallback2) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("token", accessToken);
        params.put("tclUserId", tclUserId);
        params.put("expireTime", expireTime);
        TclNlpApi.getService(MusicApi.class, TclIotApi.getInstance().getGson())
                .login(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // optInt gives 0 when "code" is absent or not numeric, so a JSON
                            // object without a code field counts as success.
                            int code = object.optInt("code");
                            if (code == 0) {
                                loadCallback2.onLoadSuccess("success");
                            } else {
                                loadCallback2.onLoadFailed(new Throwable(object.optString("msg")));
                            }
                        } catch (Exception e) {
                            // Reached when the body is not a JSON object, for example an empty
                            // string; the parsing exception is passed on as the failure.
                            e.printStackTrace();
                            loadCallback2.onLoadFailed(e);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback2.onLoadFailed(e);
                    }
                });
    }
}
