/*
 * Process-wide singleton that picks one vendor push channel for the device and starts it. Chained
 * setters put credentials into PushConfig statics and the callback and enable flag into fields.
 * setCallback and setPushEnabled must be called before init, because init reads them when choosing
 * and building the channel. stop acts on whichever channel init last selected.
 */
package push2;

import android.content.Context;

import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libpush.mqtt.client.TclMqttClient;

import app.log.Logger;
import app.log.PushVendor;
import app.push.VivoPushManager;
import app.push.hms.HmsPushManager;
import client.registry.ClientRegistry;
import honorpush.HonorPushManager;
import drararo.DraraRoManager;
import push.MiPushManager;

/**
 * 推送管理
 */
public class PushManager2 {


    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static PushManager2 instance = new PushManager2();

    private TokenCallback callback;

    /**
     * Gates only the first vendor branch in init; when false, that branch is skipped and its token
     * is removed, as on other devices.
     */
    private boolean pushEnabled = true;

    /**
     * Stays null when no check in init matches, so start2 and stop are then skipped and brand
     * stays null.
     */
    private PushChannel channel = null;

    private String brand;

    private PushManager2() {
    }

    public static PushManager2 getInstance() {
        return instance;
    }


    /**
     * 退订华为push
     */
    private void unsubscribeHuaweiPush(Context context) {
        // Reads the app id from ClientRegistry and deletes the token on a named background thread,
        // keeping the caller's thread free; failures on either thread are only logged.
        try {
            ClientRegistry mConfig = ClientRegistry.getInstance(context);
            String appId = mConfig.getString("client/app_id");
            new Thread("unSubscribeHuaweiPush") {
                @Override
                public void run() {
                    try {
                        // 删除token
                        HmsInstanceId.getInstance(context.getApplicationContext()).deleteToken(appId, "HCM");
                    } catch (Exception e) {
                        TLog.i("unSubscribeHuaweiPush", "deleteToken failed." + e);
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取品牌
     */
    public String getBrand() {
        return brand;
    }

    /**
     * 初始化推送
     */
    public void init(Context context) {
        // A missing callback is only logged; init continues and passes null to the chosen channel.
        if (callback == null) {
            TLog.d("TclPushClient", "未调用setCallBack注册监听，无法接收厂商推送");
        }
        // Checks run in order and the first match wins; isOnePlus devices reuse the isOppo manager
        // and report brand oppo.
        if (PushVendor.isHuawei() && pushEnabled) {
            channel = HmsPushManager.getInstanceWithParams(callback, context);
            brand = "huawei";
        } else {
            // Every path except the first branch removes that vendor's token first, including when
            // push is disabled.
            unsubscribeHuaweiPush(context);
            if (PushVendor.isXiaomi()) {
                channel = MiPushManager.getInstance(callback, context);
                brand = "xiaomi";
            } else if (PushVendor.isVivo()) {
                channel = VivoPushManager.getInstance(callback, context);
                brand = "vivo";
            } else if (PushVendor.isOppo()) {
                channel = DraraRoManager.init(callback, context);
                brand = "oppo";
            } else if (PushVendor.isOnePlus()) {
                Logger.debug("TclPushClient", "一加手机，使用oppo推送");
                channel = DraraRoManager.init(callback, context);
                brand = "oppo";
            } else if (HonorPushClient.getInstance().checkSupportHonorPush(context)) {
                channel = HonorPushManager.getInstance(callback, context);
                brand = "honor";
            }
        }
        Logger.debug("TclPushClient", "brand::::" + brand);
        if (null != channel) {
            channel.start2();
        }
    }

    /**
     * 设置推送开光
     */
    public PushManager2 setPushEnabled(boolean enabled) {
        // Takes effect only on the next init; it returns the singleton for chaining, as do the
        // other setters.
        this.pushEnabled = enabled;
        return instance;
    }

    /**
     * 设置mi推送认证
     */
    public PushManager2 setMiCredentials(String mAppId, String mAppKey) {
        // Changes the shared PushConfig statics, which every reader of PushConfig then sees.
        PushConfig.miAppId = mAppId;
        PushConfig.miAppKey = mAppKey;
        return instance;
    }

    /**
     * 设置oppo推送认证
     */
    public PushManager2 setOppoCredentials(String appKey, String appSecret) {
        PushConfig.oppoAppKey = appKey;
        PushConfig.oppoAppSecret = appSecret;
        return instance;
    }

    /**
     * 设置推送认证
     */
    public PushManager2 setAppCredentials(String appId, String appKey, String appSecret) {
        PushConfig.appId = appId;
        PushConfig.appKey = appKey;
        PushConfig.appSecret = appSecret;
        return instance;
    }


    /**
     * 设置厂商推送回调
     */
    public PushManager2 setCallback(TokenCallback callback) {
        this.callback = callback;
        return instance;
    }

    /**
     * 设置mqtt的clientId
     */
    public PushManager2 setClientId(String clientId) {
        // Passed straight to the MQTT client singleton, independent of the vendor channel init
        // chooses.
        TclMqttClient.getInstance().initClientId(clientId);
        return instance;
    }

    /**
     * 停止推送
     */
    public void stop() {
        // Does nothing before init or when no vendor matched; channel is not cleared, so a later
        // init replaces it.
        if (null != channel) {
            channel.stop();
        }
    }

}
