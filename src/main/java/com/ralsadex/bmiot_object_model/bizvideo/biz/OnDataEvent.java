/*
 * Receiver for events forwarded by AppManager; each method takes the arguments of one AppManager
 * On… method in the same order, even where parameter names differ.
 */
package com.ralsadex.bmiot_object_model.bizvideo.biz;

/**
 * BizNet 事件回调
 */
public interface OnDataEvent {
    void OnAppWakeup(long did, int status);

    void OnLanDetect(int count, int index, String ipv4, int port, String user_fpn, long did);

    void OnAppTalk(long did, int cmd, int type);

    void OnAppNotify(String uuid, int status, byte[] data);

    void OnAppConnectEvent(final long peer, int vod, int status);

    void OnAppRecvData(final long peer, int vod, int type, byte[] data);

    void OnAppDeviceStatus(long did, int status);
}
