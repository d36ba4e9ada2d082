/*
 * Android service that can be both bound and started, and logs both. Binding returns a
 * DownloadBinder, which gives a client a place to pass a DownloadFinishListener. A start request
 * is reported to the analytics push helper and then handled by the base Service.
 */
package com.ralsadex.bmiot.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.liblog.TLog;

public class DownloadService extends Service {

    private static final String TAG = DownloadService.class.getSimpleName();

    public interface DownloadFinishListener {//下载完毕之后的接口回调
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        TLog.i(TAG,"onBind");
        // Each onBind call creates a new DownloadBinder instance.
        return new DownloadBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The analytics helper is called before logging, with the same arguments the framework
        // passed in.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        TLog.i(TAG,"onStartCommand");
        // The base Service implementation chooses the restart mode that is returned.
        return super.onStartCommand(intent, flags, startId);
    }


    public class DownloadBinder extends Binder {
        // The listener is currently not stored
        public void setOnDownloadFinishListener(DownloadFinishListener lisenter) {
        }
    }

}
