package com.ralsadex.tcastsdk.mediacontroller.core.socket;

/** A session that sends a request and hands it the reply. */
public interface SocketConnection {
    boolean send(SocketRequestBase request);
}
