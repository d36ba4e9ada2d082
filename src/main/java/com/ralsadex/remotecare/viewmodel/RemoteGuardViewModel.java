/*
 * Drives a remote guard screen: it sends guard settings and control messages for one camera and
 * turns the device's MQTT pushes into LiveData updates. initSubscribe stores the device id and
 * product key and registers the instance with DeviceMsgManager. onDeviceMqttMsgReceived then uses
 * both ids to filter topics and posts each recognised property or event, and unSubscribe removes
 * the registration. Outgoing requests go through ConferenceManager, GeneralControlManager or
 * VideoRepository, and each posts its outcome to a LiveData. initRepository must run before the
 * VideoRepository-based setters.
 */
package com.ralsadex.remotecare.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot_object_model.interfaces.CallBack;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.ConferenceManager;
import com.ralsadex.remotecare.VideoRepository;

import org.json.JSONObject;

import iot.control.GeneralControlManager;
import app.iot.DeviceMsgManager;
import app.iot.MqttListener;

public class RemoteGuardViewModel extends BaseViewModel implements MqttListener {
    public static final String TAG = RemoteGuardViewModel.class.getSimpleName();
    /**
     * Assigned only in initRepository, so the guard and alarm setters need that call first.
     */
    private VideoRepository videoRepository;
    /**
     * 守护时提醒通知开关
     */
    private MutableLiveData<Boolean> guardingNotify;
    /**
     * 仅有人移动时通知开关
     */
    private MutableLiveData<Boolean> onlyPeopleMoveNotify;
    /**
     * 灵敏度
     */
    private MutableLiveData<Integer> guardSensitivity;
    /**
     * 守护开关
     */
    private MutableLiveData<Integer> guardSwitch;
    /**
     * 控制消息发送结果
     */
    private MutableLiveData<Boolean> requestSuccessFlag;
    /**
     * The three mode fields and guardTask carry the raw "value" object from a property push,
     * uninterpreted here.
     */
    private MutableLiveData<JSONObject> guardTask;
    private MutableLiveData<JSONObject> guardSecurityMode;
    private MutableLiveData<JSONObject> guardChildMode;
    private MutableLiveData<JSONObject> guardPetMode;
    /**
     * Set by sendServiceMessage to whether the service call succeeded.
     */
    private MutableLiveData<Boolean> captureSuccessFlag;
    /**
     * captureEvent and careTVAnswerEvent take the int "value" under params.response of their event
     * topics.
     */
    private MutableLiveData<Integer> captureEvent;
    private MutableLiveData<Integer> careTVAnswerEvent;
    private MutableLiveData<String> cameraCaptureUrl;
    private MutableLiveData<String> guardtime;
    private String productKey;
    private String deviceId;

    public RemoteGuardViewModel(@NonNull Application application) {
        super(application);
        guardingNotify = new MutableLiveData<>();
        onlyPeopleMoveNotify = new MutableLiveData<>();
        guardSensitivity = new MutableLiveData<>();
        guardSwitch = new MutableLiveData<>();
        requestSuccessFlag = new MutableLiveData<>();
        guardTask = new MutableLiveData<>();
        guardSecurityMode = new MutableLiveData<>();
        guardChildMode = new MutableLiveData<>();
        guardPetMode = new MutableLiveData<>();
        captureSuccessFlag = new MutableLiveData<>();
        captureEvent = new MutableLiveData<>();
        cameraCaptureUrl = new MutableLiveData<>();
        careTVAnswerEvent = new MutableLiveData<>();
        guardtime = new MutableLiveData<>();
    }

    public MutableLiveData<String> getCameraCaptureUrl() {
        return cameraCaptureUrl;
    }

    public MutableLiveData<Integer> getCaptureEvent() {
        return captureEvent;
    }

    public MutableLiveData<Boolean> getCaptureSuccessFlag() {
        return captureSuccessFlag;
    }

