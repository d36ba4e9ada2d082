/*
 * Records, describes and deletes one audio file per device in the app cache directory, driven by
 * action strings that come through audioAction. The file path depends only on the user id, device
 * id and product key, so each new recording replaces the previous file. startRecord marks a
 * recording as running straight away, removes any old file on an io thread, then creates and
 * starts the recorder on the main thread. stopRecord clears that mark and stops the recorder. File
 * info and deletion also run on the io scheduler, and the promise is settled on the main thread.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.annotation.SuppressLint;
import android.content.Context;

import com.facebook.react.bridge.Promise;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmcomm.utils.MediaUtils2;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmreact.R;
import com.ralsadex.liblog.TLog;

import app.log.DataUtils2;

import recorder.AudioRecorder;

import io.reactivex.Observable;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 音频操作
 *
 */
@Deprecated
public class AudioManager {
    private static final String TAG = "AudioManager";
    /**
     * Suffix for the name an old recording is renamed to before it is deleted in startRecord.
     */
    private static final String TEMP = "temp";
    /**
     * A non-empty path means a recording is in progress. The field is static, so only one
     * recording can run app-wide. It is volatile because it is written and read on different
     * threads.
     */
    private static volatile String sAudioPath;
    /**
     * Kept static so that stopRecord can reach the recorder created by an earlier startRecord; it
     * is only assigned in the main-thread callback.
     */
    private static AudioRecorder sMRecorder;

