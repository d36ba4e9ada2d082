/*
 * Lets an observer extend this class and override only the reports it acts on; all nine methods
 * have empty bodies.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

/** An observer that ignores every report; subclasses override the ones they need. */
public class BaseDeviceObserver implements ITCLDeviceObserver {
    @Override
    public void onFindDevice(TCLDeviceInfo info) {
    }

    @Override
    public void onLostDevice(TCLDeviceInfo info) {
    }

    @Override
    public void onDeviceInfoChanged(TCLDeviceInfo info) {
    }

    @Override
    public void onDeviceNotice(TCLDeviceInfo info) {
    }

    @Override
    public void onDeviceConnecting(TCLDeviceInfo info) {
    }

    @Override
    public void onDeviceConnected(TCLDeviceInfo info) {
    }

    @Override
    public void onDeviceConnectFailed(TCLDeviceInfo info, int errorCode, String errMsg) {
    }

    /**
     * The two disconnect overloads are separate methods. Overriding one leaves the other empty, so
     * a subclass that must see every disconnect overrides both.
     */
    @Override
    public void onDeviceDisConnect(TCLDeviceInfo info) {
    }

    @Override
    public void onDeviceDisConnect(TCLDeviceInfo info, int reason, String errMsg) {
    }
}
