/*
 * Shows a remote stream's video tracks on renderers and can move one main renderer between tracks.
 * initialize keeps the stream's tracks in the inherited videoTracks list and attaches the given
 * view to track 0; attachRemoteView attaches further views by index. When onRemoteState has set
 * videoEnabled, the view attached at index 0 becomes the main renderer, and onIndexChanged moves
 * its sink from the current track to another.
 */
package com.ralsadex.rtc.business.live.video;

import app.stream.RtcManager;

import live.viewer.ViewerRtcApi;

import handler.ComponentProvider;

import logging.Logger;

import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;

import tcl.webrtc.EglBase;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.RendererCommon;
import tcl.webrtc.SurfaceViewRenderer;
import tcl.webrtc.VideoTrack;

public class RemoteVideoHelper extends BaseVideoHelper {

  private ComponentProvider componentProvider;
  /**
   * Main renderer that onIndexChanged moves between tracks; set only for index 0 while
   * videoEnabled is true, and cleared by releaseTracks.
   */
  private SurfaceViewRenderer remoteRenderer;
  /**
   * Index of the track currently feeding remoteRenderer, taken as 0 after attachment.
   */
  private int currentTrackIndex = 0;
  /**
   * Copied from data.isNoiseSuppression() by onRemoteState; while false, no main renderer is
   * recorded and track switching is refused.
   */
  private boolean videoEnabled = false;

  public RemoteVideoHelper(ComponentProvider componentProvider) {
    this.componentProvider = componentProvider;
  }

  /**
   * Sets aspect-fit scaling, initializes the view on the given EGL context and adds it as a sink
   * of the chosen track. The main renderer is recorded before the track checks, so it is kept even
   * if the sink is not added; any exception is logged.
   */
  private void addRemoteVideoView(SurfaceViewRenderer videoView, EglBase eglBase, int videoTrackIndex) {
    Logger.info(getTag(), "addVideoView2");
    if(videoTrackIndex == 0 && videoEnabled){
      remoteRenderer = videoView;
    }
    try {
      videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
      videoView.init(eglBase.getEglBaseContext(), null);
      if(videoTracks == null || videoTracks.size() < videoTrackIndex){
        Logger.warn("RemoteVideoHelper", "addVideoView fail, size < videoTrackIndex");
        return;
      }
      VideoTrack remoteVideoTrack = videoTracks.get(videoTrackIndex);
      if(remoteVideoTrack == null){
        Logger.warn("RemoteVideoHelper", "addVideoView fail, videoTrack");
        return;
      }
      Logger.info(getTag(), "addVideoView2, remoteVideoTrackId=" + remoteVideoTrack.id() + " videoTrackState=" + remoteVideoTrack.state());
      remoteVideoTrack.addSink(videoView);
    } catch (Exception e) {
      Logger.error("RemoteVideoHelper", "addVideoView2, Error in setting remote video view" + e);
    }
  }

  private String getTag() {
    return "RemoteVideoHelper";
  }

  @Override
  public void initialize(MediaStream stream, final PeerConnection peerConnection, final EglBase eglBase, final TclSurfaceViewRenderer surfaceViewRenderer) {
    Logger.info("RemoteVideoHelper", "addRemoteStream");
    videoTracks = (stream.videoTracks != null && stream.videoTracks.size() > 0) ? stream.videoTracks : null;
    if(videoTracks != null && surfaceViewRenderer != null) {
      ThreadPoolUtil.post(new Runnable() {
        @Override
        public void run() {
          try {
            addRemoteVideoView(surfaceViewRenderer, eglBase, 0);
          } catch (Exception e) {
            Logger.error("RemoteVideoHelper", "addRemoteStream, Error in setting remote video view" + e);
          }
        }
      });
    }else{
      Logger.error("RemoteVideoHelper", "addRemoteStream,Error in setting remote track");
    }
  }

  @Override
  public void attachRemoteView(TclSurfaceViewRenderer videoView, RtcManager data, int videoTrackIndex) {
    Logger.info(getTag(), "addVideoView");
    if(videoTracks != null && !videoTracks.isEmpty()){
      EglBase eglBase = componentProvider.getComponent(ViewerRtcApi.class).getEglBase();
      addRemoteVideoView(videoView, eglBase, videoTrackIndex);
    }else {
      Logger.warn(getTag(), "addVideoView mVideoTrack is null, return");
      data.setRenderer(videoView);
    }
  }

  @Override
  public void onIndexChanged(final int trackIndex) {
    Logger.warn("RemoteVideoHelper", "changeViewVideoTrack trackIndex=" + trackIndex);
    if(remoteRenderer == null || !videoEnabled) {
      Logger.warn("RemoteVideoHelper", "changeViewVideoTrack view null");
      return;
    }
    ThreadPoolUtil.post(new Runnable() {
      @Override
      public void run() {
        if(currentTrackIndex == trackIndex) {
          return;
        }
        if(videoTracks == null || videoTracks.size() <= trackIndex) {
          Logger.warn("RemoteVideoHelper", "addVideoView fail, size < videoTrackIndex");
          return;
        }
        VideoTrack remoteVideoTrackNow = videoTracks.get(trackIndex);

        if(remoteVideoTrackNow == null){
          Logger.warn("RemoteVideoHelper", "addVideoView fail, videoTrackNow");
          return;
        }
        VideoTrack remoteVideoTrackOld = videoTracks.get(currentTrackIndex);
        if(remoteVideoTrackOld == null){
          Logger.warn("RemoteVideoHelper", "addVideoView fail, videoTrackOld");
          return;
        }
        remoteVideoTrackOld.removeSink(remoteRenderer);
        Logger.info(getTag(), "addVideoView2, trackIndex=" + trackIndex);
        remoteVideoTrackNow.addSink(remoteRenderer);
        currentTrackIndex = trackIndex;
      }
    });
  }

  @Override
  public int getVideoCount() {
    return currentTrackIndex;
  }

  @Override
  public void onRemoteState(RtcManager data) {
    Logger.info("RemoteVideoHelper", "initRemoteVideoTrack");
    videoEnabled = data.isNoiseSuppression();
  }

  @Override
  public void releaseTracks() {
    // Dropping the main renderer makes a later onIndexChanged return early.
    super.releaseTracks();
    remoteRenderer = null;

  }

  @Override
  public void attachLocalView(TclSurfaceViewRenderer videoView, int videoTrackIndex) {
    Logger.info(getTag(), "removeVideoView");
    if(videoTracks != null && !videoTracks.isEmpty()){
      if(videoTracks.size() <= videoTrackIndex){
        Logger.warn(getTag(), "removeVideoView fail, mRemoteVideoTrackList.size() < videoTrackIndex return");
        return;
      }
      VideoTrack videoTrack = videoTracks.get(videoTrackIndex);
      videoTrack.removeSink(videoView);
    }else {
      Logger.warn(getTag(), "removeVideoView mVideoTrack is null, return");
    }
  }
}
