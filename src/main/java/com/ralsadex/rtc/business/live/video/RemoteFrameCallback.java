/*
 * Receives the first frame of the first and second remote tracks.
 */
package com.ralsadex.rtc.business.live.video;

import tcl.webrtc.VideoFrame;

public interface RemoteFrameCallback {

     void onSecondTrackFrame(VideoFrame videoFrame);

     void onFirstTrackFrame(VideoFrame videoFrame);
}
