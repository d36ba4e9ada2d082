/*
 * SdpObserver that logs the result of each SDP create or set step under a caller-supplied tag,
 * writing failures at error level with the error text and successes at info level.
 */
package webrtc;

import tcl.webrtc.SdpObserver;
import tcl.webrtc.SessionDescription;

import logging.Logger;

public class SdpLogger implements SdpObserver {

    private static final String suffix;
    static {
        suffix = "";
    }
    private String tag;

    public SdpLogger(String tag) {
        this.tag = tag;
    }

    private String getTag() {
        return tag +  suffix;
    }

    @Override
    public void onCreateFailure(String s) {
        Logger.error(getTag(), "-onCreateFailure(): Error=" + s);
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        // The created description itself is not logged, only that creation succeeded.
        Logger.info(getTag(), "SDP-onCreateSuccess():");
    }

    @Override
    public void onSetFailure(String s) {
        // The failure text from the WebRTC library is appended as is, so the log shows why setting
        // the description failed.
        Logger.error(getTag(), "-onSetFailure(): Error=" + s);
    }

    @Override
    public void onSetSuccess() {
        Logger.info(getTag(), "-onSetSuccess(): SDP");
    }
}