    /**
     * 音频操作
     *
     * @param action
     * @param promise
     * @param context
     */
    public static void audioAction(String action, Promise promise, Context context, Device device) {
        TLog.i(TAG, "audioAction key:" + action);
        switch (action) {
            case "recordLocalFile":
                getAudioInfoAsynchronous(promise, context, device);
                break;
            case "stopRecording":
                // Stopping comes first so the file is complete before its duration and time are
                // read and returned.
                stopRecord();
                getAudioInfoAsynchronous(promise, context, device);
                break;
            case "deleteRecordFile":
                deleteAudio(promise, device);
                break;
            case "startRecording":
                //开始录制之前判断是否有权限
                if (checkAudioPermission()) {
                    //正在录制时拦截
                    if (DataUtils2.isValidString(sAudioPath)) {
                        TLog.i(TAG, "currently have recordings\uff0ctry again later!");
                        // A second start is refused while sAudioPath is non-empty; only stopRecord
                        // clears it.
                        promise.reject(new Throwable("currently have recordings\uff0ctry again later!"));
                    } else {
                        // The promise resolves before recording actually begins, because the
                        // recorder is created later in an asynchronous callback.
                        promise.resolve(true);
                        startRecord(device);
                    }
                } else {
                    // Without permission, the request fails with an empty Throwable and a
                    // permission prompt is shown, so the caller has to send "startRecording" again
                    // afterwards.
                    promise.reject(new Throwable());
                    requestPermission(context);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查是否有录制权限
     *
     * @return
     */
    @SuppressLint("WrongConstant")
    public static boolean checkAudioPermission() {
        return PermissionRequester.hasMicrophonePermission(null);
    }

    /**
     * 删除
     *
     * @param promise
     * @param device
     */
    public static void deleteAudio(Promise promise, Device device) {
        // The path is computed on the calling thread, and the file operations run on the io
        // scheduler.
        String audioPath = getDeviceAudioPath(BaseApplication.getInstance(), device);
        Observable.fromCallable(() -> {
            // File.delete returns false when the file does not exist, which makes the promise
            // reject.
            boolean delete = new File(audioPath).delete();
            TLog.i(TAG, "delete:" + delete);
            return delete;
        }).subscribeOn(Schedulers.io())//doInBackground
                .observeOn(AndroidSchedulers.mainThread())//onPostExecute
                .subscribe(aBoolean -> {
                    if (promise != null) {
                        if (aBoolean) {
                            promise.resolve(true);
                        } else {
                            promise.reject(new Throwable());
                        }
                    }
                });


    }

    /**
     * 获取音频信息
     *
     * @param audioPath
     * @return
     */
    public static String getAudioInfo(String audioPath) {
        String duration = MediaUtils2.formatDurationSeconds(MediaUtils2.getDuration(BaseApplication.getInstance(), audioPath));
        JSONObject data = new JSONObject();
        try {
            data.put("duration", duration);//时长
            data.put("localPath", audioPath);//localPath,本地音频文件路径
            //时间
            File file = new File(audioPath);
            // If the file is missing, modified stays 0 and that value is passed to the formatter
            // unchanged.
            long modified = 0;
            if (file.exists()) {
                modified = file.lastModified();
            }
            TLog.i(TAG, "modified:" + modified);
            data.put("time", DateUtils2.formatMillisWithPattern(modified, "yyyy-MM-dd-HH:mm:ss"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data.toString();
    }

    /**
     * 异步获取音频信息
     *
     * @param promise
     * @param context
     * @param device
     */
    public static void getAudioInfoAsynchronous(Promise promise, Context context, Device device) {
        String audioPath = getDeviceAudioPath(context, device);
        //看文件
        File file = new File(audioPath);
        // A missing file rejects synchronously, and no background work is scheduled.
        if (!file.exists()) {
            TLog.i(TAG, "getAudioInfoAsynchronous file not exists");
            promise.reject(new Throwable());
            return;
        }
        // Used by both "recordLocalFile" and "stopRecording"; the promise is only resolved here,
        // because getAudioInfo catches its own JSON errors.
        Observable.fromCallable(() -> getAudioInfo(audioPath))//doInBackground
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//onPostExecute
                .subscribe(data -> promise.resolve(data));
    }

    /**
     * 获取设备录音存放路径
     *
     * @return
     */
    private static String getDeviceAudioPath(Context context, Device device) {
        // The cache directory path plus a formatted string resource built from the user id, device
        // id and product key, so the same user and device always get the same file.
        String fileName = context.getCacheDir() + File.separator + context.getString(R.string.bmreact_auto_path, DeviceInfoHelper.getInstance().getMqttInfo().getUserId(), device.getDeviceId(), device.getProductKey());
        TLog.i(TAG, "getDeviceAudioPath:" + fileName);
        return fileName;
    }

    /**
     * 请求麦克风权限
     *
     * @param context
     */
    private static void requestPermission(Context context) {
        TLog.i(TAG, "requestPermission");
        // All three callbacks only return Unit.INSTANCE, so a grant or denial triggers nothing
        // here.
        PermissionRequester.requestMicrophone(null, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> {
            return Unit.INSTANCE;
        }, false);
    }

    /**
     * 开始本地音频录制
     *
     * @param device
     */
    public static void startRecord(Device device) {
        // The in-progress marker is set on the calling thread, before startRecord returns.
        String audioPath = getDeviceAudioPath(BaseApplication.getInstance(), device);
        sAudioPath = audioPath;
        //create audio recorder
        Observable.fromCallable(() -> {
            boolean delete = false;
            File originFile = new File(audioPath);
            if (originFile.exists()) {
                File targetFile = new File(audioPath + TEMP);
                //重命名
                boolean b = originFile.renameTo(targetFile);
                TLog.i(TAG, "startRecord rename:" + b);
                //删除重命名后的文件
                delete = targetFile.delete();
                TLog.i(TAG, "startRecord delete:" + delete);
            } else {
                TLog.i(TAG, "startRecord file not exit");
            }
            return delete;
        })//doInBackground
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//onPostExecute
                .subscribe(aBoolean -> {
                    TLog.i(TAG, "startRecord");
                    // The path is checked again on the main thread, so if stopRecord cleared it
                    // during the io step, no recorder is created.
                    if (DataUtils2.isValidString(sAudioPath)) {
                        // Each recording gets a new AudioRecorder, and the static reference to the
                        // previous one is replaced.
                        sMRecorder = new AudioRecorder(new File(sAudioPath));
                        //音频录制
                        sMRecorder.start();
                    }
                });

    }

    /**
     * 结束本地音频录制
     */
    public static void stopRecord() {
        TLog.i(TAG, "stopRecord");
        //清空录音路径
        sAudioPath = "";
        // sMRecorder is null until the first recording's callback has run, so a stop before then
        // only clears the path.
        if (sMRecorder != null) {
            //结束录制
            sMRecorder.stop();
        }
    }
}
