/*
 * Holds the list of video tracks and, for each of the first two tracks, a RemoteFrameVideoSink
 * that hands the track's first frame to a RemoteFrameCallback and every frame to registered
 * FrameObservers. setFrameCallbacks must run after videoTracks is filled and before the register
 * calls. Registering only adds to a sink that already exists, and otherwise logs and returns.
 * Observers live on the sink, so replacing a sink drops the observers added before it.
 */
package com.ralsadex.rtc.business.live.video;

import java.util.List;

import app.stream.RtcManager;

import logging.Logger;

import tcl.webrtc.EglBase;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.VideoTrack;

/**
 * Base video helper
 */
public class BaseVideoHelper {
    /**
     * Index 0 feeds firstRemoteSink and index 1 feeds secondRemoteSink; the list is null until
     * assigned from outside.
     */
    public List<VideoTrack> videoTracks = null;

    private RemoteFrameVideoSink firstRemoteSink = null;

    private RemoteFrameVideoSink secondRemoteSink = null;

    public void initialize(MediaStream mediaStream,
                           PeerConnection peerConnection,
                           EglBase eglBase,
                           TclSurfaceViewRenderer localView) {
        throw null;
    }


    public void attachRemoteView(TclSurfaceViewRenderer remoteView,
                                 RtcManager rtcManager,
                                 int position) {
        throw null;
    }

    public void onIndexChanged(int index) {
    }

    public int getVideoCount() {
        return 0;
    }

    public VideoTrack getVideoTrack(int index) {
        // Returns null when no list is set or index is at or past its size, e.g. size 1 and index
        // 1.
        if (videoTracks != null && videoTracks.size() > index) {
            return videoTracks.get(index);
        }
        return null;
    }

    public void onRemoteState(RtcManager rtcManager) {
    }

    /**
     * Attach sinks that pass the first frame of the first and second video tracks to the callback
     */
    public void setFrameCallbacks(RemoteFrameCallback callback) {
        if (videoTracks != null && !videoTracks.isEmpty()) {
            // The old sink comes off the track first, so the track never feeds two sinks from this
            // helper.
            if (firstRemoteSink != null) {
                videoTracks.get(0).removeSink(firstRemoteSink);
            }
            firstRemoteSink = new RemoteFrameVideoSink(callback::onFirstTrackFrame);
            videoTracks.get(0).addSink(firstRemoteSink);
        }

        // Checked independently of the first block, so a one-track list gets only a first-track
        // sink.
        if (videoTracks!=null&&videoTracks.size() > 1) {
            if (secondRemoteSink != null) {
                videoTracks.get(1).removeSink(secondRemoteSink);
            }
            secondRemoteSink = new RemoteFrameVideoSink(callback::onSecondTrackFrame);
            videoTracks.get(1).addSink(secondRemoteSink);
        }
    }

    /**
     * Register for observation of the first video track's frames
     */
    public void registerFirstFrameObserver(FrameObserver callback) {
        if (firstRemoteSink == null) {
            Logger.warn("BaseVideoHelper", "registerFrameObserver firstRemoteFrameVideoSink is null, return");
            return;
        }
        firstRemoteSink.addObserver(callback);
    }

    /**
     * Register for observation of the second video track's frames
     */
    public void registerSecondFrameObserver(FrameObserver callback) {
        if (secondRemoteSink == null) {
            Logger.warn("BaseVideoHelper", "registerFrameObserver secondRemoteFrameVideoSink is null, return");
            return;
        }
        secondRemoteSink.addObserver(callback);
    }

    /**
     * Clear the video track list
     */
    public void releaseTracks() {
        if (videoTracks != null) {
            // clear empties the list object itself, so any other holder of the same list also sees
            // it empty.
            videoTracks.clear();
            videoTracks = null;
        }
    }

    public void attachLocalView(TclSurfaceViewRenderer localView, int index) {
        throw null;
    }

    public void unregisterFirstFrameObserver(FrameObserver callback) {
        // Unlike the register methods, a missing sink here returns silently.
        if (firstRemoteSink == null) {
            return;
        }
        firstRemoteSink.removeObserver(callback);
    }

    public void unregisterSecondFrameObserver(FrameObserver callback) {
        if (secondRemoteSink == null) {
            return;
        }
        secondRemoteSink.removeObserver(callback);
    }
}
