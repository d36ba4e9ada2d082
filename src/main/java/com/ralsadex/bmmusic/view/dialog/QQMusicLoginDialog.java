/*
 * Shows a bottom-sheet dialog that links the signed-in account to a music service by getting an
 * openId, token and expiry time and passing them to MusicLoginViewModel. There are two routes. One
 * binds the music app's API service and requests authorization over AIDL. The other fetches an
 * auth code from the view model, opens a QQ or WeChat mini program with it, and polls for the
 * result in onResume. Both routes end in sendOpenIdAndToken, and a success result dismisses the
 * dialog. initBinding must run first, because it creates handler and tencentManager. Events from
 * defaultEventTransListener resume the AIDL route after the user leaves the app.
 */
package com.ralsadex.bmmusic.view.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmmusic.R;
import com.ralsadex.bmmusic.databinding.QQMusicLoginBinding;
import com.ralsadex.bmmusic.utils.MusicReport;
import com.ralsadex.bmmusic.utils.OpenIDHelper;
import com.ralsadex.bmmusic.viewmodel.MusicLoginViewModel;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import java.lang.ref.WeakReference;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import qqlogin.QQLogin;
import qqmusicapi.QQMusicApi;
import qqmusicapi.QQMusicApiCallback;
import qqmusicapi.QQMusicOpenApi;
import wxshare.WeChatHelper;

public class QQMusicLoginDialog extends BaseDataBindingDialogFragment<QQMusicLoginBinding> implements ServiceConnection {
    private static final String TAG = QQMusicLoginDialog.class.getSimpleName();

    /**
     * The tvGoLogin handler checks this package is installed before binding, and
     * bindQQMusicApiService targets the same package by literal.
     */
    private static final String QQ_MUSIC_PACKAGE = "com.tencent.qqmusic";
    /**
     * Set when initBinding runs; onDestroy subtracts it from the current time to report how long
     * the page was open.
     */
    private long resumeTime = 0;

    //QQ音乐平台Id
    private static final String APP_ID = "YOUR_QQ_MUSIC_APP_ID";
    //授权结果回调scheme
    private static final String AUTHE_RESULT_SCHEME = "qqmusicexample://";

    //QQ小程序
    private static final String MINI_APP_ID = "YOUR_QQ_MINI_APP_ID";
    private static final String MINI_VERSION = "release";

    //微信小程序
    private static final String USER_NAME = "YOUR_WX_MINI_PROGRAM_USERNAME";
    /**
     * Format string for the mini-program path; APP_ID is joined in once, and %s takes the auth
     * code. For example, auth code "abc" gives "pages/auth/auth?a=" + APP_ID + "&c=abc".
     */
    private static final String AUTH_PATH = "pages/auth/auth?a=" + APP_ID + "&c=%s";

    /**
     * True only between onServiceConnected and onServiceDisconnected; sayHiAndInitData does
     * nothing while it is false.
     */
    private boolean isBindQQMusicService;
    /**
     * Records that bindService returned true, so onDestroy knows it must unbind; it is not cleared
     * on disconnect.
     */
    private boolean isServiceBound;

    private QQMusicApi qqmusicApi;
    private QQLogin tencentManager;
    private MusicLoginViewModel musicLoginViewModel;
    private UserInfoViewModel userInfoViewModel;

    /**
     * Created in initBinding on the looper of that thread; it spaces the bind retries and carries
     * AIDL results off the binder thread.
     */
    private Handler handler;

    /**
     * Reset to 0 in bindService; with RETRY_MAX 5 the retry loop makes at most five attempts, 200
     * ms apart.
     */
    private int retryCount;
    private static final int RETRY_MAX = 5;

