package com.ralsadex.bmiot_object_model.tv.tvcast.api;

import android.content.Context;

import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

public interface ITCastApi {
    void init(Context context, ITCastCallback tcastCallback);

    void release();

    /**
     * start scan device
     */
    void startScanDevice();

    /**
     * stop scan device
     */
    void stopScanDevice();

    /**
     * 尝试连接设备，
     * 如果找到，自动连接
     */
    void tryToScanDevice();

    /**
     * connect device
     *
     * @param deviceInfo device Info
     */
    void connectDevice(TCLDeviceInfo deviceInfo);

    void disConnectDevice();

    boolean isConnected();

    int getPort();
}
