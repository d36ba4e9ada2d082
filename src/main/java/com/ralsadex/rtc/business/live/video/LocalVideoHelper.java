/*
 * Drives the local side of an RTC video session: it builds one video source and track per
 * simulcast layer, feeds one of those sources from a camera or screen capturer, publishes the
 * tracks through a media stream onto a peer connection, and attaches or detaches renderer sinks.
 * initLocalVideoTracks has to run before startPushVideo, addLocalStream and the view calls,
 * because they read the track and source lists it creates. startPushVideo stores the capture
 * parameters and the capturer that startCapture, stopCapture and switchCamera3 later reuse.
 */
package com.ralsadex.rtc.business.live.video;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.stream.RtcManager;
import app.stream.VideoParams;

import live.viewer.ViewerRtcApi;

import handler.ComponentProvider;

import logging.Logger;

import tcl.webrtc.Camera1Enumerator;
import tcl.webrtc.CameraEnumerator;
import tcl.webrtc.CameraVideoCapturer;
import tcl.webrtc.EglBase;
import tcl.webrtc.Logging;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.ScreenCapturerAndroid;
import tcl.webrtc.SurfaceTextureHelper;
import tcl.webrtc.VideoCapturer;
import tcl.webrtc.VideoSource;
import tcl.webrtc.VideoTrack;

/**
 * RTC视频的流数据（本地）交互
 */
public class LocalVideoHelper {

  /**
   * Application context handed to the capturer; dispose sets it to null, so a startPushVideo after
   * dispose fails inside its try block and is only logged.
   */
  private Context context;

  /**
   * Used to look up ViewerRtcApi for the shared EglBase that both the renderers and the texture
   * helper need.
   */
  private ComponentProvider componentProvider;


  /**
   * Stream given by addLocalStream; the local tracks are added to it before it is handed to the
   * peer, and dispose disposes it.
   */
  private MediaStream localMediaStream;


  /**
   * Parameters from the last startPushVideo, kept so startCapture can restart capture with the
   * same size, frame rate and scaling.
   */
  private VideoParams localVideoParams;

  /**
   * Null until initLocalVideoTracks runs; entry i is the track built on entry i of
   * localVideoSources.
   */
  private List<VideoTrack> localVideoTracks = null;


  /**
   * 视频源
   */
  private List<VideoSource> localVideoSources;

  /**
   * 视频采集器
   */
  private VideoCapturer videoCapturer;



  /**
   * Recreated on every startPushVideo with the shared EGL context and passed to the capturer.
   */
  private SurfaceTextureHelper surfaceTextureHelper;

  public LocalVideoHelper(Context context, ComponentProvider componentProvider){
    this.context = context;
    this.componentProvider = componentProvider;
  }



  /**
   * Adds each local track to the stream, then adds every video track the stream holds to the peer
   * under the stream's ID. A refused track is logged and the loop moves on. With no tracks or no
   * stream it returns without touching the peer.
   */
  private void addLocalVideoTrackToPeer(PeerConnection peer) {
    if(localVideoTracks == null) {
      Logger.warn(getTag(), "addLocalVideoTrackToPeer, mLocalVideoTrack is null, return");
      return;
    }
    if(localMediaStream == null) {
      Logger.warn(getTag(), "addLocalVideoTrackToPeer, mLocalMediaStream is null, return");
      return;
    }
    for (VideoTrack track: localVideoTracks) {
      if (!localMediaStream.addTrack(track)) {
        Logger.error("LocalVideoHelper", "addLocalVideoTrackToPeer,Add video track failed");
      }
    }
    // Iterating the stream's own list means tracks it already held before this call are added to
    // the peer as well.
    for (int x = 0; x < localMediaStream.videoTracks.size(); x++) {
      peer.addTrack(localMediaStream.videoTracks.get(x), Collections.singletonList(localMediaStream.getId()));
    }
  }


  private String getTag() {
    return "LocalVideoHelper";
  }


  public void addLocalStream(MediaStream stream, PeerConnection peerConnection) {
    Logger.info(getTag(), " addLocalStream");
    localMediaStream = stream;
    addLocalVideoTrackToPeer(peerConnection);
  }

