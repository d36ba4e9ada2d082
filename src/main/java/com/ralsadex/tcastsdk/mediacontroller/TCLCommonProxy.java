/*
 * Dispatches numbered commands received through the CommandProxy base to one registered listener
 * and sends a wake-up command to the device. The base class calls onCommand with a command number
 * and its text; only 267 reaches the listener, and numbers outside the four cases are ignored. The
 * listener is also told about disconnects after the base class has handled them.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import com.google.gson.Gson;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/**
 * 通用消息代理类
 */
public class TCLCommonProxy extends CommandProxy {

    private static volatile TCLCommonProxy instance;
    private OnMSGReceiveListener messageListener;

    private TCLCommonProxy() {
    }

    /**
     * Locks on the class object; the volatile field and the second null check keep this to one
     * instance.
     */
    public static TCLCommonProxy getInstance() {

        if (instance == null) {
            synchronized (TCLCommonProxy.class) {
                if (instance == null)
                    instance = new TCLCommonProxy();
            }
        }
        return instance;
    }

    public interface OnMSGReceiveListener {
        void OnInputHelpReceive(String msg);

        void OnDeviceDisconnected();
    }

    @Override
    protected final void onCommand(int command, String message) {
        // There is no default branch, so commands other than the four listed do nothing.
        switch (command) {
            case 272:
                processOFFBroadcastMessage272(message);
                break;
            case 273:
                processBroadcastMessage273(message);
                break;
            case 274:
                processBroadcastMessage274(message);
                break;
            case 267:
                if (messageListener != null)
                    messageListener.OnInputHelpReceive(message);
                break;
        }
    }

    /**
     * Sends command 258 with the fixed text "0"; this method itself makes no connection check.
     */
    public void wakeupLelinkServer() {
        sendCommand(258, "0");
    }

    /**
     * Reports false whenever the device is not connected, whatever the device supported before.
     */
    public boolean isSupportInputHelper() {
        if (connection != null && connection.isConnected())
            return connection.isSupportInputHelper();
        else
            return false;
    }

    @Override
    public void onDeviceConnected(DeviceConnection device) {
        super.onDeviceConnected(device);
    }

    @Override
    public void onDeviceDisconnected(DeviceConnection device) {
        super.onDeviceDisconnected(device);
        if (messageListener != null) {
            messageListener.OnDeviceDisconnected();
        }
    }

    private void processOFFBroadcastMessage272(String msg) {
        new Gson().fromJson(msg, Message272.class);
    }

    private void processBroadcastMessage273(String msg) {
        Message273 message = new Gson().fromJson(msg, Message273.class);
    }

    private void processBroadcastMessage274(String msg) {
        Message274 message = new Gson().fromJson(msg, Message274.class);
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null silences both callbacks.
     */
    public void setOnMSGReceiveListener(OnMSGReceiveListener listener) {
        this.messageListener = listener;
    }

    static class Message272 {
    }

    static class Message273 {
    }

    static class Message274 {
    }

}
