/*
 * Abstract React Native view manager that links a BaseVideoView to JavaScript in both directions.
 * createViewInstance runs the initData hook, gets the view from the subclass through
 * getBaseVideoView and sends an initial onLiveVideoEvent of type "0". It then installs an
 * OnClickHandle that turns the view's callbacks (hang-up, open door, audio status, mic state,
 * video status, loading status) into JS events addressed by the view's id. In the other direction,
 * each @ReactProp setter logs the incoming value and forwards it to the matching view method; some
 * skip a -1 value and turn 1 into true. The event names JS can subscribe to come from RNUtil.
 */
package com.ralsadex.bmreact.device.rnpackage.video.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.ralsadex.bmreact.device.rnpackage.video.rnevent.OnHangUpEvent;
import com.ralsadex.bmreact.device.rnpackage.video.rnevent.OnMicStatusUpdateEvent;
import com.ralsadex.bmreact.device.rnpackage.video.rnevent.OnOpenDoorEvent;
import com.ralsadex.bmreact.device.rnpackage.video.utils.RNUtil;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRtcViewManage extends SimpleViewManager<BaseVideoView> {

    private static final String TAG = BaseRtcViewManage.class.getSimpleName();

    //显示正常视频
    public static final String VIDEO_EVENT_NORMAL = "0";
    //显示错误的视频
    public static final String VIDEO_EVENT_ERROR = "1";
    //开始加载视频
    public static final String VIDEO_LOADING_START = "2";
    //加载视频成功
    public static final String VIDEO_LOADING_SUCCESS = "3";

    //接听电话
    public static final String PHONE_ANSWER = "1";
    //挂断电话
    public static final String PHONE_HANGUP = "2";
    //开启状态
    public static final int COM_STATUS_OPEN = 1;
    /**
     * React Native calls this once for each JS instance. The order matters: initData runs before
     * getBaseVideoView so that a subclass can set up shared state before the view is built.
     * KtRtcViewManage uses this to initialise KtVideoHelper.
     */
    @NonNull
    @Override
    protected BaseVideoView createViewInstance(@NonNull ThemedReactContext reactContext) {
        TLog.d(TAG,"createViewInstance");
        initData();
        BaseVideoView baseVideoView = getBaseVideoView(reactContext);
        // Sends an initial normal-video status as soon as the view exists, before any live
        // callback has fired.
        setVideoStatus(VIDEO_EVENT_NORMAL,reactContext,baseVideoView);
        baseVideoView.setOnClickHandle(new BaseVideoView.OnClickHandle() {
            @Override
            public void onClickHangup() {
                // getId() is read when the click happens, not captured at creation, so the event
                // goes to whatever id the view carries at that moment.
                new OnHangUpEvent(reactContext, baseVideoView.getId()).send();
            }

            @Override
            public void onClickOpenDoor() {
                new OnOpenDoorEvent(reactContext, baseVideoView.getId()).send();
            }

            @Override
            public void onGetAudioStatus(String status) {
                TLog.d(TAG,"onGetAudioStatus:"+status);
                WritableMap map = Arguments.createMap();
                map.putString("type", status);
                // Goes out under its own event name, "onGetAudioStatus", with the payload {type:
                // status}. It reaches JS only if RNUtil's registration map contains that name.
                reactContext
                        .getJSModule(RCTEventEmitter.class)
                        .receiveEvent(
                                baseVideoView.getId(),
                                "onGetAudioStatus",
                                map);
            }

            @Override
            public void onMicFullChange(boolean micFull) {
                // The flag is inverted before sending. For example, micFull true sends false and
                // micFull false sends true.
                new OnMicStatusUpdateEvent(reactContext, baseVideoView.getId()).setArgs(!micFull).send();
            }

            @Override
            public void onLiveVideoEvent(String videoStatus) {
                // Reuses setVideoStatus, so live status changes and the initial status share one
                // event shape.
                setVideoStatus(videoStatus,reactContext,baseVideoView);
            }
            @Override
            public void onViewLoadingStatus(String loadingStatus) {
                TLog.d(TAG,"onViewLoadingStatus:"+loadingStatus);
                WritableMap map = Arguments.createMap();
                map.putString("type", loadingStatus);
                // Uses the same "onLiveVideoEvent" name as setVideoStatus, so JS tells loading
                // status apart from video status only by the type string.
                reactContext
                        .getJSModule(RCTEventEmitter.class)
                        .receiveEvent(
                                baseVideoView.getId(),
                                "onLiveVideoEvent",
                                map);
            }
        });
        return baseVideoView;
    }


    /**
     * Builds {type: status} and emits it as onLiveVideoEvent for this view's id. It is used both
     * at creation and from the onLiveVideoEvent callback.
     */
    private void setVideoStatus(String status,@NonNull ThemedReactContext reactContext,BaseVideoView baseVideoView){
        TLog.d(TAG,"setVideoStatus:"+status);
        WritableMap map = Arguments.createMap();
        map.putString("type", status);
        reactContext
                .getJSModule(RCTEventEmitter.class)
                .receiveEvent(
                        baseVideoView.getId(),
                        "onLiveVideoEvent",
                        map);
    }

    /**
     * Hook with an empty default. It runs once per createViewInstance, before the view is created.
     */
    protected void initData() {}

    /**
     * Called once per createViewInstance. The view it returns is the instance React Native
     * manages, so each call has to produce a new view. It receives the ThemedReactContext typed as
     * a plain Context.
     */
    protected abstract BaseVideoView getBaseVideoView(Context reactContext);


    /**
     * 切换摄像头
     * @param view
     * @param camera
     */
    @ReactProp(name = "cameraSwitchStatus")
    public void cameraSwitchStatus(BaseVideoView view, int camera) {
        TLog.d(TAG,"cameraSwitchStatus " + camera);
        // -1 means leave the camera alone. 1 passes true, and any other value passes false; for
        // example, 0 gives switchCamera(false).
        if(view != null && camera != -1) {
            view.switchCamera(camera == 1);
        }
    }


    /**
     * 设置麦克风静音
     * @param view
     * @param microphoneStatus
     */
    @ReactProp(name = "changeAudio")
    public void changeAudio(BaseVideoView view, String microphoneStatus) {
        TLog.d(TAG,"changeAudio:"+microphoneStatus);
        // "-1" is skipped. Only "1" passes true. Any other string, including null
        // (TextUtils.equals(null, "-1") is false), reaches the view as changeAudio(false).
        if(view != null && !TextUtils.equals(microphoneStatus,"-1")) {
            view.changeAudio(TextUtils.equals(microphoneStatus,"1"));
        }
    }

    @ReactProp(name = "phoneIconClick")
    public void clickPhoneIcon(BaseVideoView view, String status) {
        TLog.d(TAG,"clickPhoneIcon:"+status);
        if (view != null){
            // The status string goes to the view as-is, with no mapping here.
            view.clickPhoneIcon(status);
        }
    }

    /**
     * 设备在线状态
     * @param view
     * @param deviceOnlineStatus
     */
    @ReactProp(name = "deviceOnlineStatus")
    public void deviceOnlineStatus(BaseVideoView  view, int deviceOnlineStatus) {
        TLog.d(TAG,"deviceOnlineStatus:"+deviceOnlineStatus);
    }

    /**
     * 设置旋转角度
     * @param view
     * @param rotateAngle
     */
    @ReactProp(name = "rotateAngle")
    public void rotateAngle(BaseVideoView  view, int rotateAngle) {
        TLog.d(TAG,"rotateAngle:"+rotateAngle);
        if(view != null){
            // The angle goes through unchanged, with no range check.
            view.rotateAngle(rotateAngle);
        }
    }

    /**
     * 设置状态保持开启视频通话start  end
     * @param view
     * @param keepAliveStatus
     */
    @ReactProp(name = "keepAliveStatus")
    public void keepAliveStatus(BaseVideoView  view, int keepAliveStatus) {
        TLog.d(TAG,"keepAliveStatus:"+keepAliveStatus);
        if(view != null){
            // The raw int goes through without translation.
            view.keepAliveStatus(keepAliveStatus);
        }
    }

    /**
     * 视频录制
     * @param view
     * @param videoCapture
     */
    @ReactProp(name = "videoCaptureStatus")
    public void videoCaptureStatus(BaseVideoView  view, int videoCapture) {
        TLog.d(TAG,"videoCaptureStatus" + videoCapture);
        // Same convention as cameraSwitchStatus: -1 is ignored, 1 starts capture (true), and any
        // other value passes false.
        if(view != null && videoCapture != -1){
            view.videoCapture(videoCapture == 1);
        }
    }


    /**
     * 设置deviceId
     * @param view
     * @param deviceId
     */
    @ReactProp(name = "deviceId")
    public void setDeviceId(BaseVideoView  view, String deviceId) {
        TLog.d(TAG,"setDeviceId:"+deviceId);
        if(view != null){
            // Forwarded as given, including null or an empty string.
            view.setDeviceId(deviceId);
        }
    }

    /**
     * 设置门状态
     * @param view
     * @param doorStatus
     */
    @ReactProp(name = "doorStatus")
    public void setDoorStatus(BaseVideoView  view, int doorStatus) {
        TLog.d(TAG,"setDoorStatus:"+doorStatus);
        if(view != null){
            view.setOpenDoorStatus(doorStatus);
        }
    }

    /**
     * 设置是否要检查消息暗视码
     * @param view
     * @param checkSafeCode
     */
    @ReactProp(name = "isCheckSafeCode")
    public void setIsCheckSafeCode(BaseVideoView  view, boolean checkSafeCode) {
        TLog.d(TAG,"setIsCheckSafeCode:"+checkSafeCode);
        if(view != null){
            view.setIsCheckSafeCode(checkSafeCode);
        }
    }

    /**
     * 麦克风
     * @param view
     * @param microphoneStatus
     */
    @ReactProp(name = "microphoneStatus")
    public void setMicrophoneStatus(BaseVideoView  view, int microphoneStatus) {
        TLog.d(TAG,"microphoneStatus:"+microphoneStatus);
        if(view != null){
            // Compared with COM_STATUS_OPEN. For example, 1 passes true, while 0 or any other
            // value passes false.
            view.setMicrophoneStatus(microphoneStatus == COM_STATUS_OPEN);
        }
    }

    /**
     * 类型
     * @param view
     * @param type
     */
    @ReactProp(name = "type")
    public void setType(BaseVideoView  view, String type) {
        TLog.d(TAG,"setType:"+type);
        if(view != null){
            view.setEnterType(type);
        }
    }

    /**
     * 语音
     * @param view
     * @param voiceStatus
     */
    @ReactProp(name = "voiceStatus")
    public void setVoiceStatus(BaseVideoView  view, int voiceStatus) {
        TLog.d(TAG,"voiceStatus:"+voiceStatus);
        if(view != null){
            view.setVoiceStatus(voiceStatus);
        }
    }

    @ReactProp(name = "startCallData")
    public void startCallData(BaseVideoView view, String startCallData) {
        TLog.d(TAG,"startCallData:"+startCallData);
        if (view != null){
            JSONObject data;
            // The prop arrives as a JSON string. Malformed text is logged and the whole prop is
            // dropped, leaving the view untouched.
            try {
                data = new JSONObject(startCallData);
            } catch (JSONException e) {
                TLog.d(TAG,"JSONException:"+e.getMessage());
                return;
            }
            // optString returns an empty string when the key is missing. That value then fails the
            // validity check below, and the method returns early.
            String deviceId = data.optString("deviceId");
            if (!StringCheckUtils.isValidString(deviceId)){
                return;
            }
            // Passes both the extracted id and the full parsed object, so the view can read other
            // fields from the same payload.
            view.setDeviceIdAndDataChannelState(deviceId,data);
        }
    }

    /**
     * 是否显示变声
     * @param view
     * @param hide
     */
    @ReactProp(name = "hideChangAudio")
    public void hideChangAudio(BaseVideoView view, boolean hide) {
        TLog.d(TAG,"hideChangAudio:"+hide);
        view.hideChangAudio(hide);
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Delegates to RNUtil. Direct events emitted above reach JS props only if their names
        // appear in the map returned here.
        return RNUtil.getExportedCustomDirectEventTypeConstants();
    }
}
