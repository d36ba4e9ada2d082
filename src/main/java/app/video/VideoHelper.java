/*
 * Holds one shared PlayerController, named recorder, forwards connection, talk, recording and
 * display calls to it, and publishes image and video files to MediaStore. recorder exists only
 * after init3 is called with mode 1 (defaultType), which initializes AppManager and creates an
 * AppManagerPresenter. Every delegating method except connect dereferences it, so init3 must come
 * first. The paused flag ties the connection calls together: updateReady stores the result of
 * recorder.connect, connect proceeds only while that flag is false, and disconnect clears it.
 */
package app.video;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceView;

import com.blankj.utilcode.util.FileUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmiot_object_model.bizvideo.biz.AppManager;
import com.ralsadex.liblog.TLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.player.AppManagerPresenter;
import app.player.PlayerController;

public class VideoHelper {
    private static String TAG = "VideoHelper";
    public static int defaultType = 1;
    private int type;

    private SurfaceView surfaceView;

    private boolean paused = false;

    private PlayerController recorder;

    public static VideoHelper instance;

    public static VideoHelper getInstance() {
        if (instance == null) {
            instance = new VideoHelper();
        }
        return instance;
    }

    /**
     * Returns recorder.getBitrate.
     */
    public int getState() {
        return recorder.getBitrate();
    }

    public int getFps() {
        return recorder.getFps();
    }

    /**
     * Delegates to recorder.connectVod.
     */
    public void release() {
        recorder.connectVod();
    }

    public void reset() {
        recorder.clearAll();
    }

    /**
     * fileName becomes DISPLAY_NAME and path becomes RELATIVE_PATH. The row goes under the
     * external images URI when storage is mounted, otherwise under the internal one. A null insert
     * result returns without copying, copy errors are printed rather than thrown, and both streams
     * are closed in finally.
     */
    public void saveImageToAlbum(File file, String path, String fileName) {
        final ContentValues values = new ContentValues();
        //1. 设置要保存的图片文件名字
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        //2. 设置图片文件格式（类型）
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");

        //3. 选择保存图片路径
        Uri contentUri;
        if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            //sd 卡挂载中
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            //sd 卡未挂载
            contentUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
        //4.进行保存
        Uri uri = BaseApplication.getInstance().getContentResolver().insert(contentUri, values);
        if (uri == null) {
            return;
        }
        OutputStream outputStream = null;
        FileInputStream fileInputStream = null;
        try {
            outputStream = BaseApplication.getInstance().getContentResolver().openOutputStream(uri);

            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;

            // read returns -1 at end of file, which ends the 1 KB copy loop.
            while ((len = fileInputStream.read(buffer)) > 0) {
                if (outputStream != null) {
                    outputStream.write(buffer, 0, len);
                }
            }
            if (outputStream != null) {
                outputStream.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setSurface(Surface surface) {
        recorder.setSurface(surface);
    }

    /**
     * A true result blocks connect until disconnect resets the flag.
     */
    public boolean updateReady(int _id) {
        paused = recorder.connect(_id);
        return paused;
    }

    public void setMuted(boolean isTalkMode) {
        recorder.setTalkMode(isTalkMode);
    }

    /**
     * Returns the string from recorder.takeScreenshot(key).
     */
    public String queryInfo(String key) {
        return recorder.takeScreenshot(key);
    }

    /**
     * Only a call made while recorder is null has any effect, and type is set only then; a mode
     * other than defaultType just logs and leaves recorder null.
     */
    public void init3(int mode) {
        if (recorder == null) {
            this.type = mode;
            if (mode == defaultType) {
                AppManager.getInstance().init("123456");
                recorder = new AppManagerPresenter();
            } else {
                Log.i(TAG, "不支持");
            }
        }
    }

    /**
     * Returns false without touching the recorder when paused is set or init3 has not created it.
     */
    public boolean connect(String iotId, String productKey) {
        if (!paused && recorder != null) {
            return recorder.initDevice(iotId, productKey);
        }
        return false;
    }

    /**
     * Forwards both resolutions to recorder.sendCommand in the same order.
     */
    public void setResolution(int ccdResolution, int ucResolution) {
        recorder.sendCommand(ccdResolution, ucResolution);
    }


    public void disconnect() {
        paused = false;
        recorder.disConnect();
    }

    public void clear() {
        recorder.clearAll();
    }

    public boolean enableAudio(boolean playToggle) {
        return recorder.setDuplexTalk(playToggle);
    }

    /**
     * 录像
     *
     * @param isRecording
     * @param recordPath
     * @return
     */
    public boolean setOption(boolean isRecording, String recordPath) {
        // Returns whatever recorder.setRecording reports, with recordPath passed through
        // unchanged.
        return recorder.setRecording(isRecording, recordPath);
    }

    /**
     * 保存视频到相册
     *
     * @param activity
     * @param filePath
     */
    public void saveVideoToAlbum(Context activity, String filePath, long endTime) {
        // An empty path only logs. Otherwise the file is inserted into the external video
        // collection, stamped with the current time in seconds, and a media scanner broadcast is
        // sent for its file URI.
        if (TextUtils.isEmpty(filePath)) {
            TLog.d(TAG, "filePath cannot be null....");
            return;
        } else {
            TLog.d(TAG, "movie save to album...." + filePath);
        }
        ContentResolver localContentResolver;
        localContentResolver = activity.getContentResolver();
        final File file = new File(filePath);
        long current = System.currentTimeMillis() / 1000;
        ContentValues localContentValues = buildVideoValues(file, current, endTime);
        localContentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, localContentValues);
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file));
        activity.sendBroadcast(localIntent);
    }

    /**
     * paramLong1 is the modification time in seconds and paramLong2 the duration. DURATION is
     * added only when the duration is positive and the device runs Android 10 (Q) or newer. SIZE
     * comes from File.length, which is 0 for a missing file.
     */
    private ContentValues buildVideoValues(File paramFile, long paramLong1, long paramLong2) {
        //插入视频到媒体库
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, Long.valueOf(paramLong1));
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, Long.valueOf(paramFile.length()));
        if ((paramLong2 > 0) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
            localContentValues.put(MediaStore.Video.Media.DURATION, Long.valueOf(paramLong2));
        }
        return localContentValues;
    }

    /**
     * 删除文件
     *
     * @param file
     */
    public void deleteFile(String file) {
        // Hands the path to the utilcode FileUtils.delete helper.
        FileUtils.delete(file);
    }
}
