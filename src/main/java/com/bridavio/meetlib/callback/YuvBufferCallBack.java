/*
 * Delivers a WebRTC VideoFrame.Buffer through each onFrame call.
 */
package com.bridavio.meetlib.callback;

import org.webrtc.VideoFrame;

public interface YuvBufferCallBack {
    void onFrame(VideoFrame.Buffer buffer);
}
