/*
 * Implements the RTC event listener by only writing each callback to the debug log under the video
 * player tag; it changes no state.
 */
package com.ralsadex.bmrtc.lock;

import com.ralsadex.liblog.TLog;

import rtcevent.RtcEventListener;

import rtcevent.CloseResult;

public class RtcNotifyLogger implements RtcEventListener {
    @Override
    public void onPeerConnectionLimit() {
        TLog.d("TclRtcVideoPlayer", "TclRtcNotify.onPeerConnectionLimit");
    }

    @Override
    public void onMicStatus(CloseResult closeResult) {
        TLog.d("TclRtcVideoPlayer", "TclRtcNotify.onMicStatus[" + closeResult + "]");
    }
}
