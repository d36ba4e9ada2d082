/*
 * Bridges React Native calls under the module name "RNVideoView" to a VideoLayout video view. It
 * covers playback, talk and mute, recording, snapshots and device status. The VideoLayout is held
 * in a shared field that only checkDeviceStatus, playVideo and wakeupDevice fill from
 * ReactVideoManager, so one of them must run before the other layout methods do anything. Those
 * methods return at once while the field is null. Results go back either as a promise resolved
 * with a JSON string such as {"ok":"ok"}, or as an "onRemoteMessage" event whose map carries topic
 * "stateInfoChange" and a JSON string in msgBody. The constructor sets up the VideoHelper
 * singleton and fixes the photo and video directories once.
 */
package com.ralsadex.bmreact.device.rnpackage.bizvideo;

import kotlin.Unit;
import io.reactivex.functions.Action;
import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.ralsadex.bmiot_object_model.bizvideo.door.VideoLayout;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.libbaseui.R;
import com.ralsadex.libbaseui.utils.FileUtils;
import com.ralsadex.liblog.TLog;

import io.reactivex.Completable;

import java.io.ByteArrayOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

import camera.BizCameraConfig;



import io.reactivex.android.schedulers.AndroidSchedulers;

import app.video.VideoHelper;

class VideoViewModule extends ReactContextBaseJavaModule {

    private static String TAG = "AppManager_VideoViewModule";
    /**
     * Selects the branch taken in requestPermission's granted callback: AUDIO_ON starts talk, and
     * any other value, MIC_ON here, calls mute.
     */
    private static final int AUDIO_ON = 1;
    private static final int MIC_ON = 2;
    private ReactApplicationContext mContext;
    private ReactVideoManager reactVideoManager;
    /**
     * Null until checkDeviceStatus, playVideo or wakeupDevice copies it from reactVideoManager;
     * every layout method checks it before use.
     */
    private VideoLayout videoLayout;
    private String photoDir;
    private String videoDir;

    VideoViewModule(ReactApplicationContext reactContext, ReactVideoManager reactVideoManager) {
        super(reactContext);
        mContext = reactContext;
        this.reactVideoManager = reactVideoManager;
        VideoHelper.getInstance().init3(VideoHelper.defaultType);
        photoDir = FileUtils.getPhotoDir(mContext);
        // The timestamp is read once here, so every recording started by this module instance goes
        // to this same directory.
        videoDir = FileUtils.getMediaDir(mContext, Environment.DIRECTORY_MOVIES, "video" + System.currentTimeMillis());
    }


    @Override
    public String getName() {
        return "RNVideoView";
    }

    private boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * PNG is lossless, so the quality argument 100 has no effect. Base64.DEFAULT wraps the output
     * with line breaks, which JS callers receive inside the JSON string.
     */
    private String encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Returns photoDir from the first occurrence of appName onward. For example, with photoDir
     * "/storage/emulated/0/Pictures/MyApp/photo" and appName "MyApp" the result is "MyApp/photo".
     * It returns null when appName does not occur.
     */
    @Nullable
    private String getRelativePath(String appName) {
        int pos = photoDir.indexOf(appName);
        if (pos == -1) return null;
        try {
            return photoDir.substring(pos);
        } catch (Exception e) {
            TLog.e(TAG, "getRelativePath: ");
        }
        return null;
    }

    // Asks for the microphone permission and runs the requested action once it is granted.
    private void requestPermission(Activity activity, final Promise promise, final int type) {
        // Only the granted callback settles the promise; no other outcome of the request is
        // handled here.
        PermissionRequester.requestMicrophoneAllowOnly(activity, () -> {
            TLog.d(TAG, "onGranted----->");
            if (type == AUDIO_ON) {
                videoLayout.startTalk();
            } else {
                videoLayout.mute();
            }
            returnSuc(promise);
            return Unit.INSTANCE;
        });
    }

