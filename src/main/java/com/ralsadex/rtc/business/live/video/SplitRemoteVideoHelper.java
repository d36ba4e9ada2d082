/*
 * Splits the first remote video track across two views: frames from track 0 pass through a
 * RemoteFrameVideoSink to frameListener, which cuts each frame into a top and a bottom half and
 * renders them on the renderers stored under keys 0 and 1. Views are registered by initialize and
 * attachRemoteView under their track index, which here only picks the slot. releaseTracks detaches
 * the listener and releases every registered renderer.
 */
package com.ralsadex.rtc.business.live.video;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.stream.RtcManager;

import live.viewer.ViewerRtcApi;

import handler.ComponentProvider;

import logging.Logger;

import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;

import tcl.webrtc.EglBase;
import tcl.webrtc.JavaI420Buffer;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.RendererCommon;
import tcl.webrtc.SurfaceViewRenderer;
import tcl.webrtc.VideoFrame;
import tcl.webrtc.VideoTrack;

public class SplitRemoteVideoHelper extends BaseVideoHelper {


  /**
   * Slot to renderer, 0 for the top half and 1 for the bottom; a concurrent map so the frame
   * callback can read it while views are added or removed.
   */
  private Map<Integer, SurfaceViewRenderer> remoteRenderers = new ConcurrentHashMap<>();

  /**
   * Sink added to track 0 in initialize; it forwards frames to its observers, here frameListener.
   * releaseTracks sets it to null.
   */
  private RemoteFrameVideoSink frameDispatcher = new RemoteFrameVideoSink();

  private ComponentProvider componentProvider = null;

  public SplitRemoteVideoHelper(ComponentProvider componentProvider) {
    this.componentProvider = componentProvider;
    // Field initializers run before the constructor body, so frameListener is already set here
    // although it is declared below.
    frameDispatcher.addObserver(frameListener);
  }

  /**
   * Initializes the view with aspect-fit scaling on the given EGL context and stores it under the
   * slot; a second view for the same slot replaces the first in the map. No track sink is added
   * here, since frames arrive through frameDispatcher.
   */
  private void addSplitVideoView(SurfaceViewRenderer videoView,
                                 EglBase eglBase, int videoTrackIndex) {
    Logger.info(getTag(), "addVideoView2");


    try {
      videoView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
      videoView.init(eglBase.getEglBaseContext(), null);
      remoteRenderers.put(videoTrackIndex, videoView);
    } catch (Exception e) {
      Logger.error("SplitRemoteVideoHelper", "addVideoView2, Error in setting remote video view" + e);
    }
  }


  private String getTag() {
    return "SplitRemoteVideoHelper";
  }

  @Override
  public void initialize(MediaStream stream, final PeerConnection peerConnection, final EglBase eglBase, final TclSurfaceViewRenderer videoView) {
    Logger.info("SplitRemoteVideoHelper", "addRemoteStream");
    videoTracks = (stream.videoTracks != null && stream.videoTracks.size() > 0) ? stream.videoTracks : null;
    if(videoTracks != null) {
      videoTracks.get(0).addSink(frameDispatcher);
    }
    if(videoTracks != null && videoView != null) {
      ThreadPoolUtil.post(new Runnable() {
        @Override
        public void run() {
          try {
            addSplitVideoView(videoView, eglBase, 0);
          } catch (Exception e) {
            Logger.error("SplitRemoteVideoHelper", "addRemoteStream, Error in setting remote video view" + e);
          }
        }
      });
    }else{
      Logger.error("SplitRemoteVideoHelper", "addRemoteStream,Error in setting remote track");
    }
  }

  @Override
  public void attachRemoteView(TclSurfaceViewRenderer videoView, RtcManager data, int videoTrackIndex) {
    Logger.info(getTag(), "addVideoView");
    if(videoTracks != null && !videoTracks.isEmpty()){
      EglBase eglBase = componentProvider.getComponent(ViewerRtcApi.class).getEglBase();
      addSplitVideoView(videoView, eglBase, videoTrackIndex);
    }else {
      Logger.warn(getTag(), "addVideoView mVideoTrack is null, return");
      data.setRenderer(videoView);
    }

  }

  @Override
  public void releaseTracks() {
    super.releaseTracks();
    if (frameDispatcher != null) {
      frameDispatcher.removeObserver(frameListener);
      frameDispatcher = null;
    }
    if (remoteRenderers != null && !remoteRenderers.isEmpty()) {
      for (SurfaceViewRenderer renderer : remoteRenderers.values()) {
        if (renderer != null) renderer.release();
      }
      remoteRenderers.clear();
    }
  }

  @Override
  public void attachLocalView(TclSurfaceViewRenderer videoView, int videoTrackIndex) {
    Logger.info(getTag(), "removeVideoView");
    remoteRenderers.values().remove(videoView);
  }

