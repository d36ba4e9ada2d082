/*
 * Singleton that starts the BizPlayer library and fans its events out to the app. init passes a
 * cache path and this instance to BizPlayer.BizNetAppInit, then sets the user id. Each On… method
 * logs its event and forwards the same arguments to the screen listener set by setOnDataEvent,
 * then to the global listener set by setOnGlobalEvent, skipping either one when null, and returns
 * 0. Connection events also update the isConnect flag before listeners run.
 */
package com.ralsadex.bmiot_object_model.bizvideo.biz;

import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.liblog.TLog;
import com.elnefen.player.BizPlayer;

/**
 * App 管理类
 */
public class AppManager {
    protected static final String TAG = "AppManager";

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AppManager instance;
    private OnDataEvent mOnDataEvent;
    private OnDataEvent mOnGlobalDataEvent;
    private boolean isConnect;

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    public void init(String userId) {
        try {
            // The library directory is the chosen app files directory plus "/a/". The returned
            // code is only logged.
            int i = BizPlayer.BizNetAppInit(getCacheDir() + "/a/", this);
            BizPlayer.BizNetAppSetUid(userId);
            Log.i(TAG, "AppManager BizNetAppTcpInit: " + i + " " + userId);
        } catch (Exception e) {
            TLog.e(TAG, "AppManager init ex : " + e);
        }
    }

    @NonNull
    private static String getCacheDir() {
        String cacheDir;
        // Uses the app's external files directory when external storage is mounted, and otherwise
        // the internal files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheDir = BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath();
        } else {
            cacheDir = BaseApplication.getInstance().getFilesDir().getAbsolutePath();
        }
        return cacheDir;
    }

    /**
     * Each slot holds one listener; setting a new one replaces the old, and passing null stops
     * forwarding to that slot.
     */
    public void setOnDataEvent(OnDataEvent event) {
        mOnDataEvent = event;
    }

    public void setOnGlobalEvent(OnDataEvent event) {
        mOnGlobalDataEvent = event;
    }

    // ------------------------------- Interface -------------------------------

    public int OnBizNetAppWakeup(long did, int type) {
        Log.d(TAG, "AppManager OnBizNetAppWakeup did: " + did + " status: " + type);
        if (mOnDataEvent != null) {
            mOnDataEvent.OnAppWakeup(did, type );
        }
        if (mOnGlobalDataEvent != null) {
            mOnGlobalDataEvent.OnAppWakeup(did, type);
        }
        return 0;
    }

    public int OnBizNetLanDetect(int type, int count, String ip, int port, String fpn, long did) {
        // Arguments are forwarded by position, so type and count fill the listener's count and
        // index parameters.
        Log.d(TAG, "AppManager count: " + type + " index: " + count + " ipv4: " + ip + " port: " + port + " did: " + did);
        if (mOnDataEvent != null) {
            mOnDataEvent.OnLanDetect( type, count, ip, port, fpn, did);
        }
        if (mOnGlobalDataEvent != null) {
            mOnGlobalDataEvent.OnLanDetect(type, count, ip, port, fpn, did);
        }
        return 0;
    }

    public int OnBizNetAppTalk(long did, int connect, int status) {
        Log.d(TAG, "AppManager OnBizNetAppTalk did: " + did + " status: " + status + "  type:  " + connect);
        if (mOnDataEvent != null) {
            mOnDataEvent.OnAppTalk(did, connect, status);
        }
        if (mOnGlobalDataEvent != null) {
            mOnGlobalDataEvent.OnAppTalk( did, connect, status);
        }
        return 0;
    }

    public int OnBizNetAppNotify(String from, int contenttype, byte[] body) {
        // The body is decoded with the platform default charset for logging only; listeners get
        // the original bytes.
        Log.i(TAG, "AppManager OnBizNetAppNotify:  " + new String(body) + " uuid: " + from + "  status: " + contenttype);
        if (mOnDataEvent != null) {
            mOnDataEvent.OnAppNotify( from, contenttype, body);
        }
        if (mOnGlobalDataEvent != null) {
            mOnGlobalDataEvent.OnAppNotify( from, contenttype, body);
        }
        return 0;
    }

    public int OnBizNetAppConnectEvent(final long did, final int connect, final int cause) {
        // Cause 2011 sets the flag true, and 1007 or 2012 set it false. Any other cause leaves it
        // unchanged, and the flag is set before listeners run so they see the new value.
        if (cause == 2011) {
            setConnect(true);
        } else if (cause == 1007 || cause == 2012) {
            setConnect(false);
        }
        Log.d(TAG, "AppManager OnBizNetAppConnectEvent status: " + cause + " did: " + did + " vod: " + connect);
        if (mOnDataEvent != null) {
            mOnDataEvent.OnAppConnectEvent(did,  connect, cause);
        }
        if (mOnGlobalDataEvent != null) {
            mOnGlobalDataEvent.OnAppConnectEvent( did, connect, cause);
        }
        return 0;
    }

    public int OnBizNetAppRecvData(final long did, int serviceType, int cmd,  byte[] data) {
        // As in OnBizNetAppNotify, the data is turned into a String only for the log.
        Log.d(TAG, "AppManager OnBizNetAppRecvData: " + new String(data) + " did: " + did + " vod: " + serviceType);
        if (mOnDataEvent != null) {
            mOnDataEvent.OnAppRecvData(did, serviceType, cmd, data);
        }
        if (mOnGlobalDataEvent != null) {
            mOnGlobalDataEvent.OnAppRecvData( did, serviceType, cmd, data);
        }
        return 0;
    }

    public int OnBizNetAppDeviceStatus(long did, int status) {
        Log.d(TAG, "AppManager OnBizNetAppDeviceStatus did: " + did + " status: " + status);
        if (mOnDataEvent != null) {
            mOnDataEvent.OnAppDeviceStatus( did, status);
        }
        if (mOnGlobalDataEvent != null) {
            mOnGlobalDataEvent.OnAppDeviceStatus( did, status);
        }
        return 0;
    }
}
