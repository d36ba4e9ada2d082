/*
 * Runs a push channel that fetches and deletes the HMS push token for the app id stored in
 * ClientRegistry. One shared instance is made by getInstanceWithParams. start2 and stop each start
 * a new background thread, so token calls do not block the caller. A fetched token is handed to
 * dispatchToken when getChannel() is non-null and PushVendor reports enabled, then passed to
 * sendTokenToServer, which only logs it.
 */
package app.push.hms;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import app.log.PushVendor;
import client.registry.ClientRegistry;
import push2.PushChannel;
import push2.TokenCallback;

public class HmsPushManager extends PushChannel {

    private static String TAG = "AcmeHmsPushManage";

    private static volatile HmsPushManager instance;

    private HmsPushManager(TokenCallback callback, Context context) {
        super(callback, context);
    }

    /**
     * Returns null, after logging a hint, until getInstanceWithParams has run once.
     */
    public static HmsPushManager getInstance() {
        if (instance == null) {
            Log.i(HmsPushManager.TAG,"请先使用getInstanceWithParams初始化");
        }
        return instance;
    }

    /**
     * Double-checked locking on the volatile field creates one instance; once it exists, later
     * calls ignore their callback and context and return that instance.
     */
    public static HmsPushManager getInstanceWithParams(TokenCallback callback, Context context) {
        if (instance == null) {
            synchronized (HmsPushManager.class) {
                if (instance == null) {
                    instance = new HmsPushManager(callback, context);
                }
            }
        }
        return instance;
    }

    @Override
    public void start2() {
        getToken2();
    }


    @Override
    public void stop() {
        deleteToken2();
    }

    private void getToken2() {
        // get token
        new Thread("getToken") {
            @Override
            public void run() {
                try {
                    ClientRegistry clientRegistry = ClientRegistry.getInstance(getContext());
                    String appId = clientRegistry.getString("client/app_id");
                    Log.i(TAG, "get appId:" + appId);

                    // token stays null when HmsInstanceId.getInstance returns null, and that null
                    // is still dispatched below if the channel check passes.
                    String token = null;
                    //1.获取token字符串
                    if (null != HmsInstanceId.getInstance(getContext())) {
                        token = HmsInstanceId.getInstance(getContext()).getToken(appId, "HCM");
                    }
                    //2.上报token
                    if (getChannel() != null && PushVendor.isEnabled()) {
                        getChannel().dispatchToken(token);
                    }
                    Log.i(TAG, "get token:" + token);
                    // 判断token字符串是否为空
                    if (!TextUtils.isEmpty(token)) {
                        sendTokenToServer(token);
                    }
                } catch (Exception e) {
                    // Any exception raised while reading the app id, fetching the token or
                    // dispatching it ends up here and is only logged.
                    e.printStackTrace();
                    Log.e(TAG, "get token failed, " + e);
                    Log.e(TAG, "get token failed, " + e.getMessage());

                    Log.e(TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

    private void deleteToken2() {
        // delete token
        new Thread("deleteToken") {
            @Override
            public void run() {
                // Only ApiException is caught here, so other exceptions are not handled inside
                // this thread.
                try {
                    ClientRegistry clientRegistry = ClientRegistry.getInstance(getContext());
                    String appId = clientRegistry.getString("client/app_id");
                    //调用deleteToken方法删除指定token。
                    HmsInstanceId.getInstance(getContext()).deleteToken(appId, "HCM");
                    Log.i(TAG, "token deleted successfully");
                } catch (ApiException e) {
                    Log.e(TAG, "deleteToken failed." + e);
                }
            }
        }.start();
    }

    private void sendTokenToServer(String token) {
        Log.i(TAG, "sending token to server. token:" + token);
    }

    static String getTag() {
        return HmsPushManager.TAG;
    }

    /**
     * Lets code in this package report a token through the private sendTokenToServer.
     */
    static void reportToken(HmsPushManager hmsPushManage, String s) {
        hmsPushManage.sendTokenToServer(s);
    }
}