    public MutableLiveData<Integer> getCareTVAnswerEvent() {
        return careTVAnswerEvent;
    }

    public MutableLiveData<JSONObject> getGuardChildMode() {
        return guardChildMode;
    }

    public MutableLiveData<JSONObject> getGuardPetMode() {
        return guardPetMode;
    }

    public MutableLiveData<JSONObject> getGuardSecurityMode() {
        return guardSecurityMode;
    }

    public MutableLiveData<Integer> getGuardSensitivity() {
        return guardSensitivity;
    }

    public MutableLiveData<Integer> getGuardSwitch() {
        return guardSwitch;
    }

    public MutableLiveData<JSONObject> getGuardTask() {
        return guardTask;
    }

    public MutableLiveData<Boolean> getGuardingNotify() {
        return guardingNotify;
    }

    public MutableLiveData<String> getGuardtime() {
        return guardtime;
    }

    public MutableLiveData<Boolean> getOnlyPeopleMoveNotify() {
        return onlyPeopleMoveNotify;
    }

    public MutableLiveData<Boolean> getRequestSuccessFlag() {
        return requestSuccessFlag;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        videoRepository = new VideoRepository(owner);
    }

    /**
     * Must run before pushes are expected, because the listener filters topics with these two ids;
     * unSubscribe removes the registration made here.
     */
    public void initSubscribe(String deviceId, String productKey) {
        this.deviceId = deviceId;
        this.productKey = productKey;
        DeviceMsgManager.getInstance().addListener(this);
    }

    @Override
    public void onDeviceMqttMsgReceived(boolean flag, String topic, String message) {
        try {
            TLog.d(TAG, "消息接收：topic=" + topic + ", message=" + message);
            // Matches the exact property-post topic, e.g. product key pk and device d1 give
            // /sys/pk/d1/thing/event/property/post; other topics fall through to the event branch.
            if (topic.equals(String.format("/sys/%s/%s/thing/event/property/post", productKey, deviceId))) {
                JSONObject response = new JSONObject(message);
                JSONObject params = response.optJSONObject("params");
                // Each property is detected by a substring search over the whole message text, not
                // by a key lookup, so one message can update several LiveData. If a name appears
                // in the text but params has no such key, the null lookup throws, the catch below
                // ends handling, and properties checked later in this message are not posted.
                if (message.contains("guardSensitivity")) {
                    JSONObject guardSensitivityJson = params.optJSONObject("guardSensitivity");
                    // optInt yields 0 when "value" is missing, so a missing value posts 0.
                    guardSensitivity.postValue(guardSensitivityJson.optInt("value"));
                }
                if (message.contains("guardSwitch")) {
                    JSONObject guardSwitchJson = params.optJSONObject("guardSwitch");
                    guardSwitch.postValue(guardSwitchJson.optInt("value"));
                }
                if (message.contains("guardSecurityMode")) {
                    JSONObject guardSecurityModeJson = params.optJSONObject("guardSecurityMode");
                    guardSecurityMode.postValue(guardSecurityModeJson.optJSONObject("value"));
                }
                if (message.contains("guardChildMode")) {
                    JSONObject guardChildModeJson = params.optJSONObject("guardChildMode");
                    guardChildMode.postValue(guardChildModeJson.optJSONObject("value"));
                }
                if (message.contains("guardPetMode")) {
                    JSONObject guardPetModeJson = params.optJSONObject("guardPetMode");
                    guardPetMode.postValue(guardPetModeJson.optJSONObject("value"));
                }
                if (message.contains("guardTask")) {
                    JSONObject guardTaskJson = params.optJSONObject("guardTask");
                    guardTask.postValue(guardTaskJson.optJSONObject("value"));
                }
                if (message.contains("cameraCapturePicUrl")) {
                    JSONObject cameraCaptureUrlJson = params.optJSONObject("cameraCapturePicUrl");
                    // optString yields an empty string when "value" is missing.
                    cameraCaptureUrl.postValue(cameraCaptureUrlJson.optString("value"));
                }


            } else if (topic.contains(deviceId) && topic.contains(productKey)) {
                if (topic.contains("cameraCaptureEvent")) {
                    JSONObject response = new JSONObject(message);
                    JSONObject params = response.optJSONObject("params");
                    JSONObject res = params.optJSONObject("response");
                    captureEvent.postValue(res.optInt("value"));
                } else if (topic.contains("careTVAnswerEvent")) {
                    JSONObject response = new JSONObject(message);
                    JSONObject params = response.optJSONObject("params");
                    JSONObject res = params.optJSONObject("response");
                    careTVAnswerEvent.postValue(res.optInt("value"));
                }
            }
        } catch (Exception e) {
            // A parse or lookup failure is only printed; values already posted by earlier checks
            // in the same message stay posted.
            e.printStackTrace();
        }
    }

