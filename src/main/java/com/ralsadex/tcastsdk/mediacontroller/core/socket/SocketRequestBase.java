package com.ralsadex.tcastsdk.mediacontroller.core.socket;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.util.SessionState;

/**
 * A request line "prefix + content" that waits for its reply: the first line the device sends
 * with the same prefix completes it. A persistent request is not waited on.
 */
public abstract class SocketRequestBase extends DeviceConnection.Command {
    private String prefix = "";
    private boolean persistent;
    private SessionState.AesCipher response;
    private String reply;

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public boolean isPersistent() {
        return persistent;
    }

    @Override
    public String toProtocolString() {
        return prefix + getContent();
    }

    public boolean matches(String line) {
        return line != null && !prefix.isEmpty() && line.startsWith(prefix);
    }

    public String getReply() {
        return reply;
    }

    public void complete(String line) {
        reply = line;
        setResponse(new SessionState.AesCipher());
    }

    public void fail() {
        setResponse(new com.ralsadex.tcastsdk.mediacontroller.core.request.ErrorResult());
    }

    public synchronized void setResponse(SessionState.AesCipher response) {
        this.response = response;
        notifyAll();
    }

    /** The response, or null when none came within timeout milliseconds. */
    public synchronized SessionState.AesCipher waitForResponse(int timeout) {
        long end = System.currentTimeMillis() + timeout;
        while (response == null) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return null;
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return response;
    }
}
