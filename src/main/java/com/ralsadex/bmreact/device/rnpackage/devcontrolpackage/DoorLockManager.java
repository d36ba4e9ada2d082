/*
 * Bridges a door-lock RN page with native safe-code checks, door-open requests and sleep requests.
 * The constructor registers a listener with EventTransManager that turns dialog, safe-code and
 * video events into messages for the OnRnEventListener set later. release sends an optional sleep
 * request and then unregisters that listener. setOnRnEventListener, setStateInfo and
 * triggerAppAction take calls from JS: they may start a safe-code check through SafeSettingHelper,
 * record that video playback continued, or flag that a sleep request is due on release. The
 * recorded playback state is passed as morePerson when a door-open request arrives.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmreact.interfaces.OnRnEventListener;
import com.ralsadex.bmreact.utils.SafeHelper;
import com.ralsadex.bmreact.utils.SafeSettingHelper;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import org.json.JSONException;
import org.json.JSONObject;

import iot.control.GeneralControlManager;

import app.ktvideo.KtVideoHelper;

//门锁设备管理类。
public class DoorLockManager {
    /**
     * Each instance appends the value TLog.genSeq() returns when it is constructed.
     */
    private final String TAG = "JsCommonInterfaceModule--DoorLockManager." + TLog.genSeq();
    private Bundle initParams;
    /**
     * Set by the "videoContinuePlay" state from JS and never cleared; handleReqOpenDoor passes it
     * on as morePerson.
     */
    private boolean isOpenDoor = false;
    /**
     * Set by the "sendSleepMessage" action and read only in sendFinishEvent, when the manager is
     * released.
     */
    private boolean mIsNeedSleep;

    /**
     * Receives every message the event listener sends; events that arrive before it is set are
     * dropped.
     */
    private OnRnEventListener onRnEventListener;
    private Device device;
    /**
     * Registered from the constructor until release. It reads the device field, so device must be
     * non-null for dialog events.
     */
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void dialogMessageEvent(String deviceId, String productKey, String topic, final Object param) {
            // param must be a WritableMap, since every branch below reads or sends it as one.
            WritableMap map = (WritableMap) param;
            if ("onDialogOper".equals(topic)) {
                TLog.d(TAG, "onDialogOper");
                // The same product key with a different device id means the dialog belongs to
                // another device of this product, so that device's detail page opens and this RN
                // page closes. With this device at key A, id 1, an event for A/2 navigates, while
                // A/1 or any key-B event goes to RN.
                if (device.getProductKey().equals(productKey) && !device.getDeviceId().equals(deviceId)) {
                    TLog.d(TAG, "onDialogOper，同品类的不同ID");
                    TclRouter.getInstance().build("/iot/detail")
                            .withString("deviceId", deviceId)
                            .withString("fromDialog", map.getString("msgBody"))
                            .navigation();
                    EventTransManager.getInstance().onFinishRnPage();
                } else {
                    TLog.d(TAG, "onDialogOper，相同ID" + map.toString());
                    if (onRnEventListener != null) {
                        onRnEventListener.onSendEvent(map);
                    }
                }
            } else {
                // Any other topic is forwarded unchanged to RN.
                TLog.d(TAG, "发送 topic = " + topic + ", param = " + map.toString());
                if (onRnEventListener != null) {
                    onRnEventListener.onSendEvent(map);
                }
            }
        }

        @Override
        public void onCheckSafeCode(final boolean success, String sessionId) {
            TLog.i(TAG, "onCheckSafeCode");
            // 通知RN安全码校验结果
            WritableMap msg = new WritableNativeMap();
            msg.putString("topic", "stateInfoChange");
            JSONObject json = new JSONObject();
            try {
                // msgBody becomes {"sessionId":...} on success and {"safeCodeStatus":0} on
                // failure, under the stateInfoChange topic.
                if (success) {
                    json.put("sessionId", sessionId);
                } else {
                    json.put("safeCodeStatus", 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            msg.putString("msgBody", json.toString());
            if (onRnEventListener != null) {
                onRnEventListener.onSendEvent(msg);
            }
        }

        @Override
        public void onVideoContinuePlay() {
            TLog.d(TAG, "onVideoContinuePlay");
            try {
                WritableMap msg = new WritableNativeMap();
                JSONObject json = new JSONObject();
                msg.putString("topic", "stateInfoChange");
                // The state goes out as the string "true", not as a boolean.
                json.put("openDoorState", "true");
                msg.putString("msgBody", json.toString());
                if (onRnEventListener != null) {
                    onRnEventListener.onSendEvent(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    public DoorLockManager(Device device, Bundle initParams) {
        this.device = device;
        this.initParams = initParams;
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.Constructor");
        }
        // Must be paired with release, the only place the listener is unregistered.
        EventTransManager.getInstance().registerListener(eventTransListener);
    }

    /**
     * Returns true unless initParams holds exitSameDevicePage set to true. A missing key reads as
     * false, so a Bundle without it still requires the check.
     */
    private boolean checkNeedCheckSage() {
        if (initParams != null) {
            boolean exitSameDevice = initParams.getBoolean("exitSameDevicePage");
            return !exitSameDevice;
        } else {
            return true;
        }
    }

    public void setOnRnEventListener(OnRnEventListener onRnEventListener) {
        this.onRnEventListener = onRnEventListener;
        try {
            // Starts the safe-code flow with 2 as the last argument only when SafeHelper reports
            // no activity on top, the check is needed, and the device's security is both used and
            // flagged. Any exception from these calls is caught and printed.
            if (!SafeHelper.isActivityTop() && checkNeedCheckSage() && device.getSecurity().isUsed() &&device.getSecurity().isFlag() ) {
                if (!TLog.isFormal) {
                    TLog.d(TAG, "setOnRnEventListener, 需要进行安全码验证流程, 打开SafeEnterCheckActivity, device\n" + device);
                }
                SafeSettingHelper.openDoorOrCheck(null, null, "test",
                        false, true, true, false, device, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收js传给native的指令
     */
    public void setStateInfo(String msgAction, ReadableMap action) {
        // Only "videoContinuePlay" has an effect; other actions are ignored, and action is never
        // read.
        if ("videoContinuePlay".equals(msgAction)) {
            isOpenDoor = true;
        }
    }

    /**
     * js触发原生功能
     */
    public void triggerAppAction(String msgAction, ReadableMap action, Device device) {
        // msgAction must be non-null. The first two branches use the device argument, not the
        // field.
        if (msgAction.equals("checkSafetyCode")) {
            // Defaults to false when JS omits the key.
            boolean isNeedSessionId = false;
            if (action != null && action.hasKey("isNeedSessionId")) {
                isNeedSessionId = action.getBoolean("isNeedSessionId");
            }
            try {
                // Uses the same gate as setOnRnEventListener, plus
                // SafeSettingHelper.checkDoubleWork() being false; this path passes 1 as the last
                // argument and forwards isNeedSessionId.
                if (!SafeHelper.isActivityTop() && checkNeedCheckSage() && (!SafeSettingHelper.checkDoubleWork()) &&device.getSecurity().isUsed()&& device.getSecurity().isFlag()) {
                    if (!TLog.isFormal) {
                        TLog.d(TAG, "triggerAppAction, 需要进行安全码验证流程, 打开SafeEnterCheckActivity, device\n" + device);
                    }
                    SafeSettingHelper.openDoorOrCheck(null, null, "test", false, true, true, isNeedSessionId, device, 1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (msgAction.equals("requestCheckSafetyCode")) {
            // Without an action map there is no device or session data, so the request is ignored.
            if (action == null) {
                return;
            }
            handleReqOpenDoor(action, device);
        } else if ("sendSleepMessage".equals(msgAction)) {
            TLog.i(TAG, "sendSleepMessage");
            // Only sets the flag; the sleep request itself is sent from release.
            mIsNeedSleep = true;
        }

    }

    private void handleReqOpenDoor(ReadableMap action, Device device) {
        // Missing keys fall back to an empty deviceId and sessionId, randomCode "need" and
        // isVerifyOpen true.
        String deviceId = "";
        if (action.hasKey("deviceId")) {
            deviceId = action.getString("deviceId");
        }
        String sessionId = "";
        if (action.hasKey("sessionId")) {
            sessionId = action.getString("sessionId");
        }
        String randomCode = "need";
        if (action.hasKey("randomCode")) {
            randomCode = action.getString("randomCode");
        }
        boolean isVerifyOpen = true;
        if (action.hasKey("isVerifyOpen")) {
            isVerifyOpen = action.getBoolean("isVerifyOpen");
        }
        if (!TLog.isFormal) {
            TLog.d(TAG, "handleReqOpenDoor, 需要进行安全码验证流程, 打开SafeEnterCheckActivity, deviceId[" + deviceId + "], randomCode[" + randomCode + "], sessionId[" + sessionId + "], isVerifyOpen[" + isVerifyOpen + "], device\n" + device);
        }
        boolean morePerson = isOpenDoor;
        // A randomCode key that is present but null or empty selects the four-argument overload,
        // which takes neither isVerifyOpen nor the device. Otherwise the full overload runs,
        // including when the key is absent and the default applies.
        if (TextUtils.isEmpty(randomCode)) {
            SafeSettingHelper.openDoorOrCheck(deviceId, sessionId, morePerson, false);
        } else {
            SafeSettingHelper.openDoorOrCheck(deviceId, sessionId, randomCode, morePerson, false, isVerifyOpen, false, device, 1);
        }
    }

    /**
     * Sends any pending sleep request before unregistering the listener, so the request goes out
     * while the manager still holds its device.
     */
    public void release() {
        TLog.d(TAG, "Lifecycle.release");
        sendFinishEvent();
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
    }

    private void sendFinishEvent() {
        if (mIsNeedSleep) {
            TLog.i(TAG, "isNeedSleep");
            // The payload is JSON text of the form {"time":<current time in milliseconds>}.
            String result = "{\"time\":" + System.currentTimeMillis() + "}";
            // Sends the request for the device given to the constructor; KtVideoHelper is released
            // only on this path.
            GeneralControlManager.getInstance()
                    .serviceControl(result, null, device.getDeviceId(), "sleepRequest");
            KtVideoHelper.INSTANCE.release();
        }
    }
}
