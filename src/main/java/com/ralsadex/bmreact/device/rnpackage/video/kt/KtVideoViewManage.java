/*
 * React Native view manager that drives a KtDoorVideoView directly, without BaseRtcViewManage, and
 * reports the same JS name, IOTLockLiveVideoView. Each createViewInstance initialises the shared
 * KtVideoHelper with the application, builds the view and sends an initial onLiveVideoEvent of
 * type "0". It then installs an OnClickHandle whose callbacks emit onHangUp, onOpenDoor and
 * onLiveVideoEvent to JS by view id; hang-up also releases the helper. The @ReactProp setters
 * forward JS values to the view unchanged after a null check.
 * getExportedCustomDirectEventTypeConstants registers the three event names so they reach JS.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmreact.device.rnpackage.video.kt.view.KtDoorVideoView;
import com.ralsadex.liblog.TLog;

import java.util.Map;

import app.ktvideo.KtVideoHelper;

public class KtVideoViewManage extends SimpleViewManager<View> {

    private static final String TAG = KtVideoViewManage.class.getSimpleName();

    //接听电话
    public static final String PHONE_ANSWER = "1";
    //挂断电话
    public static final String PHONE_HANGUP = "2";
    //挂断事件
    private static final String HANGUP_EVENT_NAME = "onHangUp";
    //开门事件
    private static final String OPEN_DOOR_EVENT_NAME = "onOpenDoor";

    //显示正常视频
    public static final String VIDEO_EVENT_NORMAL = "0";
    //显示错误的视频
    public static final String VIDEO_EVENT_ERROR = "1";
    //开始加载视频
    public static final String VIDEO_LOADING_START = "2";
    //加载视频成功
    public static final String VIDEO_LOADING_SUCCESS = "3";

    /**
     * One event name carries both video status and loading status. It must match the key
     * registered in getExportedCustomDirectEventTypeConstants.
     */
    private static final String ON_LIVE_VIDEO_EVENT = "onLiveVideoEvent";


    @NonNull
    @Override
    public String getName() {
        // The same string that KtRtcViewManage returns, so both managers expose the same component
        // name to JS.
        return "IOTLockLiveVideoView";
    }

    @NonNull
    @Override
    protected View createViewInstance(@NonNull ThemedReactContext reactContext) {
        // Runs on every view creation, before the view is constructed. The helper receives the
        // application-wide context, not the themed React context.
        KtVideoHelper.INSTANCE.initContext(BaseApplication.getInstance());
        KtDoorVideoView ktDoorVideoView = new KtDoorVideoView(reactContext);
        // Sends the normal-video status immediately, so JS starts from type "0" before any live
        // callback arrives.
        setVideoStatus(VIDEO_EVENT_NORMAL,reactContext,ktDoorVideoView);
        ktDoorVideoView.setOnClickHandle(new KtDoorVideoView.OnClickHandle() {
            @Override
            public void onClickHangup() {
                TLog.d(TAG,"onClickHangup");
                // JS receives onHangUp with an empty payload first, and only then is the helper
                // released.
                reactContext
                        .getJSModule(RCTEventEmitter.class)
                        .receiveEvent(
                                ktDoorVideoView.getId(),
                                HANGUP_EVENT_NAME,
                                Arguments.createMap());

                // Acts on the shared KtVideoHelper.INSTANCE, the same object createViewInstance
                // initialises. The next view creation calls initContext on it again.
                KtVideoHelper.INSTANCE.release();
            }

            @Override
            public void onClickOpenDoor() {
                TLog.d(TAG,"onClickOpenDoor");
                // onOpenDoor carries no data; JS only learns that the button was pressed.
                reactContext
                        .getJSModule(RCTEventEmitter.class)
                        .receiveEvent(
                                ktDoorVideoView.getId(),
                                OPEN_DOOR_EVENT_NAME,
                                Arguments.createMap());
            }

            @Override
            public void onLiveVideoEvent(String videoStatus) {
                // Routed through setVideoStatus, giving the same {type: status} payload that is
                // sent at creation.
                setVideoStatus(videoStatus,reactContext,ktDoorVideoView);
            }
            @Override
            public void onViewLoadingStatus(String loadingStatus) {
                TLog.d(TAG,"onViewLoadingStatus:"+loadingStatus);
                WritableMap map = Arguments.createMap();
                map.putString("type", loadingStatus);
                TLog.d(TAG,"onViewLoadingStatus map :"+map);
                // Loading status uses the same ON_LIVE_VIDEO_EVENT name as video status, so JS can
                // separate the two only by the type string.
                reactContext
                        .getJSModule(RCTEventEmitter.class)
                        .receiveEvent(
                                ktDoorVideoView.getId(),
                                ON_LIVE_VIDEO_EVENT,
                                map);
            }
        });
        return ktDoorVideoView;
    }

    /**
     * Wraps the status as {type: status} and emits it as onLiveVideoEvent for this view's id. It
     * is shared by the initial send and the live callback.
     */
    private void setVideoStatus(String status,@NonNull ThemedReactContext reactContext,KtDoorVideoView ktDoorVideoView){
        TLog.d(TAG,"setVideoStatus:"+status);
        WritableMap map = Arguments.createMap();
        map.putString("type", status);
        reactContext
                .getJSModule(RCTEventEmitter.class)
                .receiveEvent(
                        ktDoorVideoView.getId(),
                        ON_LIVE_VIDEO_EVENT,
                        map);
    }

    @ReactProp(name = "phoneIconClick")
    public void clickPhoneIcon(KtDoorVideoView view, String status) {
        TLog.d(TAG,"clickPhoneIcon:"+status);
        if (view != null){
            // The raw status string goes to the view. PHONE_ANSWER and PHONE_HANGUP are not
            // checked here.
            view.clickPhoneIcon(status);
        }
    }

    /**
     * 设备在线状态
     * @param ktDoorVideoView
     * @param deviceOnlineStatus
     */
    @ReactProp(name = "deviceOnlineStatus")
    public void deviceOnlineStatus(KtDoorVideoView  ktDoorVideoView, int deviceOnlineStatus) {
        TLog.d(TAG,"deviceOnlineStatus:"+deviceOnlineStatus);
        if (ktDoorVideoView != null){
            // Unlike BaseRtcViewManage, this manager forwards the online status, passing the int
            // unchanged to deviceAliveStatus.
            ktDoorVideoView.deviceAliveStatus(deviceOnlineStatus);
        }
    }

    /**
     * 设置状态保持开启视频通话start  end
     * @param ktDoorVideoView
     * @param keepAliveStatus
     */
    @ReactProp(name = "keepAliveStatus")
    public void keepAliveStatus(KtDoorVideoView  ktDoorVideoView, int keepAliveStatus) {
        TLog.d(TAG,"keepAliveStatus:"+keepAliveStatus);
        if (ktDoorVideoView != null){
            ktDoorVideoView.keepAliveStatus(keepAliveStatus);
        }
    }

    /**
     * 设置旋转角度
     * @param ktDoorVideoView
     * @param rotateAngle
     */
    @ReactProp(name = "rotateAngle")
    public void rotateAngle(KtDoorVideoView  ktDoorVideoView, int rotateAngle) {
        TLog.d(TAG,"rotateAngle:"+rotateAngle);
        if (ktDoorVideoView != null){
            ktDoorVideoView.rotateAngle(rotateAngle);
        }
    }

    /**
     * 设置deviceId
     * @param ktDoorVideoView
     * @param deviceId
     */
    @ReactProp(name = "deviceId")
    public void setDeviceId(KtDoorVideoView  ktDoorVideoView, String deviceId) {
        TLog.d(TAG,"setDeviceId:"+deviceId);
        if (ktDoorVideoView != null){
            ktDoorVideoView.setDeviceId(deviceId);
        }
    }

    /**
     * 设置门状态
     * @param ktDoorVideoView
     * @param doorStatus
     */
    @ReactProp(name = "doorStatus")
    public void setDoorStatus(KtDoorVideoView  ktDoorVideoView, int doorStatus) {
        TLog.d(TAG,"setDoorStatus:"+doorStatus);
        if (ktDoorVideoView != null){
            ktDoorVideoView.setOpenDoorStatus(doorStatus);
        }
    }

    /**
     * 设置是否要检查消息暗视码
     * @param ktDoorVideoView
     * @param checkSafeCode
     */
    @ReactProp(name = "isCheckSafeCode")
    public void setIsCheckSafeCode(KtDoorVideoView  ktDoorVideoView, boolean checkSafeCode) {
        TLog.d(TAG,"setIsCheckSafeCode:"+checkSafeCode);
        if (ktDoorVideoView != null){
            ktDoorVideoView.setIsCheckSafeCode(checkSafeCode);
        }
    }

    /**
     * 麦克风
     * @param ktDoorVideoView
     * @param microphoneStatus
     */
    @ReactProp(name = "microphoneStatus")
    public void setMicrophoneStatus(KtDoorVideoView  ktDoorVideoView, int microphoneStatus) {
        TLog.d(TAG,"microphoneStatus:"+microphoneStatus);
        if (ktDoorVideoView != null){
            // Passes the raw int. BaseRtcViewManage instead converts the value to a boolean by
            // comparing it with COM_STATUS_OPEN.
            ktDoorVideoView.setMicrophoneStatus(microphoneStatus);
        }
    }

    /**
     * 类型
     * @param ktDoorVideoView
     * @param enterType
     */
    @ReactProp(name = "type")
    public void setType(KtDoorVideoView  ktDoorVideoView, String enterType) {
        TLog.d(TAG,"setType:"+enterType);
        if (ktDoorVideoView != null){
            ktDoorVideoView.setEnterType(enterType);
        }
    }

    /**
     * 语音
     * @param ktDoorVideoView
     * @param voiceStatus
     */
    @ReactProp(name = "voiceStatus")
    public void setVoiceStatus(KtDoorVideoView  ktDoorVideoView, int voiceStatus) {
        TLog.d(TAG,"voiceStatus:"+voiceStatus);
        if (ktDoorVideoView != null){
            ktDoorVideoView.setVoiceStatus(voiceStatus);
        }
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Each event name maps to a registrationName equal to itself, so the JS props are
        // onOpenDoor, onHangUp and onLiveVideoEvent. An event whose name is missing from this map
        // would not reach a JS handler.
        return MapBuilder.<String, Object>builder()
                .put(OPEN_DOOR_EVENT_NAME, MapBuilder.of("registrationName", OPEN_DOOR_EVENT_NAME))
                .put(HANGUP_EVENT_NAME, MapBuilder.of("registrationName", HANGUP_EVENT_NAME))
                .put(ON_LIVE_VIDEO_EVENT, MapBuilder.of("registrationName", ON_LIVE_VIDEO_EVENT))
                .build();
    }
}