  /**
   * Initializes the renderer on the shared EGL context and adds it as a sink of the track at
   * videoTrackIndex. It returns with a warning when there are no tracks, data or EGL is missing,
   * or the index is out of range; with 2 tracks, index 2 is rejected because 2 <= 2.
   */
  public void addLocalVideoView(TclSurfaceViewRenderer videoView, RtcManager data, int videoTrackIndex) {
    if(localVideoTracks !=null && !localVideoTracks.isEmpty()){
      if(data == null) {
        Logger.warn(getTag(), "addLocalVideoView data is null, return");
        return;
      }
      EglBase eglBase = componentProvider.getComponent(ViewerRtcApi.class).getEglBase();
      if(eglBase == null) {
        Logger.warn(getTag(), "addLocalVideoView eglBase is null, return");
        return;
      }
      if(localVideoTracks.size() <= videoTrackIndex) {
        Logger.warn(getTag(), "addLocalVideoView mLocalVideoTrackList.size() < videoTrackIndex, return");
        return;
      }
      videoView.init(eglBase.getEglBaseContext(), null);
      localVideoTracks.get(videoTrackIndex).addSink(videoView);
    }else {
      Logger.warn(getTag(), "removeVideoView mVideoTrack is null, return");
    }
  }


  /**
   * Creates data.getSimulcastCount() source/track pairs from the factory, with IDs KvsVideoTrack0,
   * KvsVideoTrack1 and so on; a count of 0 leaves both lists empty. Copy-on-write lists let
   * dispose and the view calls iterate while other calls change them.
   */
  void initLocalVideoTracks(RtcManager data) {
    localVideoTracks = new CopyOnWriteArrayList<>();
    localVideoSources = new CopyOnWriteArrayList<>();
    for (int i = 0; i < data.getSimulcastCount(); i++) {
      VideoSource localVideoSource = data.getFactory().createVideoSource(false);
      VideoTrack localVideoTrack = data.getFactory().createVideoTrack("KvsVideoTrack" + i, localVideoSource);
      localVideoSources.add(localVideoSource);
      localVideoTracks.add(localVideoTrack);
    }
  }

  /**
   * The capturer is stopped first; sources are then disposed before the capturer, the stream and
   * the texture helper. The track list is
   * only emptied here. Both lists end as null, so later view calls log and return.
   */
  public void dispose() {
    // Stopping first means the capturer is no longer pushing frames when the sources it feeds are
    // disposed below.
    stopCapture();
    if(localVideoSources != null) {
      for (VideoSource source : localVideoSources) {
        source.dispose();
      }
      localVideoSources.clear();
      localVideoSources = null;
    }
    //销毁前，关闭摄像头
    if (videoCapturer != null) {
      videoCapturer.dispose();
    }
    if(localMediaStream != null)
      localMediaStream.dispose();
    if(surfaceTextureHelper != null)
      surfaceTextureHelper.dispose();

    if(localVideoTracks != null) {
      localVideoTracks.clear();
      localVideoTracks = null;
    }
    context = null;
  }


  /**
   * Detaches the renderer from the track at videoTrackIndex without releasing it; an index at or
   * past the list size, or an empty or null list, only logs.
   */
  public void removeLocalVideoView(TclSurfaceViewRenderer videoView, int videoTrackIndex) {
    Logger.info(getTag(), "removeLocalVideoView");
    if(localVideoTracks !=null && !localVideoTracks.isEmpty()){
      if(localVideoTracks.size() <= videoTrackIndex){
        Logger.warn(getTag(), "removeVideoView fail, mRemoteVideoTrackList.size() < videoTrackIndex return");
        return;
      }
      VideoTrack videoTrack = localVideoTracks.get(videoTrackIndex);
      videoTrack.removeSink(videoView);
    }else {
      Logger.warn(getTag(), "removeLocalVideoView mVideoTrack is null, return");
    }
  }


