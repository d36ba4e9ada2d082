/*
 * Declares the video operations callers drive: binding a media stream and peer connection,
 * attaching local and remote renderers, switching and selecting cameras, starting and stopping
 * capture, and registering frame callbacks and observers. It extends MessageHandler, so each
 * implementation must also provide that type's handling.
 */
package com.ralsadex.rtc.business.live.video;

import tcl.webrtc.EglBase;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.VideoTrack;

import app.stream.RtcManager;
import app.stream.VideoParams;

import handler.MessageHandler;

/**
 * A public interface for managing video.
 */
public interface VideoController extends MessageHandler {
     void switchCamera();

     void setCameraIndex(int index);

     void initialize(MediaStream mediaStream, PeerConnection peerConnection, EglBase eglBase, TclSurfaceViewRenderer localView);

     void bindStream(MediaStream mediaStream, PeerConnection peerConnection);

     void attachLocalView(TclSurfaceViewRenderer localView, int index);

     void attachRemoteView(TclSurfaceViewRenderer remoteView, int attachType);

     void attachFirstRemoteView(TclSurfaceViewRenderer remoteView, RtcManager rtcManager, int attachType);

     void attachSecondRemoteView(TclSurfaceViewRenderer remoteView, RtcManager rtcManager, int attachType);

     void startRemoteCapture(VideoParams videoParams, RtcManager rtcManager);

     int getVideoCount();

     void startCapture();

     void addFrameObserver(FrameObserver frameObserver);

     void removeFrameObserver(FrameObserver frameObserver);

     /**
      * Takes one RemoteFrameCallback, which has a separate method for each of the first two
      * tracks.
      */
     void setFrameCallback(RemoteFrameCallback firstFrameCallback);

     void stopCapture();

     VideoTrack getVideoTrack(int index);

     void setLocalCallback(RtcManager rtcManager);

     void addFirstFrameObserver(FrameObserver frameObserver);

     void addSecondFrameObserver(FrameObserver frameObserver);

}