    /**
     * The callback posts true or false to requestSuccessFlag; if several results post before the
     * main thread runs, observers may see only the latest.
     */
    public void sendControlMessage(String controlTopic, String message) {
        ConferenceManager.getInstance().sendMessage(controlTopic, message, new CallBack() {
            @Override
            public void onFail() {
                requestSuccessFlag.postValue(false);
            }

            @Override
            public void onSuccess() {
                requestSuccessFlag.postValue(true);
            }
        });
    }
    /**
     * Passes the caller's device id and product key rather than the ones stored by initSubscribe;
     * the outcome lands on captureSuccessFlag.
     */
    public void sendServiceMessage(String mDeviceId, String mProductKey, String message) {
        GeneralControlManager.getInstance().serviceControl(message, new CallBack() {
            @Override
            public void onFail() {
                captureSuccessFlag.postValue(false);
            }

            @Override
            public void onSuccess() {
                captureSuccessFlag.postValue(true);
            }
        }, mDeviceId, mProductKey);
    }

    public void setGuardingNotify(String device, int value) {
        // The value goes in the second slot, with -1 for sensitivity and for the people-only
        // switch used by setOnlyPeopleMoveNotify. guardingNotify receives whether the request
        // succeeded, not the value sent.
        videoRepository.setGuardSettings(device, -1, value, -1, new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean result) {
                TLog.d(TAG, "设置守护时提醒通知成功");
                guardingNotify.postValue(true);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                TLog.d(TAG, "设置守护时提醒通知失败：" + e.getMessage());
                guardingNotify.postValue(false);
            }
        });
    }

    public void setOnlyPeopleMoveNotify(String device, int value) {
        // Same call with the value in the third slot; onlyPeopleMoveNotify likewise reports
        // request success rather than the switch state.
        videoRepository.setGuardSettings(device, -1, -1, value, new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean result) {
                TLog.d(TAG, "设置仅有人移动时通知成功");
                onlyPeopleMoveNotify.postValue(true);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                TLog.d(TAG, "设置仅有人移动时通知失败：" + e.getMessage());
                onlyPeopleMoveNotify.postValue(false);
            }
        });
    }

    public MutableLiveData<Boolean> setVideoAlarmTimeInterval(String device, int value){
        // Returns a fresh LiveData on each call that the view model does not keep, so the caller
        // must observe the returned instance; the repository's Boolean result is ignored and
        // success always posts true.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        videoRepository.setAlarmTimeInterval(device, value, new LoadCallback<Boolean>() {
            @Override
            public void onLoadSuccess(Boolean data) {
                result.postValue(true);
            }
            @Override
            public void onLoadFailed(Throwable e) {
                result.postValue(false);
            }
        });
        return result;
    }

    /**
     * Removes the listener added in initSubscribe; after this, pushes no longer update the
     * LiveData here.
     */
    public void unSubscribe() {
        DeviceMsgManager.getInstance().removeListener(this);
    }
}
