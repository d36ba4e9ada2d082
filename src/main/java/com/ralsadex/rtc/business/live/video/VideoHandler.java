/*
 * Implements VideoController by routing each call to a LocalVideoHelper or to a remote helper,
 * which is a SplitRemoteVideoHelper or a RemoteVideoHelper depending on isSplit at construction.
 * setLocalCallback creates the local tracks and passes remote state once; the capture, stream and
 * local view calls rely on it having run. Calls go by the helper method they reach, so for example
 * attachSecondRemoteView works on a local track.
 */
package com.ralsadex.rtc.business.live.video;

import android.content.Context;

import app.stream.RtcManager;
import app.stream.VideoParams;

import handler.BaseHandler;
import handler.ComponentProvider;

import logging.Logger;

import tcl.webrtc.EglBase;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.VideoTrack;

public class VideoHandler extends BaseHandler implements VideoController {

  private LocalVideoHelper localHelper = null;
  /**
   * Split or non-split remote helper, fixed at construction.
   */
  private BaseVideoHelper remoteHelper = null;
  //是否已执行过 initView
  private boolean initialized = false;



  /**
   * isSplit picks the helper that renders the first remote track as two halves; otherwise the
   * plain remote helper is used. value is passed on to BaseHandler.
   */
  public VideoHandler(ComponentProvider componentProvider, Context context,
                      String value, boolean isSplit){
    super(componentProvider, value);
    localHelper = new LocalVideoHelper(context, componentProvider);
    if(isSplit) {
      remoteHelper = new SplitRemoteVideoHelper(componentProvider);
    }else{
      remoteHelper = new RemoteVideoHelper(componentProvider);
    }
  }

  public String getTag() {
    return  getTagPrefix() + "VideoHandler";
  }



  @Override
  public void setLocalCallback(RtcManager data) {
    Logger.info(getTag(), "initView");
    if(initialized){
      Logger.info(getTag(), "initView, hasInit is true, return");
      return;
    }
    initialized = true;
    localHelper.initLocalVideoTracks(data);
    remoteHelper.onRemoteState(data);
  }

  @Override
  public void attachFirstRemoteView(TclSurfaceViewRenderer videoView,
                                    RtcManager data,int videoTrackIndex) {
    Logger.info(getTag(), "addVideoView");
    remoteHelper.attachRemoteView(videoView, data, videoTrackIndex);
  }

  @Override
  public void attachSecondRemoteView(TclSurfaceViewRenderer videoView,
                                     RtcManager data, int videoTrackIndex) {
    localHelper.addLocalVideoView(videoView, data, videoTrackIndex);
  }

  @Override
  public void addFrameObserver(FrameObserver observer) {
    remoteHelper.registerFirstFrameObserver(observer);
  }

  @Override
  public int getVideoCount() {
    return remoteHelper.getVideoCount();
  }

  @Override
  public void startCapture() {
    localHelper.startCapture();
  }

  @Override
  public void bindStream(MediaStream mediaStream, PeerConnection peerConnection) {
    Logger.info(getTag(), " addLocalStream");
    localHelper.addLocalStream(mediaStream, peerConnection);
  }

  @Override
  public void attachLocalView(TclSurfaceViewRenderer videoView, int videoTrackIndex) {
    Logger.info(getTag(), "removeLocalVideoView");

    localHelper.removeLocalVideoView(videoView, videoTrackIndex);
  }

  @Override
  public VideoTrack getVideoTrack(int videoTrackIndex) {
    return remoteHelper.getVideoTrack(videoTrackIndex);
  }

  @Override
  public void removeFrameObserver(FrameObserver observer) {
    remoteHelper.unregisterFirstFrameObserver(observer);
  }


  @Override
  public void addFirstFrameObserver(FrameObserver videoObserver) {
    remoteHelper.unregisterSecondFrameObserver(videoObserver);
  }

  @Override
  public void setFrameCallback(RemoteFrameCallback videoObserver) {
    remoteHelper.setFrameCallbacks(videoObserver);
  }

  @Override
  public void startRemoteCapture(VideoParams intentData, RtcManager data) {
    Logger.info(getTag(), "startPushVideo");
    localHelper.startPushVideo(intentData, data);
  }

  @Override
  public void release() {
    Logger.info(getTag(), "release");
    try {
      localHelper.dispose();
      remoteHelper.releaseTracks();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void stopCapture() {
    localHelper.stopCapture();
  }


  @Override
  public void switchCamera() {
      Logger.info(getTag(), "switchCamera");
      localHelper.switchCamera3();
  }

  @Override
  public void setCameraIndex(int trackIndex) {
    Logger.warn("VideoHandler", "changeViewVideoTrack trackIndex=" + trackIndex);
    // With the non-split helper this moves the main renderer to another track.
    remoteHelper.onIndexChanged(trackIndex);
  }

  @Override
  public void addSecondFrameObserver(FrameObserver videoObserver) {
    // Delegates to unregisterFirstFrameObserver, the same call as removeFrameObserver.
    remoteHelper.unregisterFirstFrameObserver(videoObserver);
  }


  @Override
  public void attachRemoteView(TclSurfaceViewRenderer videoView, int videoTrackIndex) {
    // Detaches the view from a remote track, or with the split helper from its slot.
    Logger.info(getTag(), "removeVideoView");
    remoteHelper.attachLocalView(videoView, videoTrackIndex);
  }


  @Override
  public void initialize(MediaStream stream, PeerConnection peerConnection,
                         EglBase eglBase, TclSurfaceViewRenderer surfaceViewRenderer){
    remoteHelper.initialize(stream, peerConnection, eglBase, surfaceViewRenderer);
  }


}
