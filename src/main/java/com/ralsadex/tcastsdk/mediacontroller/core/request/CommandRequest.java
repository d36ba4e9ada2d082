/*
 * A socket request set up with the "150>>" prefix and persistence off; RequestDispatcher creates
 * one per task.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.request;

import com.ralsadex.tcastsdk.mediacontroller.core.socket.SocketRequestBase;

public final class CommandRequest extends SocketRequestBase {

    public CommandRequest() {
        setPrefix("150>>");
        setPersistent(false);
    }
}
