/*
 * Hosts a shared video SurfaceView for a door device and drives its connection through AppManager,
 * VideoHelper and BizPlayer. initView registers the status listener, connects with the configured
 * uid and password, moves the shared surface into this layout and starts the LAN probe. startPlay
 * wakes the device, then either reuses an existing connection or starts playback. If the device is
 * not yet added, playback waits for status 3016. Every status code goes through handleStatusCode,
 * which updates the connecting and buffering flags and fires the play callback and the one-shot
 * wakeup callback. stopPlay tears the session down, and also clears shared state when asked to
 * drop the connection.
 */
package com.ralsadex.bmiot_object_model.bizvideo.door;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ralsadex.bmiot_object_model.bizvideo.biz.AppManager;
import com.ralsadex.bmiot_object_model.bizvideo.biz.OnDataEvent;
import com.ralsadex.liblog.TLog;
import com.elnefen.player.BizPlayer;

import app.video.VideoHelper;
import camera.BizCameraConfig;

import java.io.File;
import java.util.Calendar;

/**
 * 描述：视频通话控件（继承线性布局）
 * 功能点： 一： requestDeviceStatus(DeviceStatusCallback callback) 获取设备状态
 * 二：initView(Context context) 初始化
 * 三：startLanDetect() 局域网直连检测
 * 四：startPlay(PlayCallback callback) 开启视频
 */