  /**
   * 将每一帧按上下两半拆分，分别渲染到两个视图上
   */
  private FrameObserver frameListener = new FrameObserver() {
    @Override
    public void onFrame(VideoFrame frame, long firstFrameTimestampNs) {
      // With no renderer stored, the frame is skipped before any conversion or copying.
      if (remoteRenderers.size() <= 0) {
        Logger.warn("SplitRemoteVideoHelper", "onFrame, surfaceViewList is empty, return");
        return;
      } else {
        Logger.info("SplitRemoteVideoHelper", "onFrame, frame: " + frame + ", firstFrameInstance: "
                + firstFrameTimestampNs + ", surfaceViewList size: " + remoteRenderers.size());
      }

      // Converted to I420 so the planes can be read row by row; it is released right after the
      // copies below.
      VideoFrame.I420Buffer buffer = frame.getBuffer().toI420();
      int width = buffer.getWidth();
      int height = buffer.getHeight();
      // The top half gets height / 2 luma rows and the bottom the rest: height 720 gives 360 and
      // 360, height 721 gives 360 and 361.
      int step = height / 2;
      int yStride = buffer.getStrideY();
      int uStride = buffer.getStrideU();
      int vStride = buffer.getStrideV();
      ByteBuffer y = buffer.getDataY();
      ByteBuffer u = buffer.getDataU();
      ByteBuffer v = buffer.getDataV();
      // Arrays hold whole strided rows, padding included, and chroma planes have half as many
      // rows: for height 720 with yStride 768 and uStride 384, upY is 360 * 768 bytes and upU and
      // dnU are 180 * 384 each.
      byte[] upY = new byte[step * yStride];
      byte[] dnY = new byte[(height - step) * yStride];
      byte[] upU = new byte[(step / 2) * uStride];
      byte[] dnU = new byte[(step - step / 2) * uStride];
      byte[] upV = new byte[(step / 2) * vStride];
      byte[] dnV = new byte[(step - step / 2) * vStride];

      int count;
      // Each row is read by moving the plane's position to the row start and copying one stride
      // into the same offset.
      for (count = 0; count < step; ++count) {
        y.position(count * yStride);
        y.get(upY, count * yStride, yStride);
      }

      for (count = 0; count < height - step; ++count) {
        // Bottom luma rows start step rows into the plane.
        y.position(count * yStride + step * yStride);
        y.get(dnY, count * yStride, yStride);
      }

      for (count = 0; count < step / 2; ++count) {
        u.position(count * uStride);
        u.get(upU, count * uStride, uStride);
      }

      for (count = 0; count < step - step / 2; ++count) {
        // Bottom chroma rows start step / 2 rows into the plane; the V plane below follows the
        // same layout.
        u.position(count * uStride + step / 2 * uStride);
        u.get(dnU, count * uStride, uStride);
      }

      for (count = 0; count < step / 2; ++count) {
        v.position(count * vStride);
        v.get(upV, count * vStride, vStride);
      }

      for (count = 0; count < step - step / 2; ++count) {
        v.position(count * vStride + step / 2 * vStride);
        v.get(dnV, count * vStride, vStride);
      }
      // The byte arrays now hold everything needed, so the converted buffer can be released before
      // the halves are built.
      buffer.release();

      // Each half's planes are copied into direct buffers and rewound to position 0 so the wrapped
      // buffer reads from the first byte.
      ByteBuffer upYB = ByteBuffer.allocateDirect(upY.length);
      upYB.put(upY);
      upYB.position(0);

      ByteBuffer upUB = ByteBuffer.allocateDirect(upU.length);
      upUB.put(upU);
      upUB.position(0);


      ByteBuffer upVB = ByteBuffer.allocateDirect(upV.length);
      upVB.put(upV);
      upVB.position(0);

      // The top half keeps the source width and strides with step rows; no release callback is
      // given.
      JavaI420Buffer upSliced = JavaI420Buffer.wrap(width, step, upYB, yStride, upUB
              , uStride, upVB, vStride, null);
      // Both halves reuse the source frame's rotation and timestamp.
      VideoFrame f = new VideoFrame(upSliced, frame.getRotation(),
              frame.getRotation(), frame.getTimestampNs(), 0L);
      // If no renderer sits in slot 0, the top half is built but not shown.
      SurfaceViewRenderer topRenderer = remoteRenderers.get(0);
      if (topRenderer != null) {
        topRenderer.onFrame(f);
      }

      ByteBuffer dnYB = ByteBuffer.allocateDirect(dnY.length);
      dnYB.put(dnY);
      dnYB.position(0);

      ByteBuffer dnUB = ByteBuffer.allocateDirect(dnU.length);
      dnUB.put(dnU);
      dnUB.position(0);

      ByteBuffer dnVB = ByteBuffer.allocateDirect(dnV.length);
      dnVB.put(dnV);
      dnVB.position(0);

      // The bottom half has height - step rows.
      JavaI420Buffer dnSliced = JavaI420Buffer.wrap(width, height - step, dnYB, yStride, dnUB
              , uStride, dnVB, vStride, null);
      f = new VideoFrame(dnSliced, frame.getRotation(),
              frame.getRotation(), frame.getTimestampNs(), 0L);
      SurfaceViewRenderer bottomRenderer = remoteRenderers.get(1);
      // The bottom half is shown only when at least two renderers are stored and one sits in slot
      // 1.
      if (remoteRenderers.size() > 1 && bottomRenderer != null) {
        bottomRenderer.onFrame(f);
      }
    }
  };
}