  /**
   * Does nothing until startPushVideo has stored parameters and created a capturer. Uses the
   * scaled start when isNeedScale is set; any exception is printed and swallowed.
   */
  void startCapture() {
    if(videoCapturer == null || localVideoParams == null) {
      return;
    }
    try {
      Logger.info(getTag(), "startCapture");
      if(localVideoParams.isNeedScale()){
        videoCapturer.startCaptureWithScale(localVideoParams.getWidth(), localVideoParams.getHeight(), localVideoParams.getFps(),
                localVideoParams.getScaleWidth(), localVideoParams.getScaleHeight());
      }else{
        videoCapturer.startCapture(localVideoParams.getWidth(), localVideoParams.getHeight(), localVideoParams.getFps());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }



  /**
   * The parameters are stored before the isOpenCamera check, so startCapture sees them even when
   * this returns early. Otherwise it disposes any previous capturer and texture helper, creates a
   * new helper, builds a screen or camera capturer, binds it to one source's observer and starts
   * capture. Any exception along the way is only logged, which can leave the new helper in place
   * with no running capturer.
   */
  void startPushVideo(VideoParams intentData, RtcManager data) {
    Logger.info(getTag(), "startPushVideo localVideoParams  " + intentData.toString());
    localVideoParams = intentData;
    if(!intentData.isOpenCamera()){
      Logger.warn(getTag(), "startPushVideo， is not open camera, return");
      return;
    }
    try {
      EglBase eglBase = componentProvider.getComponent(ViewerRtcApi.class).getEglBase();
      // A repeated startPushVideo replaces the capturer rather than adding a second one.
      if (videoCapturer != null) {
        stopCapture();
        videoCapturer.dispose();
        videoCapturer = null;
      }
      if (surfaceTextureHelper != null) {
        surfaceTextureHelper.dispose();
        surfaceTextureHelper = null;
      }
      surfaceTextureHelper = SurfaceTextureHelper.create(SurfaceTextureHelper.class.getSimpleName(), eglBase.getEglBaseContext());
      if (intentData.isScreencast()) {
        videoCapturer = createScreenCapturer(intentData.getScreencastIntent());
      } else {
        videoCapturer = createCameraCapturer(new Camera1Enumerator(false), intentData.isUseFrontCamera());
      }
      // getStartBitrate is used as a source index when it is below the source count, else 0: with
      // 3 sources, 2 selects source 2 and 5 falls back to 0. Only the chosen source receives
      // captured frames.
      int videoTrackIndex = (data.getStartBitrate() < localVideoSources.size()) ? data.getStartBitrate() : 0;
      Logger.info("LocalVideoHelper", "push video track index = " + videoTrackIndex);
      videoCapturer.initialize(surfaceTextureHelper, context.getApplicationContext(), localVideoSources.get(videoTrackIndex).getCapturerObserver(), data.isAecDump());
      if(intentData.isNeedScale()){
        videoCapturer.startCaptureWithScale(intentData.getWidth(), intentData.getHeight(), intentData.getFps(), intentData.getScaleWidth(), intentData.getScaleHeight());
      }else{
        videoCapturer.startCapture(intentData.getWidth(), intentData.getHeight(), intentData.getFps());
      }
    } catch (Exception e) {
      Logger.error("LocalVideoHelper", "startPushVideo, Error in setting local video view" + e);
    }

  }

  void stopCapture() {
    if (videoCapturer != null) {
      try {
        Logger.info(getTag(), "stopCapture");
        videoCapturer.stopCapture();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
  }


  /**
   * Wraps the media projection permission result; the projection stop callback does nothing beyond
   * the superclass. MediaProjection needs API 21, hence the annotation.
   */
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  private VideoCapturer createScreenCapturer(@NonNull Intent mediaProjectionPermissionResultData) {
    return new ScreenCapturerAndroid(mediaProjectionPermissionResultData, new MediaProjection.Callback() {
      @Override
      public void onStop() {
        super.onStop();
      }
    });
  }


  /**
   * Returns a capturer for the first enumerated device whose facing matches isFront and whose
   * createCapturer result is non-null, with no event handler. If none matches, for example no back
   * camera when isFront is false, it returns null and the initialize call in startPushVideo
   * throws, which is caught and logged.
   */
  private VideoCapturer createCameraCapturer(CameraEnumerator enumerator, boolean isFront) {
    final String[] deviceNames = enumerator.getDeviceNames();
    Logging.d("LocalVideoHelper", "Enumerating cameras");
    for (String deviceName: deviceNames) {
      if(isFront){
        if (enumerator.isFrontFacing(deviceName)) {
          Logging.d("LocalVideoHelper", "Camera created");
          CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

          if (videoCapturer != null) {
            return videoCapturer;
          }
        }
      }else {
        if (!enumerator.isFrontFacing(deviceName)) {
          Logging.d("LocalVideoHelper", "Camera created");
          CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

          if (videoCapturer != null) {
            return videoCapturer;
          }
        }
      }
    }
    return null;
  }

  /**
   * Acts only when the capturer is a camera capturer; a screen capturer or no capturer is ignored,
   * and no completion handler is passed.
   */
  void switchCamera3() {
    if(videoCapturer instanceof CameraVideoCapturer){
      CameraVideoCapturer cameraVideoCapturer = (CameraVideoCapturer) videoCapturer;
      cameraVideoCapturer.switchCamera(null);
    }
  }
}