public class VideoLayout extends LinearLayout implements SurfaceHolder.Callback {
    private static final String TAG = "AppManager_VideoLayout";
    private PlayCallback playCallback;      //播放回调
    private WakeupCallback wakeupCallback;  //唤醒回调
    private DeviceStatusCallback deviceStatusCallback; //设备状态回调
    /**
     * Holds -1 until a status code of 0, 1 or 2 arrives while a status callback is registered.
     */
    private int deviceStatus = -1;          // 设备状态
    private boolean buffering;              // 是否缓冲完成
    private boolean recording = false;      //是否录制视频中
    private boolean connecting = false;     //是否连接中
    /**
     * 0 means not loaded. loadUid fills it from BizCameraConfig.uid only while it is still 0, and
     * startPlay does nothing while it stays 0.
     */
    private long uid;                       //设备UID
    private Context context;                //上下文
    /**
     * Set by startPlay when the device has not been added yet. Status 3016 consumes it by starting
     * playWhiteNet.
     */
    private boolean pendingPlay = false;
    /**
     * This same listener instance is handed to AppManager by initView, resumeView and
     * playWhiteNet, and stopPlay(true) replaces it with null.
     */
    private OnDataEvent dataEventListener = new OnDataEvent() {
        @Override
        public void OnAppConnectEvent(long did, int type, int status) {//连接监听事件回调
            // doInBackground does nothing. The task only serves to run handleStatusCode from
            // onSuccess, which ThreadUtils delivers on the main thread, so callbacks fired for
            // connect events run there.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                @Nullable
                public String doInBackground() throws Throwable {
                    return null;
                }

                @Override
                public void onSuccess(@Nullable String result) {
                    handleStatusCode(status);
                }
            });
        }

        @Override
        public void OnAppRecvData(long did, int type, int len, byte[] data) {//接收数据监听回调

        }

        @Override
        public void OnAppNotify(String did, int type, byte[] data) {//接收事件监听回调
            // Decodes the payload with the platform default charset, only for logging.
            TLog.i(TAG, new String(data));
        }

        @Override
        public void OnAppWakeup(long did, int type) {//唤醒监听回调
            TLog.d(TAG, "OnAppWakeup did: " + did + " status: " + type);
        }

        @Override
        public void OnAppDeviceStatus(long did, int type) {//设备状态监听事件回调
            // Unlike connect events, device status events reach handleStatusCode directly on
            // whichever thread delivers them.
            handleStatusCode(type);
        }

        @Override
        public void OnLanDetect(int type, int status, String ip, int port, String deviceName, long did) {//局域中监听回调
        }

        @Override
        public void OnAppTalk(long did, int type, int len) {//对讲监听回调
            TLog.d(TAG, "OnAppTalk type = " + type);
        }
    };

    public VideoLayout(Context context) {
        super(context);
        initView(context);
    }

    public VideoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface DeviceStatusCallback {
        void onGetDeviceStatus(int status);
    }

    /**
     * The callback is stored before the request so the reply, a code of 0 to 2, can be routed to
     * it. If no uid could be loaded, the request goes out with uid 0.
     */
    public void requestDeviceStatus(DeviceStatusCallback callback) {//获取设备状态
        this.deviceStatusCallback = callback;
        loadUid();
        BizPlayer.BizNetAppGetDeviceStatus(uid, BizCameraConfig.password);
    }

    /**
     * Codes 0 to 2 are device states. 1006, 1007, 2006, 2007, 2012 and 2014 report onPlayFail.
     * 2017 is the only code that reports play success. Codes not listed are ignored.
     */
    private void handleStatusCode(int code) {
        switch (code) {
            // 0、1、2 为设备状态，交给状态回调
            case 0:
            case 1:
            case 2:
                // With no status callback registered, the code is not stored either.
                if (deviceStatusCallback != null) {
                    deviceStatus = code;
                    deviceStatusCallback.onGetDeviceStatus(code);
                }
                break;
            case 1001:
                TLog.d(TAG, "1001->设备收到连接命令");
                break;
            case 1006:
                TLog.d(TAG, "1006->设备连接失败");
                connecting = false;
                if (playCallback != null) {
                    playCallback.onPlayFail();
                }
                break;
            case 1007:
                TLog.d(TAG, "1007->设备断开连接");
                connecting = false;
                if (playCallback != null) {
                    playCallback.onPlayFail();
                }
                if (wakeupCallback != null) {
                    wakeupCallback.onWakeupFail();
                    // Cleared after firing, so each wakeup callback is told of at most one
                    // outcome, and later failure codes skip it.
                    wakeupCallback = null;
                }
                break;
            case 1010:
                TLog.d(TAG, "1010->设备握手成功");
                if (wakeupCallback != null) {
                    wakeupCallback.onWakeupComplete();
                    wakeupCallback = null;
                }
                break;

            //下面是app返回的消息状态
            case 2001:
                TLog.d(TAG, "2001->APP获取设备地址成功");
                break;
            case 2003:
                TLog.d(TAG, "2003->APP创建结构成功");
                break;
            case 2005:
                TLog.d(TAG, "2005->APP连接成功");
                break;
            case 2009:
                TLog.d(TAG, "2009->APP发送握手命令");
                break;
            case 2010:
                TLog.d(TAG, "2010->APP握手成功");
                break;
            case 2011:
                TLog.d(TAG, "2011->APP媒体连接设备成功");
                break;
            case 2012:
                TLog.d(TAG, "2012->APP媒体连接断开");
                connecting = false;
                if (playCallback != null) {
                    playCallback.onPlayFail();
                }
                break;
            case 2007:
                TLog.d(TAG, "2007->APP断开连接");
                if (wakeupCallback != null) {
                    wakeupCallback.onWakeupFail();
                    wakeupCallback = null;
                }
                if (playCallback != null) {
                    playCallback.onPlayFail();
                }
                break;
            case 2014:
                TLog.d(TAG, "2014->APP设备不在线");
                connecting = false;
                if (playCallback != null) {
                    playCallback.onPlayFail();
                }
                if (wakeupCallback != null) {
                    wakeupCallback.onWakeupFail();
                    wakeupCallback = null;
                }
                break;
            case 2006:
                TLog.d(TAG, "2006->APP连接失败");
                if (wakeupCallback != null) {
                    wakeupCallback.onWakeupFail();
                    wakeupCallback = null;
                }
                if (playCallback != null) {
                    playCallback.onPlayFail();
                }
                break;
            case 2015:
                TLog.d(TAG, "2015->APP发起连接成功，等待设备返回连接信息");
                break;
            case 2017:
                TLog.d(TAG, "2017->缓冲完成");
                connecting = false;
                // Marks buffering complete and is where a fresh connection reports success to the
                // play callback.
                setBuffering(true);
                if (playCallback != null) {
                    playCallback.onPlayCallBack();
                }
                break;
            case 2008:
                TLog.d(TAG, "2008->APP网络初始化OK");
                break;
            case 2004:
                TLog.d(TAG, "2004->APP开始连接");
                break;
            case 2016:
                TLog.d(TAG, "2016->加载中");
                break;
            case 3017:
                TLog.d(TAG, "3017->addDevice失败");
                break;
            case 3016:
                TLog.d(TAG, "3016->addDevice成功");
                // Stored globally so that later startPlay calls go straight to playWhiteNet. A
                // play requested before the device was added resumes here.
                BizCameraConfig.deviceAdded = true;
                if (pendingPlay) {
                    playWhiteNet();
                    pendingPlay = false;
                }
                break;
            case 3012:
                TLog.d(TAG, "3012->唤醒失败");
                if (wakeupCallback != null) {
                    wakeupCallback.onWakeupFail();
                    wakeupCallback = null;
                }
                break;
        }

    }

    /************************************* 截图和录像 ****************************************************************************************************/
    public static String getFileNameWithTime() {//得到时间戳的文件名
        Calendar mCal = Calendar.getInstance();
        int year = mCal.get(Calendar.YEAR);
        // Calendar months count from 0, hence the +1.
        int month = mCal.get(Calendar.MONTH) + 1;
        int day = mCal.get(Calendar.DAY_OF_MONTH);
        int hour = mCal.get(Calendar.HOUR_OF_DAY);
        int minute = mCal.get(Calendar.MINUTE);
        int second = mCal.get(Calendar.SECOND);

        StringBuffer temp = new StringBuffer();
        temp.append(year);
        if (month < 10) {
            temp.append('0');
        }
        temp.append(month);
        if (day < 10) {
            temp.append('0');
        }
        temp.append(day);
        temp.append('_');
        if (hour < 10) {
            temp.append('0');
        }
        temp.append(hour);
        if (minute < 10) {
            temp.append('0');
        }
        temp.append(minute);
        if (second < 10) {
            temp.append('0');
        }
        temp.append(second);
        return temp.toString();
    }

    /**
     * Fills uid only while it is 0, so a uid already set is not refreshed from the config. A
     * non-numeric config uid makes setUid throw NumberFormatException, which is swallowed here and
     * leaves uid at 0.
     */
    private void loadUid() {
        try {
            if (uid == 0 && !TextUtils.isEmpty(BizCameraConfig.uid)) {
                setUid(BizCameraConfig.uid);
            }
        } catch (NumberFormatException Ignored) {
        }
    }

    private void setBuffering(boolean buffering) {
        this.buffering = buffering;
    }

    private static void saveImage(String filepath, String deviceId, String filename) {
        VideoHelper.getInstance().saveImageToAlbum(new File(filepath), deviceId, filename);
    }

    //停止、开启对讲
    public void stopTalk() {
        VideoHelper.getInstance().setMuted(false);
    }

    public void startTalk() {
        VideoHelper.getInstance().setMuted(true);
    }

    //初始化|或重建
    public void initView(Context context) {
        this.context = context;
        removeAllViews();
        AppManager.getInstance().setOnDataEvent(dataEventListener);
        if (TextUtils.isEmpty(BizCameraConfig.uid) || TextUtils.isEmpty(BizCameraConfig.password)) {
            return;
        }
        VideoHelper.getInstance().connect(BizCameraConfig.uid, BizCameraConfig.password);
        SurfaceView view = VideoHelper.getInstance().getSurfaceView();
        // VideoHelper keeps one SurfaceView across layouts. It is created only when none exists
        // yet, otherwise the existing one is reused.
        if (view == null) {
            view = new SurfaceView(context);
            VideoHelper.getInstance().setSurfaceView(view);
        }
        view.getHolder().addCallback(this);//surface回调监听
        // A View may have only one parent, and addView throws IllegalStateException otherwise, so
        // the shared view is detached from any earlier layout first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        addView(view);//添加surfaceView
        startLanDetect();
    }

    public void mute() {
        VideoHelper.getInstance().enableAudio(false);
    }

    public void unmute() {
        VideoHelper.getInstance().enableAudio(true);
    }

    /**
     * Only re-registers the listener and surface callback for an existing shared surface. It does
     * not move the view into this layout.
     */
    public void resumeView() {
        if (VideoHelper.getInstance().getSurfaceView() != null) {
            TLog.i(TAG, "onResume");
            AppManager.getInstance().setOnDataEvent(dataEventListener);
            VideoHelper.getInstance().getSurfaceView().getHolder().addCallback(this);
        }
    }

    /**
     * Sets connecting and re-registers the listener before the work runs on the IO pool. There,
     * updateReady gets 0 when there is no network connection and 6 otherwise.
     */
    public void playWhiteNet() {
        TLog.i(TAG, "playWhiteNet");
        connecting = true;
        AppManager.getInstance().setOnDataEvent(dataEventListener);
        VideoHelper.getInstance().getSurfaceView().getHolder().addCallback(this);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onSuccess(@Nullable String result) {

            }

            @Nullable
            @Override
            public String doInBackground() throws Throwable {
                if (!NetworkUtils.isConnected()) {
                    VideoHelper.getInstance().updateReady(0);
                } else {
                    VideoHelper.getInstance().updateReady(6);
                }
                return null;
            }
        });
    }

    /**
     * The flag flips only when setOption reports success. The return value is the resulting state,
     * so a start attempt that returns false means recording did not begin.
     */
    public boolean toggleRecording(String fileName) {
        if (recording) {
            if (VideoHelper.getInstance().setOption(false, fileName)) {
                recording = false;
            }
        } else {
            if (VideoHelper.getInstance().setOption(true, fileName)) {
                recording = true;
            }
        }
        return recording;
    }

    /**
     * The callback is stored even if the method then returns on an empty config uid. The wake
     * request always precedes the connection check.
     */
    public void startPlay(PlayCallback callback) {
        if (uid == 0) {
            return;
        }
        playCallback = callback;
        TLog.d(TAG, "startPlay uid = " + BizCameraConfig.uid);
        if (TextUtils.isEmpty(BizCameraConfig.uid)) {
            return;
        }
        BizPlayer.BizNetAppWakeupDevice(uid, BizCameraConfig.password);
        // With an existing connection, the shared surface is re-bound and success is reported at
        // once, without waiting for status 2017.
        if (AppManager.getInstance().isConnect()) {
            TLog.d(TAG, "已经连接，切换surfaceView");
            resumeView();
            callback.onPlayCallBack();
        } else {
            // For example, with deviceAdded false, pendingPlay becomes true and nothing plays
            // until status 3016 calls playWhiteNet. With deviceAdded true, playback starts now.
            pendingPlay = !BizCameraConfig.deviceAdded;
            if (BizCameraConfig.deviceAdded) {
                playWhiteNet();
            }
        }
    }

    /**
     * If no uid could be loaded, the detector starts with uid 0, and its first tick cancels the
     * task.
     */
    public void startLanDetect() {
        loadUid();
        LanDetector.getInstance().start(uid, BizCameraConfig.password);
    }

    /**
     * Recording is always stopped, the stream disconnected and buffering reset. When noConnect is
     * true, it also stops the LAN probe, unregisters the listener, clears VideoHelper and resets
     * deviceAdded, so the next startPlay waits for 3016 again.
     */
    public void stopPlay(boolean noConnect) {
        TLog.d(TAG, "stopPlay");
        if (recording) {
            toggleRecording(null);
        }
        // Called even when recording was already stopped by the toggle above.
        VideoHelper.getInstance().setOption(false, null);
        VideoHelper.getInstance().disconnect();
        setBuffering(false);
        if (noConnect) {
            LanDetector.getInstance().stop();
            AppManager.getInstance().setOnDataEvent(null);
            VideoHelper.getInstance().clear();
            BizCameraConfig.deviceAdded = false;
        }

    }

    /**
     * Long.valueOf throws NumberFormatException for non-numeric input. loadUid catches it, but
     * direct callers get it. An empty input leaves the current uid unchanged.
     */
    public void setUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        this.uid = Long.valueOf(uid);
    }

    public void setWakeupCallBack(WakeupCallback callback) {
        wakeupCallback = callback;
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        TLog.d(TAG, "surfaceCreated------>");
        // Hands VideoHelper the shared view's surface as soon as it exists.
        VideoHelper.getInstance().setSurface(VideoHelper.getInstance().getSurfaceView().getHolder().getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        TLog.d(TAG, "surfaceChanged--->");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        TLog.d(TAG, "surfaceDestroyed--->");
    }

    /**
     * Re-registers for surface events only when the shared view currently sits inside this layout.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SurfaceView view = VideoHelper.getInstance().getSurfaceView();
        if (view != null && view.getParent() == this) {
            view.getHolder().addCallback(this);
        }
    }

    /**
     * Drops the callback whatever the view's parent, so a detached layout stops receiving surface
     * events.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SurfaceView view = VideoHelper.getInstance().getSurfaceView();
        if (view != null) {
            view.getHolder().removeCallback(this);
        }
    }

    public interface PlayCallback {
        void onPlayCallBack();

        void onPlayFail();
    }

    public interface WakeupCallback {
        void onWakeupComplete();

        void onWakeupFail();
    }

    /**
     * @param localPath 存储在可视对讲机本地相册中的地址
     * @param deviceId  设备名（设备id）
     */
    public String takeSnapshot(String localPath, String deviceId) {
        String fileName = getFileNameWithTime() + ".png";
        String snapshotPath = localPath + fileName;
        String filepath = VideoHelper.getInstance().queryInfo(snapshotPath);

        if (filepath != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                VideoHelper.getInstance().deleteFile(filepath);
            } else {
                new Thread(() -> saveImage(snapshotPath, deviceId, fileName)).start();
            }
            return snapshotPath;
        }
        return null;
    }

    public void release() {
        VideoHelper.getInstance().release();
    }
}
