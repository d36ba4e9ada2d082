/*
 * Lifecycle observer for a screen that binds a sub-device through a gateway over MQTT; it watches
 * bindDevice push notices and reports the binding window to BindTimeoutSender. register must
 * supply the Intent before ON_CREATE is delivered, since onCreate reads the gateway id and the
 * MQTT flag from it. When both are set, onCreate subscribes a listener and sends 100 for the
 * gateway, and onDestroy removes the listener and sends 0. The latest parsed BindResult is kept
 * for getBindResult, which returns null until a notice arrives.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.tsmart.confignet.util.BindTimeoutSender;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

/**
 * 处理 mqtt 子设备绑定时的特殊逻辑
 * 例如：对接 pushNotice, 监听绑定结果
 */
public class MqttSubDeviceSpecialHandler implements LifecycleObserver {
    private final String TAG = MqttSubDeviceSpecialHandler.class.getSimpleName();
    private boolean mIsFromMqtt;
    private String mGateId;
    private Intent mIntent;
    private PushNoticeListener mPushNoticeListener;
    private BindResult mBindResult;

    private void initPushNotice() {
        // Each bindDevice notice replaces mBindResult with its JSON content parsed by Gson; other
        // types are only logged.
        mPushNoticeListener = (type, content, user) -> {
            TLog.d(TAG, "type=" + type + " ," + "onPushNoticeReceived: " + content);
            if (TextUtils.equals("bindDevice", type)) {
                mBindResult = GsonUtils.fromJson(content, BindResult.class);
            }
        };
        PushNoticeManager.getInstance().onDeviceMessage("bindDevice", mPushNoticeListener);
    }

    @Nullable
    public BindResult getBindResult() {
        return mBindResult;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        TLog.d(TAG, "onCreate");
        if (mIntent == null) {
            TLog.d(TAG, "mIntent is null, return");
            return;
        }
        mGateId = mIntent.getStringExtra("gateway_id");
        mIsFromMqtt = mIntent.getBooleanExtra("mqtt_config_net", false);
        TLog.d(TAG, "mGateId =" + mGateId);
        TLog.d(TAG, "isFromMqtt =" + mIsFromMqtt);
        if (!TextUtils.isEmpty(mGateId) && mIsFromMqtt) {
            initPushNotice();
            BindTimeoutSender.sendBindTimeout(100, mGateId);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        TLog.d(TAG, "onDestroy");
        // The listener exists only if onCreate took the MQTT path.
        if (mPushNoticeListener != null) {
            PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
        }
        // Same condition as in onCreate, so 0 is sent only for a gateway that was sent 100.
        if (!TextUtils.isEmpty(mGateId) && mIsFromMqtt) {
            BindTimeoutSender.sendBindTimeout(0, mGateId);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        TLog.d(TAG, "onStart");

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        TLog.d(TAG, "onStop");
    }

    public void register(LifecycleOwner owner, @NonNull Intent intent) {
        // If the owner is already past ON_CREATE, addObserver replays that event before mIntent is
        // set below, so onCreate then finds no intent and returns.
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
        this.mIntent = intent;
    }

}
