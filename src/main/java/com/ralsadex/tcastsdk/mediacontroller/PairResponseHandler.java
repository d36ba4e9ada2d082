/*
 * Turns a pairing reply into a call on the caller's PairCallback. handle reads the status from
 * field 1 and posts the matching task to the proxy's main-looper handler, so the callback runs on
 * the main thread. The tasks read callback back through this object, which is why that field is
 * package-private and why null is checked here before anything is posted. Unknown statuses are
 * only logged.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.util.AppLogger;

final class PairResponseHandler implements TCLRemoteControlProxy.ResponseHandler {
	private TCLRemoteControlProxy proxy;
    final TCLRemoteControlProxy.PairCallback callback;
    
    PairResponseHandler(TCLRemoteControlProxy proxy, TCLRemoteControlProxy.PairCallback messageListener) {
    	this.proxy = proxy;
        this.callback = messageListener;
    }

    @Override
    public final void handle(String[] strs) {
        // Index 1 exists for messages from the proxy's listener, because it drops any message with
        // fewer than two fields before calling handle.
        String connectState = strs[1];
        switch (connectState) {
            case "0":
                // 配对成功
                if (callback != null) {
                	proxy.handler.post(new PairSuccessTask(this));
                }
                break;
            case "3":
                // 配对失败
                if (callback != null) {
                	proxy.handler.post(new PairFailTask(this));
                }
                break;
            case "4":
                // 终端忙
                if (callback != null) {
                	proxy.handler.post(new BusyTask(this));
                }
                break;
            case "6":
                // 蓝牙MAC错误
                if (callback != null) {
                	proxy.handler.post(new MacInvalidTask(this));
                }
                break;
            case "5":
                if (callback != null) {
                	proxy.handler.post(new NotFoundTask(this));
                }
                break;
            case "1":
                if (callback != null) {
                	proxy.handler.post(new NotSupportBleTask(this));
                }
                break;
            case "2":
                if (callback != null) {
                	proxy.handler.post(new BluetoothUnavailableTask(this));
                }
                break;
            default:
            	// No callback runs for an unrecognised status, so the caller hears nothing back.
            	AppLogger.logInfo(TCLRemoteControlProxy.getTag(), "connectState = " + connectState);
        }
    }

}
