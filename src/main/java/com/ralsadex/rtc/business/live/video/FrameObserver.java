package com.ralsadex.rtc.business.live.video;

import tcl.webrtc.VideoFrame;

/**
 * The first frame a sink receives gives ts 0; later observers still count from that frame.
 */
public interface FrameObserver {
    /**
     * Called for each incoming frame
     * @param frame the video frame
     * @param ts nanoseconds since the first frame
     */
    void onFrame(VideoFrame frame, long ts);
}