    public QQMusicLoginDialog() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.music_login_popup;
    }

    @Override
    protected void initBinding() {
        // Without a context nothing is set up, so handler, tencentManager and the click listeners
        // all stay unset.
        if (getContext() == null) {
            return;
        }
        resumeTime = System.currentTimeMillis();
        handler = new DialogHandler(this);
        tencentManager = new QQLogin();
        // Uses the QQ app id from the account config, not APP_ID, which serves only the
        // music-service requests.
        tencentManager.init(getContext(),AccountBuilder.getInstance().getConfig().getQqAppId());
        binding.tvGoLogin.setOnClickListener(view -> {
            if (MusicUtils.checkAppInstalled(getContext(), QQ_MUSIC_PACKAGE)) {
                bindService();
            } else {
                ToastPlus.showShort(R.string.music_qq_music_not_install);
            }

        });
        binding.ivQqLogo.setOnClickListener(view -> {
            if (tencentManager != null && tencentManager.checkQQInstalled(getContext())) {
                // The QR bean arrives later through the getQrCodeLiveDataQQ observer in
                // initViewModel.
                musicLoginViewModel.getQRCode("qq");
            } else {
                ToastPlus.showShort(R.string.music_qq_not_install);
            }
        });
        binding.ivWechatLogo.setOnClickListener(view -> {
            if (WeChatHelper.getInstance().isWxInstalled(getContext())) {
                // The "wx" request is answered through the getQrCodeLiveDataWX observer.
                musicLoginViewModel.getQRCode("wx");
            } else {
                ToastPlus.showShort(R.string.music_wx_not_install);
            }
        });
        binding.ivClose.setOnClickListener(view -> {
            this.dismiss();
        });
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        // Window attributes change only when the window exists: bottom gravity, full width and 343
        // dp converted to pixels; otherwise null is returned.
        if (getContext() != null && dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = AutoSizeUtils.dp2px(getContext(), 343);
            return layoutParams;
        }
        return null;
    }

    @Override
    public void initViewModel() {
        musicLoginViewModel = new ViewModelProvider(this).get(MusicLoginViewModel.class);
        // The view model is scoped to this dialog and gets the dialog itself through init.
        musicLoginViewModel.init(this);
        // Comes from the application-wide provider, so an account change made on any screen
        // reaches the observer below.
        userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);

        // Paired with the unRegisterListener call in onDestroy; the listener feeds external auth
        // and login events back into the AIDL route.
        EventTransManager.getInstance().registerListener(defaultEventTransListener);
        musicLoginViewModel.getQrCodeLiveDataQQ().observe(this, qrCodeBean -> {
            TLog.d(TAG, "QQ二维码");
            if (qrCodeBean == null) {
                ToastPlus.showShort(R.string.music_auth_fail);
            } else {
                String url = String.format(AUTH_PATH, qrCodeBean.getAuthCode());
                if (tencentManager != null && getActivity() != null) {
                    // getActivity is checked first, so requireActivity does not throw here.
                    tencentManager.startMiniApp(requireActivity(), MINI_APP_ID, url, MINI_VERSION);
                }
            }
        });

        musicLoginViewModel.getQrCodeLiveDataWX().observe(this, qrCodeBean -> {
            TLog.d(TAG, "微信二维码");
            if (qrCodeBean == null) {
                ToastPlus.showShort(R.string.music_auth_fail);
            } else {
                String url = String.format(AUTH_PATH, qrCodeBean.getAuthCode());
                WeChatHelper.getInstance().launchMiniProgram(getContext(), USER_NAME, url, 0);
            }
        });

        // Filled by getQRCodeAuthResult, which onResume calls while the view model reports it is
        // authorizing.
        musicLoginViewModel.getAuthResultData().observe(this, authResultBean -> {
            if (authResultBean == null) {
                ToastPlus.showShort(R.string.music_auth_fail);
            } else {
                TLog.d(TAG, "授权结果");
                sendOpenIdAndToken(authResultBean.getOpenId(), authResultBean.getOpenToken(), authResultBean.getExpireTime());
            }
        });

        // The submit spinner is hidden and the result is broadcast in both cases; only true
        // dismisses the dialog.
        musicLoginViewModel.getSendIdAndTokenSuccess().observe(this, result -> {
            TLog.d(TAG, "发送appId和token结果" + result);
            hideSubmitDialog();
            EventTransManager.getInstance().qqMusicSendToken(result);
            if (result) {
                dismiss();
            }
        });
        // A null account or null user info means the user signed out, so the dialog closes.
        userInfoViewModel.getAccountLiveData().observe(this, bean -> {
            boolean logined = bean != null && bean.getUserInfo() != null;
            TLog.d(TAG, "登录状态回调 "+logined);
            if (!logined) {
                dismiss();
            }
        });
    }

    private void showSubmitDialog() {
        if (getContext() == null) {
            return;
        }
        // Only BaseDataBindingActivity hosts have a submit dialog; under any other host no
        // progress is shown.
        if (getContext() instanceof BaseDataBindingActivity) {
            ((BaseDataBindingActivity<?>) getContext()).showSubmitDialog();
        }

    }

    private void hideSubmitDialog() {
        if (getContext() instanceof BaseDataBindingActivity) {
            ((BaseDataBindingActivity<?>) getContext()).hiddenSubmitDialog();
        }
    }

    /**
     * Shared end point of both routes, called from the auth-result observer and from
     * DialogHandler; the spinner it shows is hidden by the getSendIdAndTokenSuccess observer.
     */
    private void sendOpenIdAndToken(String openId, String token, long expireTime) {
        showSubmitDialog();
        if (musicLoginViewModel != null) {
            musicLoginViewModel.sendOpenIdAndToken(openId, token, expireTime);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(defaultEventTransListener);
        // Unbinds only after a bind call succeeded and resets both flags.
        if (isServiceBound && getContext() != null) {
            getContext().unbindService(this);
            isServiceBound = false;
            isBindQQMusicService = false;
        }

        long time = System.currentTimeMillis() - resumeTime;
        MusicReport.trackPageView(QQMusicLoginDialog.class.getSimpleName(), "QQ音乐", time
                , null, "QQ音乐登录");
    }

    private boolean bindQQMusicApiService() {
        if (getContext() == null) {
            return false;
        }
        // An explicit action plus setPackage restricts the intent to the music app's own service.
        Intent intent = new Intent("com.tencent.qqmusic.third.api.QQMusicApiService");
        intent.setPackage("com.tencent.qqmusic");
        // With BIND_AUTO_CREATE the service is started if needed; true means the bind was
        // requested, and the binder arrives later in onServiceConnected.
        boolean bind = getContext().bindService(intent, this, Context.BIND_AUTO_CREATE);
        if (bind) {
            isServiceBound = true;
        }
        return bind;
    }

    private void bindService() {
        if (getContext() == null) {
            return;
        }
        // If the first bind fails, the music app process is started and binding is retried. On
        // success sayHiAndInitData is called, but it returns early until onServiceConnected has
        // run, and onServiceConnected calls it again itself.
        if (!bindQQMusicApiService()) {
            QQMusicOpenApi.startQQMusicProcess(getContext(), getContext().getPackageName());
            retryCount = 0;
            tryBindQQMusicApiServiceRecursively();
        } else {
            sayHiAndInitData();
        }
    }

    /**
     * Retries go through handler.postDelayed, so the call stack does not grow; each failure raises
     * retryCount until it reaches RETRY_MAX.
     */
    private void tryBindQQMusicApiServiceRecursively() {
        boolean success = bindQQMusicApiService();
        TLog.i(TAG, "tryBindQQMusicApiService: " + success);
        if (!success) {
            retryCount++;
            if (retryCount < RETRY_MAX) {
                handler.postDelayed(() -> tryBindQQMusicApiServiceRecursively(), 200);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the user returns from a mini program, this checks whether the authorization has
        // finished.
        if (musicLoginViewModel != null && musicLoginViewModel.isAuthorizing()) {
            TLog.d(TAG, "查询授权结果");
            musicLoginViewModel.getQRCodeAuthResult();
        }
    }

    /**
     * Returns true for any non-null bundle whose code is not 5, 7 or 2, including a missing code,
     * which getInt reads as 0. Code 5 starts verifyCallerRequest and code 7 opens the login screen
     * with AUTHE_RESULT_SCHEME. Both return false so the caller stops, and the flow resumes later
     * through defaultEventTransListener.
     */
    private boolean commonOpen(@Nullable Bundle bundle) {
        if (bundle != null) {
            int code = bundle.getInt("code");
            if (code == 5) {
                TLog.d(TAG, "commonOpen: CommonCmd.verifyCallerIdentity 进行OpenID权限验证");
                verifyCallerRequest();
                return false;
            }
            if (code == 7) {
                TLog.d(TAG, "commonOpen: CommonCmd.loginQQMusic 请求用户登录");
                QQMusicOpenApi.loginQQMusic(getContext(), AUTHE_RESULT_SCHEME);
                return false;
            }
            if (code == 2) {
                TLog.d(TAG, "commonOpen: ERROR_API_NOT_INITIALIZED");
                return false;
            }
            TLog.d(TAG, "commonOpen:正常");
            return true;
        }
        return false;
    }

    /**
     * Needs a live binding, because qqmusicApi is set only in onServiceConnected. The "hi" reply
     * is logged and checked through commonOpen.
     */
    private void sayHiAndInitData() {
        if (!isBindQQMusicService) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("sdkVersionCode", 10000);
        bundle.putString("platformType", "phone");

        Bundle rSayHi = null;
        try {
            // A synchronous binder call; if it throws RemoteException, rSayHi stays null and
            // commonOpen returns false, so no auth starts.
            rSayHi = qqmusicApi.execute("hi", bundle);
            int nSayHi = rSayHi.getInt("code");
            TLog.d(TAG, "sayHi ret:" + nSayHi);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        if (commonOpen(rSayHi)) {
            startAIDLAuth();
        }
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        TLog.d(TAG, "bind成功");
        // Wraps the raw binder in the AIDL proxy that sayHiAndInitData and startAIDLAuth call.
        qqmusicApi = QQMusicApi.Stub.asInterface(iBinder);
        isBindQQMusicService = true;
        QQMusicOpenApi.setPlatformType("phone");
        sayHiAndInitData();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        TLog.d(TAG, "失去了连接");
        // Only the flag is cleared; qqmusicApi and isServiceBound are kept, so onDestroy still
        // unbinds.
        isBindQQMusicService = false;
    }

    /**
     * Called with the auth result event string: "0" starts the AIDL request, and anything else,
     * including null, shows the failure toast.
     */
    public void rebindService(String result) {
        if (TextUtils.equals(result, "0")) {
            startAIDLAuth();
        } else {
            ToastPlus.showShort(R.string.music_auth_fail);
        }
    }

    private void startAIDLAuth() {
        // A fresh encrypted timestamp is sent with every request.
        String encryptString = OpenIDHelper.getEncryptString(String.valueOf(System.currentTimeMillis()));
        Bundle params = new Bundle();
        params.putString("encryptString", encryptString);

        TLog.d(TAG, "[startAIDLAuth] executeAsync requestAuth");
        try {
            // The callback runs on a binder thread, which is why results go to the dialog through
            // handler rather than directly.
            qqmusicApi.executeAsync("requestAuth", params, new QQMusicApiCallback.Stub() {
                @Override
                public void onResult(Bundle bundle) throws RemoteException {
                    // The reply can again ask for verification or login, in which case commonOpen
                    // has already started that step.
                    if (!commonOpen(bundle)) {
                        return;
                    }
                    int responseCode = bundle.getInt("code");
                    if (responseCode == 0) {
                        // 授权成功，进行鉴权
                        String decryptQQM = OpenIDHelper.decryptQQMEncryptString(bundle
                                .getString("encryptString"));
                        boolean authSuccess = false;
                        if (decryptQQM != null) {
                            JSONTokener jsonTokener = new JSONTokener(decryptQQM);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = (JSONObject) jsonTokener.nextValue();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Credentials are accepted only when checkQMSign validates the sign
                            // against the nonce; anything else counts as failure.
                            if (jsonObject != null && OpenIDHelper.checkQMSign(jsonObject.optString("sign"),
                                    jsonObject.optString("nonce"))) {
                                authSuccess = true;
                                String openId = jsonObject.optString("openId");
                                String open_token = jsonObject.optString("openToken");
                                String expire_time = jsonObject.optString("expireTime");
                                // 授权成功啦，获取到了openId、expireTime、openToken信息
                                TLog.d(TAG, String.format(
                                        "授权成功 票据：openId=%s, expireTime=%s",
                                        openId, expire_time));
                                Message message = new Message();
                                message.what = 1;
                                Bundle b = new Bundle();
                                b.putString("open_id", openId);
                                b.putString("open_token", open_token);
                                try {
                                    // If expireTime does not parse, for example "", the key is
                                    // left out and handleMessage reads 0 from getLong.
                                    b.putLong("expire_time", Long.parseLong(expire_time));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                message.setData(b);
                                // Sends the credentials to the main thread, where DialogHandler
                                // calls sendOpenIdAndToken.
                                handler.sendMessage(message);
                            }
                        }
                        if (!authSuccess) {
                            TLog.d(TAG, "授权失败");
                            ToastPlus.showShort(R.string.music_auth_fail);
                        }
                    } else {
                        TLog.d(TAG, "授权失败" + "code = " + responseCode);
                        ToastPlus.showShort(R.string.music_auth_fail);
                    }
                }
            });
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastPlus.showShort(R.string.music_auth_fail);
        }

    }

    /**
     * Triggered by commonOpen code 5 and by the login-success event; it sends a new encrypted
     * timestamp and the return scheme so the music app can call back.
     */
    public void verifyCallerRequest() {
        if (getContext() == null) {
            return;
        }
        // 1. 生成加密串
        String encryptString = OpenIDHelper
                .getEncryptString(String.valueOf(System.currentTimeMillis()));

        // 2. 打开QQ音乐进行身份验证
        QQMusicOpenApi.verifyCallerIdentity(getContext(), APP_ID, getContext().getPackageName(),
                encryptString, AUTHE_RESULT_SCHEME);
    }

    /**
     * Keeps only a weak reference, so a message still queued does not hold a closed dialog in
     * memory; it handles only what == 1.
     */
    private static class DialogHandler extends Handler {
        WeakReference<QQMusicLoginDialog> dialogRef;

        public DialogHandler(QQMusicLoginDialog dialog) {
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // A message that arrives after the dialog is gone is dropped.
            if (msg.what == 1 && dialogRef.get() != null) {
                Bundle b = msg.getData();
                dialogRef.get().sendOpenIdAndToken(
                        b.getString("open_id"),
                        b.getString("open_token"),
                        b.getLong("expire_time"));
            }
        }

    }

    /**
     * Receives events that EventTransManager relays from outside this dialog: an auth result leads
     * to rebindService, and a login success restarts caller verification.
     */
    private final DefaultEventTransListener defaultEventTransListener = new DefaultEventTransListener() {
        @Override
        public void qqMusicAuthResult(String result) {
            TLog.d(TAG, "qq music auth result: " + result);
            rebindService(result);
        }

        @Override
        public void qqMusicLoginSuccess() {
            TLog.d(TAG, "qq music login success");
            verifyCallerRequest();
        }
    };
}
