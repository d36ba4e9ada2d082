/*
 * Covers a TV's life as reported: found, lost, changed or noticed, then connecting, connected,
 * failed or disconnected. Every callback receives the TCLDeviceInfo of the TV concerned.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

/** What TCLDeviceManager reports about TVs on the network, on the main thread. */
public interface ITCLDeviceObserver {
    void onFindDevice(TCLDeviceInfo info);

    void onLostDevice(TCLDeviceInfo info);

    void onDeviceInfoChanged(TCLDeviceInfo info);

    void onDeviceNotice(TCLDeviceInfo info);

    void onDeviceConnecting(TCLDeviceInfo info);

    void onDeviceConnected(TCLDeviceInfo info);

    void onDeviceConnectFailed(TCLDeviceInfo info, int errorCode, String errMsg);

    void onDeviceDisConnect(TCLDeviceInfo info);

    /**
     * This disconnect report also carries a reason code and a message along with the device.
     */
    void onDeviceDisConnect(TCLDeviceInfo info, int reason, String errMsg);
}