    /**
     * Resolves with the JSON text {"ok":"ok"} rather than a map, so JS must parse the string.
     */
    private void returnSuc(Promise promise) {
        try {
            JSONObject object = new JSONObject();
            object.put("ok", "ok");
            promise.resolve(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void sendEvent(String eventName, WritableMap ret) {
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, ret);
    }

    /**
     * With no layout it returns without settling the promise; otherwise it stops talk and
     * resolves.
     */
    @ReactMethod
    public void audioOff(ReadableMap option, Promise promise) {
        TLog.d(TAG, "audioOff--->");
        if (null == videoLayout) {
            return;
        }
        videoLayout.stopTalk();
        returnSuc(promise);
    }

    @ReactMethod
    public void audioOn(ReadableMap option, Promise promise) {
        TLog.d(TAG, "audioOn--->");
        if (null == videoLayout) {
            return;
        }
        // The permission request path is taken only when ActivityUtils.getTopActivity() yields an activity; otherwise
        // execution falls through to startTalk below without the permission.
        boolean hasPermission = checkPermission(Manifest.permission.RECORD_AUDIO);
        if (!hasPermission) {
            Activity activity = (Activity) ActivityUtils.getTopActivity();
            if (null != activity) {
                requestPermission(activity, promise, AUDIO_ON);
                return;
            }
        }
        videoLayout.startTalk();
        returnSuc(promise);
    }

    /**
     * Refreshes the layout from the manager on every call. The answer arrives only as an event and
     * the promise is never settled: a missing layout reports deviceOnlineStatus "false" at once.
     */
    @ReactMethod
    public void checkDeviceStatus(ReadableMap option, Promise promise) {
        if (null != reactVideoManager) {
            videoLayout = reactVideoManager.getVideoLayout();
        }
        if (null == videoLayout) {
            try {
                WritableMap map = new WritableNativeMap();
                JSONObject jsonObject = new JSONObject();
                map.putString("topic", "stateInfoChange");
                jsonObject.put("deviceOnlineStatus", "false");
                map.putString("msgBody", jsonObject.toString());
                sendEvent("onRemoteMessage", map);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
        videoLayout.requestDeviceStatus(new VideoLayout.DeviceStatusCallback() {
            @Override
            public void onGetDeviceStatus(int status) {
                try {
                    // A status of 0 maps to "false" and any other value maps to "true".
                    if (status == 0) {
                        WritableMap map = new WritableNativeMap();
                        JSONObject jsonObject = new JSONObject();
                        map.putString("topic", "stateInfoChange");
                        jsonObject.put("deviceOnlineStatus", "false");
                        map.putString("msgBody", jsonObject.toString());
                        VideoViewModule.this.sendEvent("onRemoteMessage", map);
                    } else {
                        WritableMap map = new WritableNativeMap();
                        JSONObject jsonObject = new JSONObject();
                        map.putString("topic", "stateInfoChange");
                        jsonObject.put("deviceOnlineStatus", "true");
                        map.putString("msgBody", jsonObject.toString());
                        VideoViewModule.this.sendEvent("onRemoteMessage", map);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @ReactMethod
    public void closeVideo(final ReadableMap option, final Promise promise) {
        TLog.d(TAG, "CloseVideo--->");
        if (null == videoLayout) {
            return;
        }
        // stopPlay runs on an IO thread. Exceptions are caught inside doInBackground, so onSuccess
        // still resolves the promise when stopPlay throws.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            @Nullable
            public String doInBackground() throws Throwable {
                try {
                    boolean destroy = false;
                    // Without a "destroy" key, stopPlay receives false.
                    if (option.hasKey("destroy")) {
                        destroy = option.getBoolean("destroy");
                    }
                    videoLayout.stopPlay(destroy);
                    TLog.e(TAG, "closeVideo destroy = " + destroy);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onSuccess(@Nullable String result) {
                returnSuc(promise);
            }
        });
    }

    /**
     * filmStart and filmStop both call toggleRecording, so whether recording starts or stops
     * depends on the layout's current state, not on which method is called.
     */
    @ReactMethod
    public void filmStart(ReadableMap option, Promise promise) {
        TLog.d(TAG, "filmStart--->");
        if (null == videoLayout) {
            return;
        }
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                videoLayout.toggleRecording(videoDir);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        returnSuc(promise);
    }

    @ReactMethod
    public void filmStop(ReadableMap option, Promise promise) {
        TLog.d(TAG, "filmStop--->");
        if (null == videoLayout) {
            return;
        }
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                videoLayout.toggleRecording(videoDir);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        returnSuc(promise);
    }

    /**
     * Emits the bitrate and fps read from VideoHelper as an event. The promise is not settled.
     */
    @ReactMethod
    public void getVideoInfo(ReadableMap option, Promise promise) {
        try {
            WritableMap map = new WritableNativeMap();
            JSONObject jsonObject = new JSONObject();
            map.putString("topic", "stateInfoChange");
            // The value sent as "bps" comes from getState().
            int bitRate = VideoHelper.getInstance().getState();
            int fps = VideoHelper.getInstance().getFps();
            TLog.i(TAG, "bps=  " + bitRate + "   fps =" + fps);
            jsonObject.put("bps", bitRate);
            jsonObject.put("fps", fps);
            map.putString("msgBody", jsonObject.toString());
            sendEvent("onRemoteMessage", map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void micOff(ReadableMap option, Promise promise) {
        TLog.d(TAG, "micOff--->");
        if (null == videoLayout) {
            return;
        }
        // micOff ends in unmute() and micOn below ends in mute(), the same pair that
        // requestPermission uses for MIC_ON.
        videoLayout.unmute();
        returnSuc(promise);
    }

    /**
     * When RECORD_AUDIO is missing and a top activity exists, the permission request decides when
     * the mute happens and when the promise resolves. Without a top activity it mutes directly.
     */
    @ReactMethod
    public void micOn(ReadableMap option, Promise promise) {
        TLog.d(TAG, "micOn--->");
        if (null == videoLayout) {
            return;
        }
        boolean hasPermission = checkPermission(Manifest.permission.RECORD_AUDIO);
        if (!hasPermission) {
            AppCompatActivity activity = (AppCompatActivity) ActivityUtils.getTopActivity();
            if (null != activity) {
                requestPermission(activity, promise, MIC_ON);
                return;
            }
        }
        videoLayout.mute();
        returnSuc(promise);
    }

    @ReactMethod
    public void onResume(ReadableMap option, Promise promise) {
        TLog.d(TAG, "onResume--->");
        // The promise is not settled.
        if (null == videoLayout) {
            return;
        }
        videoLayout.resumeView();
    }

    /**
     * Always replaces the held layout with the manager's current one, so later calls act on this
     * layout.
     */
    @ReactMethod
    public void playVideo(ReadableMap option, final Promise promise) {
        TLog.d(TAG, "playVideo--->");
        if (null != reactVideoManager) {
            videoLayout = reactVideoManager.getVideoLayout();
        }
        if (null == videoLayout) {
            promise.reject("");
            return;
        }
        // The uid must already be stored by setConfig, since BizCameraConfig.uid is read here as
        // is.
        videoLayout.setUid(BizCameraConfig.uid);
        videoLayout.startPlay(new VideoLayout.PlayCallback() {
            @Override
            public void onPlayCallBack() {
                TLog.d(TAG, "play success");
                returnSuc(promise);
            }

            @Override
            public void onPlayFail() {
                TLog.e(TAG, "play fail");
                try {
                    WritableMap map = new WritableNativeMap();
                    JSONObject jsonObject = new JSONObject();
                    map.putString("topic", "stateInfoChange");
                    jsonObject.put("liveVedioPlayStatus", "offline");
                    map.putString("msgBody", jsonObject.toString());
                    VideoViewModule.this.sendEvent("onRemoteMessage", map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Hands the "cmd" and "type" integers to VideoHelper.setResolution. The promise is not
     * settled.
     */
    @ReactMethod
    public void pushCommand(ReadableMap maps, Promise promise) {
        int cmd = maps.getInt("cmd");
        int msg = maps.getInt("type");
        VideoHelper.getInstance().setResolution(cmd, msg);
    }

    /**
     * Each early return, whether for no layout, no app-name segment in photoDir, or no snapshot
     * path, leaves the promise unsettled.
     */
    @ReactMethod
    public void screenShot(ReadableMap option, Promise promise) {
        TLog.d(TAG, "screenShot--->");
        if (null == videoLayout) {
            return;
        }
        String relativePath = getRelativePath(mContext.getString(R.string.app_name));
        if (null == relativePath) {
            return;
        }
        // The snapshot is written to disk first and then read back from the returned path to build
        // the base64 payload.
        String path = videoLayout.takeSnapshot(photoDir, relativePath);
        if (null == path) {
            return;
        }
        TLog.i(TAG, "screeShot path " + path);
        try {
            String imgBase64 = encodeImage(ImageUtils.getBitmap(path));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ok", "ok");
            jsonObject.put("base64Image", imgBase64);
            promise.resolve(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A key absent from option leaves the earlier stored value unchanged, so a call with an empty
     * map just reports the current uid and password.
     */
    @ReactMethod
    public void setConfig(ReadableMap option, Promise promise) {
        TLog.d(TAG, "setConfig--->");
        if (option.hasKey("bizCameraUidKey")) {
            BizCameraConfig.uid = option.getString("bizCameraUidKey");
        }
        if (option.hasKey("bizCameraPasswordKey")) {
            BizCameraConfig.password = option.getString("bizCameraPasswordKey");
        }
        TLog.d(TAG, "uid--->" + BizCameraConfig.uid);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", BizCameraConfig.uid);
            jsonObject.put("pwd", BizCameraConfig.password);
            promise.resolve(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The two keys are handled independently, and one call can emit two events. A key present with
     * false only logs and emits nothing. The promise is never settled.
     */
    @ReactMethod
    public void setStateInfo(ReadableMap option, Promise promise) {
        TLog.d(TAG, "setStateInfo--->");
        if (option.hasKey("dispatchDialog")) {
            boolean dispatchDialog = option.getBoolean("dispatchDialog");
            TLog.d(TAG, "dispatchDialog--->" + dispatchDialog);
            if (dispatchDialog) {
                try {
                    WritableMap map = new WritableNativeMap();
                    JSONObject jsonObject = new JSONObject();
                    map.putString("topic", "stateInfoChange");
                    jsonObject.put("dispatchDialog", "true");
                    map.putString("msgBody", jsonObject.toString());
                    sendEvent("onRemoteMessage", map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        if (option.hasKey("onDialogClose")) {
            boolean onDialogClose = option.getBoolean("onDialogClose");
            TLog.d(TAG, "onDialogClose--->" + onDialogClose);
            if (onDialogClose) {
                try {
                    WritableMap map = new WritableNativeMap();
                    JSONObject jsonObject = new JSONObject();
                    map.putString("topic", "stateInfoChange");
                    // The onDialogClose event carries the value "offline", not "true".
                    jsonObject.put("onDialogClose", "offline");
                    map.putString("msgBody", jsonObject.toString());
                    sendEvent("onRemoteMessage", map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @ReactMethod
    public void setVisibility(ReadableMap option, Promise promise) {
        // "Visibility" is read before the layout check, so the key must be present even when no
        // layout is held.
        final boolean visable = option.getBoolean("Visibility");
        TLog.d(TAG, "setVisibility--->");
        // Taking a local copy means the main-thread action changes the layout held at call time,
        // even if the field is replaced before it runs. On success the promise is left unsettled.
        final VideoLayout layout = videoLayout;
        if (null == layout) {
            promise.reject("");
            return;
        }
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                // true maps to VISIBLE and false to GONE, so a hidden view gives up its layout
                // space.
                layout.setVisibility(visable ? View.VISIBLE : View.GONE);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    @ReactMethod
    public void wakeupDevice(ReadableMap option, final Promise promise) {
        TLog.d(TAG, "wakeupDevice--->");
        // The layout is fetched only when none is held yet, unlike playVideo, which always
        // refreshes it. Without a layout the promise is rejected.
        if (null == videoLayout && null != reactVideoManager) {
            videoLayout = reactVideoManager.getVideoLayout();
        }
        if (null == videoLayout) {
            promise.reject("");
            return;
        }
        // The callback is registered before release() is called, and the promise is settled only
        // through it: resolved on completion, rejected on failure.
        videoLayout.setWakeupCallBack(new VideoLayout.WakeupCallback() {
            @Override
            public void onWakeupComplete() {
                TLog.d(TAG, "onWakeupComplete--->");
                returnSuc(promise);
            }

            @Override
            public void onWakeupFail() {
                TLog.d(TAG, "onWakeupFail--->");
                promise.reject("");
            }
        });
        videoLayout.release();
    }

}
