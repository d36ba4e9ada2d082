/*
 * Turns text messages from a device connection into integer commands for the subclass's onCommand,
 * and turns outgoing commands into ProtocolMessage sends. An incoming message is split on ">>",
 * its first part is parsed as the command number and the rest is rejoined as the argument string.
 * Delivery is posted to the main thread. The listener is attached in onDeviceConnected and
 * detached in onDeviceDisconnected.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import android.os.Handler;
import android.os.Looper;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection.MessageListener;
import com.ralsadex.tcastsdk.mediacontroller.core.command.ProtocolMessage;
import com.ralsadex.tcastsdk.util.AppLogger;

public abstract class CommandProxy extends BaseProxy {
    private static final String logTag = "a";
    /**
     * Bound to the main looper, so onCommand runs on the UI thread whichever thread delivers the
     * message.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Incoming messages have the form "<command>>><args>"
    private MessageListener commandListener = message -> {
        dispatchCommand(message);
    };

    protected abstract void onCommand(int commandType, String args);

    private void dispatchCommand(String message) {
        if (message != null) {
            String[] strings = message.split(">>");
            // split drops trailing empty parts, so "5>>" yields one part and is logged as invalid.
            if (strings.length < 2) {
                AppLogger.log("invalid command");
                return;
            }
            StringBuilder sb = new StringBuilder();
            // Rejoins the parts after the first so arguments may contain ">>", e.g. "5>>a>>b"
            // gives command 5 with args "a>>b".
            for (int i = 1; i < strings.length; i++) {
                sb.append(strings[i]);
                if (i < strings.length - 1) {
                    sb.append(">>");
                }
            }

            try {
                // A non-numeric command throws NumberFormatException, which is logged, and nothing
                // is dispatched.
                int cmd = Integer.parseInt(strings[0]);
                handler.post( ()->{dispatchTrimmed(cmd, sb);});
            } catch (Exception e) {
                AppLogger.logErrorTagged(logTag, "protocol invalid:"+e.getMessage());
            }
        }
    }

    private void dispatchTrimmed(int cmd, StringBuilder sb) {
        onCommand(cmd,  sb.toString().trim());
    }

    public final void sendCommand(int commandType, String arg) {
        // Commands are dropped without notice when there is no live connection.
        if(connection != null && connection.isConnected()) {
            ProtocolMessage protocolMessage = new ProtocolMessage(commandType, arg);
            connection.send(protocolMessage);
        }
    }

    @Override
    public void onDeviceConnected(DeviceConnection connection) {
        super.onDeviceConnected(connection);
        // Registers on the field after the superclass handling has run, not on the parameter.
        this.connection.addMessageListener(commandListener);
    }


    @Override
    public void onDeviceDisconnected(DeviceConnection connection) {
        super.onDeviceDisconnected(connection);
        if(this.connection!=null) {
            if (commandListener != null) {
                this.connection.removeMessageListener(commandListener);
            }
        }
    }
}
