/*
 * Exposes native calls to a React Native message-box screen for one device. Most calls are passed
 * straight to IDevControlModule, and the dialog-specific ones are handled here. setStateInfo turns
 * dialog state names into stateInfoChange events sent through EventTransManager. For onDialogOper
 * it either forwards the event to an open DevControlRnActivity or routes to the device detail page
 * with the payload. onTriggerAppAction shows or closes the modal via MsgBoxManager and starts or
 * stops a looping ringtone held in mMediaPlayer, while the isCloseK3 flag is shared state that the
 * package wrapper reads and writes.
 */
package com.ralsadex.bmreact.device.rnpackage.msgboxpackage;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmreact.DevControlRnActivity;
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.IDevControlModule;
import com.ralsadex.bmreact.msgbox.MsgBoxManager;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class MsgBoxJsImpModule extends IDevControlModule {
    private static final String TAG = MsgBoxJsImpModule.class.getSimpleName();
    /**
     * Starts true; setStateInfo clears it on videoContinuePlay, and the owning package can read or
     * overwrite it.
     */
    private boolean isCloseK3 = true;
    private boolean isOpenDoor = false;
    private Device device;
    /**
     * Current ringtone player, or null when none is held; playRing replaces it and stopRing
     * releases and clears it.
     */
    private MediaPlayer mMediaPlayer;

    public MsgBoxJsImpModule(ReactApplicationContext context, Device dev) {
        super(context, dev, null);
        device = dev;
        // A null device is replaced by an empty Device so later getDeviceId and getProductKey
        // calls on this field need no null checks; the superclass still receives the original
        // argument.
        if (device == null) device = new Device();
    }

    @Override
    @ReactMethod
    public void consoleLog(String fileLine, String message) {
        // Log lines from the RN side are forwarded to TLog at debug level, prefixed with the JS
        // file and line they came from.
        TLog.d(TAG, "RNLog - " + fileLine + " - " + message);
    }

    @Override
    @ReactMethod
    public void share(ReadableMap shareMessageArray, Promise promise) {
        super.share(shareMessageArray, promise);
    }

    @Override
    @ReactMethod
    public void download(ReadableMap config, Promise promise) {
        super.download(config, promise);
    }

    @Override
    public void noticeAlbum(String filePath, String desc) {
        // Builds a file URI from desc and broadcasts MEDIA_SCANNER_SCAN_FILE so the media store
        // indexes that file.
        Uri localUri = Uri.fromFile(new File(desc));
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", localUri);
        myContext.sendBroadcast(localIntent);
    }

    @Override
    @ReactMethod
    public void getDeviceUsers(String deviceId, Promise promise) {
        super.getDeviceUsers(deviceId, promise);
    }

    @Override
    @ReactMethod
    public void jumpToDeviceControl(String epId) {
        super.jumpToDeviceControl(epId);
    }

    @Override
    @ReactMethod
    public void getRoomList(Promise promise) {
        super.getRoomList(promise);
    }

    @Override
    @ReactMethod
    public void setDeviceInfo(String fullEpId, ReadableMap deviceInfo) {
        super.setDeviceInfo(fullEpId, deviceInfo);
    }

    @Override
    @ReactMethod
    public void openNativeDialog(ReadableMap config, Promise promise) {
        super.openNativeDialog(config, promise);
    }

    @Override
    @ReactMethod
    public void getStateInfo(String stateName, ReadableMap params, Promise promise) {
        super.getStateInfo(stateName, params, promise);
    }

    @Override
    @ReactMethod
    public void setStateInfo(String stateName, ReadableMap params) {
        // videoContinuePlay only changes the two flags and sends no event.
        if ("videoContinuePlay".equals(stateName)) {
            isCloseK3 = false;
            isOpenDoor = true;
        } else if ("dispatchDialog".equals(stateName)) {
            // dispatchDialog and onDialogClose each send a stateInfoChange map whose msgBody is a
            // one-key JSON string, for example {"onDialogClose":"offline"}, tagged with this
            // module's device id and product key.
            try {
                WritableMap params1 = new WritableNativeMap();
                JSONObject jsonObject = new JSONObject();
                params1.putString("topic", "stateInfoChange");
                jsonObject.put("dispatchDialog", "true");
                params1.putString("msgBody", jsonObject.toString());
                EventTransManager.getInstance().dialogMessageEvent(device.getDeviceId(), device.getProductKey(), stateName, params1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("onDialogClose".equals(stateName)) {
            try {
                WritableMap params1 = new WritableNativeMap();
                JSONObject jsonObject = new JSONObject();
                params1.putString("topic", "stateInfoChange");
                jsonObject.put("onDialogClose", "offline");
                params1.putString("msgBody", jsonObject.toString());
                EventTransManager.getInstance().dialogMessageEvent(device.getDeviceId(), device.getProductKey(), stateName, params1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("onDialogOper".equals(stateName)) {
            // type, deviceId and productKey are always read; topic, data and randomCode are read
            // only when a topic key is present.
            String type = params.getString("type");
            String deviceId = params.getString("deviceId");
            String productKey = params.getString("productKey");
            String topic = null;
            ReadableMap data = null;
            String randomCode = null;
            if (params.hasKey("topic")) {
                topic = params.getString("topic");
                data = params.getMap("data");
                randomCode = params.getString("randomCode");
            }
            try {
                WritableMap params1 = new WritableNativeMap();
                JSONObject msgObj = new JSONObject();
                params1.putString("topic", "stateInfoChange");
                msgObj.putOpt("type", type);
                msgObj.putOpt("deviceId", deviceId);
                msgObj.put("productKey", productKey);
                if (topic != null) {
                    msgObj.put("topic", topic);
                    // JSONObject.put with a null value removes the key, so a missing data map or
                    // randomCode leaves no entry at all rather than a null one.
                    msgObj.put("data", data != null ? new JSONObject(data.toHashMap()) : null);
                    msgObj.put("randomCode", randomCode);
                }
                // The operation is wrapped as {"onDialogOper":{...}}; the same string is handed to
                // the RN page whenever one has to be opened.
                JSONObject body = new JSONObject();
                body.putOpt("onDialogOper", msgObj);
                params1.putString("msgBody", body.toString());
                //如果RN控制界面已经打开，则去更新数据，否则打开RN控制界面
                TLog.i(TAG, DevControlRnActivity.class.getName());
                // Three cases: no control activity in the stack opens one with the body and sends
                // no event; one exists but is not on top, so it is finished, reopened and the
                // event is also sent; it is on top, so the event is sent only when its product key
                // matches this module's device, otherwise the page is reopened without the event.
                if (!ActivityUtils.isActivityExistsInStack(DevControlRnActivity.class)) {
                    //RN不存在
                    TLog.i(TAG, "RN不存在, 打开RN控制界面");
                    startRnActivity(body.toString());
                } else {
                    if (!ActivityUtils.getTopActivity().getLocalClassName()
                            .equals(DevControlRnActivity.class.getName())) {
                        TLog.i(TAG, "DeviceControlRnActivity is not TOP, 打开RN控制界面");
                        ActivityUtils.finishActivity(DevControlRnActivity.class);
                        startRnActivity(body.toString());
                        EventTransManager.getInstance().dialogMessageEvent(deviceId, productKey, stateName, params1);
                        // Returns early so the same-category check below is skipped after
                        // reopening.
                        return;
                    }
                    //RN存在,但可能并非当前设备的控制界面
                    TLog.i(TAG, "DeviceControlRnActivity is TOP");
                    // A null productKey from JS never matches, so it takes the reopen branch.
                    if (productKey != null && productKey.equals(device.getProductKey())) {
                        TLog.i(TAG, "品类相同");
                        EventTransManager.getInstance().dialogMessageEvent(deviceId, productKey, stateName, params1);
                    } else {
                        TLog.i(TAG, "品类不相同, 打开RN控制界面");
                        ActivityUtils.finishActivity(DevControlRnActivity.class);
                        startRnActivity(body.toString());
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes to the detail page for this module's device, not the deviceId in the payload, passing
     * the JSON under fromDialog inside the key_init_property bundle.
     */
    private void startRnActivity(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("fromDialog", json);
        TclRouter.getInstance().build("/iot/detail")
                .withString("deviceId", device.getDeviceId())
                .withBundle("key_init_property", bundle).navigation();
    }

    /**
     * Lets the owning package override the value set by setStateInfo.
     */
    public void setIsCloseK3(boolean isCloseK3) {
        this.isCloseK3 = isCloseK3;
    }

    public boolean getIsCloseK3() {
        return isCloseK3;
    }

    @Override
    @ReactMethod
    public void triggerAppAction(String eventType, ReadableMap params) {
        super.triggerAppAction(eventType, params);
    }

    @Override
    public void onTriggerAppAction(long timeStamp, String actionTag, ReadableMap params) {
        super.onTriggerAppAction(timeStamp, actionTag, params);
        // The superclass has already handled every action; tags other than these three get no
        // extra handling.
        switch (actionTag) {
            case "closeModal":
                TLog.d(TAG, "seq[" + timeStamp + "], closeModel");
                // Closing passes the action timestamp to MsgBoxManager, then signals
                // EventTransManager to finish the check activity.
                MsgBoxManager.getInstance().closeModal(timeStamp);
                EventTransManager.getInstance().onFinishScCheckActivity();
                break;
            case "showModal":
                TLog.d(TAG, "seq[" + timeStamp + "], showModel");
                MsgBoxManager.getInstance().showModal();
                break;

            case "playRingTone":
                TLog.i(TAG, "seq[" + timeStamp + "], 铃声--->" + params.toString());
                // params must hold a boolean value key: true restarts the ringtone from the
                // beginning, false stops and releases it.
                if (params.getBoolean("value")) {
                    TLog.i(TAG, "seq[" + timeStamp + "], 开始播放铃声--->");
                    playRing();
                } else {
                    TLog.i(TAG, "seq[" + timeStamp + "], 停止播放铃声--->");
                    stopRing();
                }
                break;
        }

    }

    /**
     * 循环播放默认铃声
     *
     */
    private void playRing() {
        try {
            // Plays the system default ringtone on the ring stream, looping until stopRing; any
            // setup failure is printed and swallowed, so no sound plays.
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            // Any previous player is stopped and released before a new one replaces it.
            stopRing();
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(myContext, uri);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mMediaPlayer.setLooping(true);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止播放铃声
     *
     */
    private void stopRing() {
        // Stop happens only while the player is playing; the player is then always released and
        // cleared. An IllegalStateException from isPlaying or stop is swallowed here.
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // Release runs even when stop threw, so the native player is freed on every path
            // through this branch.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @ReactMethod
    public void openDevControl(ReadableMap params, Promise promise) {
        TLog.i(TAG, "openDevControl");
        String deviceId = params.getString("deviceId");
        jumpToDeviceControl(deviceId);
        // Resolves with "1" right after requesting the jump, without waiting for navigation;
        // params must contain deviceId.
        promise.resolve("1");
    }

    @Override
    @ReactMethod
    public void reportBiData(String event, ReadableMap params) {
        TLog.d(TAG, "reportBiData action = " + event);
        super.reportBiData(event, params);
    }

    @Override
    @ReactMethod
    public void sendMessage(String channelName, ReadableArray args)
    {
        super.sendMessage(channelName, args);
    }

    @Override
    @ReactMethod
    public void changeScreenOrientation(ReadableMap params, Promise promise){
        super.changeScreenOrientation(params, promise);
    }


    @Override
    @ReactMethod
    public void sendXmppMessage(String fullEpId, String msgBody){
        super.sendXmppMessage(fullEpId, msgBody);
    }

    @Override
    @ReactMethod
    public void sendXmppIqMessage(String fullEpId, String operType, String msgBody, String msgId){
        super.sendXmppIqMessage(fullEpId,operType,msgBody,msgId);
    }

    @Override
    @ReactMethod
    public void stopLoadingAnimation(){
        super.stopLoadingAnimation();
    }

    @Override
    @ReactMethod
    public void startLoadingAnimation(ReadableMap params){
        super.startLoadingAnimation(params);
    }

}
