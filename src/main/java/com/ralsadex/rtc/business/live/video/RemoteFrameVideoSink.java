/*
 * Video sink that passes the first frame it receives to a one-shot FrameCallback, and every frame
 * to each registered FrameObserver with a timestamp relative to that first frame.
 */
package com.ralsadex.rtc.business.live.video;

import java.util.concurrent.CopyOnWriteArrayList;

import tcl.webrtc.VideoFrame;
import tcl.webrtc.VideoSink;

public class RemoteFrameVideoSink implements VideoSink {
    /**
     * Copy-on-write, so adding or removing an observer during delivery on another thread does not
     * disturb the loop, which walks a snapshot.
     */
    private CopyOnWriteArrayList<FrameObserver> observers = new CopyOnWriteArrayList<>();
    private FrameCallback frameCallback;
    private long startTimestampNs = 0;
    private long baseTimestampNs = 0;
    private boolean firstFrame = true;

    public RemoteFrameVideoSink(FrameCallback frameCallback) {
        this.frameCallback = frameCallback;
    }

    public RemoteFrameVideoSink() {
    }

    void addObserver(FrameObserver callback) {
        // Duplicates are ignored, so each observer gets each frame once.
        if (observers.contains(callback)) {
            return;
        }
        observers.add(callback);
    }

    void removeObserver(FrameObserver callback) {
        if (!observers.contains(callback)) {
            return;
        }
        observers.remove(callback);
    }

    public interface FrameCallback {
        void onFrame(VideoFrame videoFrame);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (startTimestampNs == 0 ) {
            startTimestampNs = frame.getTimestampNs();
        }
        if(firstFrame){
            baseTimestampNs = frame.getTimestampNs();
            firstFrame =false;
        }
        // The frame callback fires only once, on the first frame
        if (frameCallback != null) {
            frameCallback.onFrame(frame);
            frameCallback = null;
        }
        for (FrameObserver callback : observers) {
            // Example: a first frame at 5,000,000,000 ns gives 0, and a frame at 5,033,000,000 ns
            // gives 33,000,000.
            callback.onFrame(frame, frame.getTimestampNs() - baseTimestampNs);
        }
    }
}
