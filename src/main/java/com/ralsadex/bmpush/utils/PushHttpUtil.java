/*
 * Connects the push SDK to the backend: initPush stores the application context and initializes
 * the SDK on an io thread, and the token callback saves the registration id and uploads it, with
 * failed uploads retried from the saved value. Notification taps and notifyJump intents both go
 * through onMessageClick, which parses the JSON message, reports the click, marks the status "1",
 * opens its link and loads device details. The instance also registers a logout listener that
 * stops the SDK and posts a logout for this client id. The static appContext is set only in
 * initPush, so token upload and logout rely on initPush having run first.
 */
package com.ralsadex.bmpush.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiotcommon.bean.MessageBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmpush.viewmodel.MsgViewModel;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.utils.UuidUtils;
import com.ralsadex.librouter.TclRouter;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import network.callback.BaseObserver;
import notification.NotificationClickListener;
import notification.NotificationHelper;
import push2.PushManager2;
import push2.TokenCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PushHttpUtil {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile PushHttpUtil instance;

    /**
     * Created when the class loads, bound to that thread's looper; it runs the delayed token
     * retries.
     */
    private static final Handler handler = new Handler();
    /**
     * Reads the token back from SharedPreferences, so a retry uploads the latest saved value
     * rather than the one that failed.
     */
    public static final Runnable retryTokenTask = PushHttpUtil::uploadSavedToken;
    /**
     * Shared by all upload attempts and reset to zero only on a successful upload.
     */
    private static int retryCount;

    /**
     * Static and set by initPush; every UuidUtils.getUuid call in this class reads it.
     */
    private static Context appContext;

    private MsgViewModel msgViewModel;

    public PushHttpUtil(Context appContext) {
        // Each construction adds one logout listener; through getInstance this happens once per
        // process.
        CommonApiEvents.addLogoutListener(appContext, () -> logoutFromContext(appContext));
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static PushHttpUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (PushHttpUtil.class) {
                if (instance == null) {
                    instance = new PushHttpUtil(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Runs on an io thread via initPushSdkAsync. The token callback ignores empty ids; a non-empty
     * id is stored under PUSH_TOKEN, which the retry task later reads, and then uploaded.
     */
    private void initPushSdk(Context context) {
        PushManager2.getInstance()
                .setPushEnabled(true)
                .setMiCredentials("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
                .setOppoCredentials("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
                .setAppCredentials("YOUR_APP_ID", "YOUR_APP_KEY", "YOUR_APP_SECRET")
                .setClientId(UuidUtils.getUuid(appContext))
                .setCallback(new TokenCallback() {
                    @Override
                    public void onToken(String registId) {
                        Log.i("TclPushClient", "registId====::::" + registId);
                        if (!TextUtils.isEmpty(registId)) {
                            SPUtils.getInstance().put("PUSH_TOKEN", registId, true);
                            uploadThirdPushToken(registId);
                        }
                    }
                }).init(context);

        NotificationHelper.getInstance().setNotificationClickListener(new NotificationClickListener<String>() {
            @Override
            public void onNotificationClick(Context context, String msg) {
                TLog.d("PushHttpUtil", "onMessageClick result = " + msg);
                PushHttpUtil.this.onMessageClick(context, msg);
            }
        });
    }

    private static void logoutFromContext(Context context) {
        PushHttpUtil.getInstance(context).logout(null);
    }

    private static void uploadSavedToken() {
        uploadThirdPushToken(SPUtils.getInstance().getString("PUSH_TOKEN"));
    }

    public void notifyJump(Context context, Intent intent) {
        TLog.i("PushHttpUtil", "notifyJump");
        if (intent == null) {
            return;
        }
        String msg = intent.getStringExtra("intent_msg");
        onMessageClick(context, msg);
    }

    private void onMessageClick(Context context, String msg) {

        // Payloads rejected by isValidString stop here, before any parsing or reporting.
        if (!StringCheckUtils.isValidString(msg)) {
            TLog.i("PushHttpUtil", "msg is invalid");
            return;
        }
        TLog.i("PushHttpUtil", "onClickMessage");
        if (msgViewModel == null) {
            msgViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(MsgViewModel.class);
        }
        // A parse error, or a null result from fromJson, fails inside this try and is only
        // printed, so nothing is reported, marked or opened.
        try {
            MessageBean.MessageList messageList = GsonUtils.getGson().fromJson(msg,
                    MessageBean.MessageList.class);

            MessageTrackUtils.reportPushClick(messageList.getRequestId(), messageList.getPushType(),
                    messageList.getMessageTitle(), messageList.getRequirementCode(),
                    messageList.getBusinessPartyType(), messageList.getConditionType(),
                    messageList.getSkipLinks());

            // Status "1" is the same value PushJumpHelper sends when it handles a link-based tap;
            // no callback is passed.
            BaseApplication.getInstance().getAppViewModelProvider()
                    .get(MsgViewModel.class).updateMessageStatus(messageList.getMsgId(), "1", null);

            // 跳转
            PushJumpHelper.jumpToUrl(context, messageList.getSkipLinks(), new LoadCallback<Boolean>() {
                @Override
                public void onLoadSuccess(Boolean data) {

                }

                @Override
                public void onLoadFailed(Throwable throwable) {
                    // When jumpToUrl reports failure, including when the message has no link, the
                    // splash route is opened instead.
                    TclRouter.getInstance().build("/app/splash").navigation();
                }
            });

            // Runs right after the jump starts, without waiting for the jump's callback.
            PushJumpHelper.loadDeviceMessage(messageList.getDeviceId(),
                    messageList.getPopupType(), messageList.getPushType(),
                    messageList.getMsgId(), msgViewModel);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void uploadThirdPushToken(String token) {
        // Null or empty tokens end here, so neither a request nor a further retry happens.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Map<String, String> params = new HashMap<>(4);
        params.put("thirdToken", token);
        params.put("supplier", PushManager2.getInstance().getBrand());
        params.put("origin", "1");
        params.put("version", "1");
        String uuid = UuidUtils.getUuid(appContext);
        TLog.i("PushHttpUtil", "uuid:::::" + uuid);
        params.put("clientId", uuid);

        TclIotApi.getService(PushTokenApi.class)
                .post("/v1/commons/update_third_push_token", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<String>>() {
                    @Override
                    public void onSuccess(ApiResponse2<String> apiResponse) {
                        TLog.i("TclPushClient", "result::::" + apiResponse.getData());
                        retryCount = 0;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.i("TclPushClient", "e::::" + e.getMessage());
                        e.printStackTrace();
                        retryCount++;
                        // For example, failures take retryCount to 1, 2 and 3, each scheduling
                        // another upload one second later; the fourth failure makes it 4 and
                        // retrying stops.
                        if (retryCount < 4) {
                            handler.postDelayed(retryTokenTask, 1000);
                        }
                    }
                });
    }

    /**
     * Shaped as an RxJava Consumer so initPush can subscribe with it; the emitted value is
     * ignored.
     */
    private void initPushSdkAsync(Object arg) throws Exception {
        initPushSdk(appContext);
    }

    public void initPush(Context context) {
        appContext = context.getApplicationContext();
        // The single emitted 0 only triggers the chain; observeOn moves SDK initialization off the
        // calling thread.
        Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe(arg -> initPushSdkAsync(arg));
    }

    /**
     * 退出登录注销推送
     *
     * @param logoutCallback
     */
    public void logout(LogoutCallback logoutCallback) {
        // The push SDK is stopped before the server request, so push is off locally whether or not
        // the request succeeds.
        Map<String, String> params = new HashMap<>(2);
        params.put("origin", "1");
        String uuid = UuidUtils.getUuid(appContext);
        TLog.i("PushHttpUtil", "uuid:::::" + uuid);
        params.put("clientId", uuid);
        PushManager2.getInstance().stop();

        TclIotApi.getService(PushTokenApi.class)
                .post("/v1/auth/user_logout", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<String>>() {
                    @Override
                    public void onSuccess(ApiResponse2<String> apiResponse) {
                        TLog.i("TclPushClient", "退出登录注销推送成功::::" + apiResponse);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        e.printStackTrace();
                        TLog.i("TclPushClient", "退出登录注销推送失败::::");
                    }
                });
    }

    public interface LogoutCallback {
    }

}
