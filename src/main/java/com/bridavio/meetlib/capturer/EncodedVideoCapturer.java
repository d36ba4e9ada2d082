/*
 * Feeds already-encoded video into the WebRTC capture pipeline as a CaptureSource2. initialize
 * stores the observer that receives frames, and startCapture sets the running flag that gates
 * sendFrame, so frames pushed before start or after stopCapture are dropped. Each sendFrame wraps
 * a direct ByteBuffer as an EncodedVideoBuffer using the width and height fixed at construction,
 * stamps it, hands it to the observer and releases it. Start and stop also notify an optional
 * OnCaptureCallback.
 */
package com.bridavio.meetlib.capturer;

import android.content.Context;
import android.os.SystemClock;

import com.bridavio.meetlib.callback.EncodedVideoSender;

import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import kty.base.CaptureSource2;
import kty.base.MediaStream2;

import org.webrtc.CapturerObserver;
import org.webrtc.EncodedVideoBuffer;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoFrame;

public class EncodedVideoCapturer implements EncodedVideoSender, CaptureSource2 {
    private static final String TAG = "EncodedVideoCapturer";
    private CapturerObserver mCaptureObserver;
    private SurfaceTextureHelper mSurfaceTextureHelper;

    public interface OnCaptureCallback {
        void onCaptureStart();
        void onCaptureStop();
    }

    private OnCaptureCallback mCallback;

    private int width, height, fps;
    /**
     * Gate for sendFrame: false until startCapture runs, and false again after stopCapture.
     */
    boolean bRunning = false;

    public EncodedVideoCapturer(int width, int height, int fps) {
        this.width = width;
        this.height = height;
        this.fps = fps;
    }

    @Override
    public void changeCaptureFormat(int width, int height, int fps) {

    }

    @Override
    public void dispose() {
        // The helper is null until initialize runs, so calling dispose before initialize does
        // nothing.
        if (mSurfaceTextureHelper != null) {
            mSurfaceTextureHelper.dispose();
        }
    }

    @Override
    public int getFps() {
        return fps;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public MediaStream2.VideoInfo.SourceType getVideoSource() {
        return MediaStream2.VideoInfo.SourceType.CAMERA;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.mSurfaceTextureHelper = surfaceTextureHelper;
        this.mCaptureObserver = capturerObserver;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void sendFrame(ByteBuffer buffer, boolean iskeyframe) {
        if (!bRunning) {
            return;
        }
        VideoFrame.Buffer videoFrameBuffer;
        // Only direct buffers are accepted; a heap buffer throws instead of being wrapped.
        if (buffer.isDirect()) {
            videoFrameBuffer = new EncodedVideoBuffer(buffer, width, height, iskeyframe, null);
        } else {
            throw new RuntimeException("unsupport buffer,only support direct buffer");
        }

        // Rotation is 0, and the timestamp is the boot-relative clock converted to nanoseconds, so
        // an elapsedRealtime of 1500 ms becomes 1,500,000,000 ns.
        VideoFrame frame = new VideoFrame(videoFrameBuffer, 0,
                TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime()));
        if (mCaptureObserver != null) {
            mCaptureObserver.onFrameCaptured(frame);
        }
        // The frame is released once the observer returns, so an observer that keeps it past
        // onFrameCaptured must retain it.
        frame.release();
    }

    public void setCaptureCallback(OnCaptureCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void startCapture(int width, int height, int fps) {
        // The requested size and rate are not applied, so frames keep the constructor's width and
        // height; initialize must already have set the observer.
        bRunning = true;
        mCaptureObserver.onCapturerStarted(true);
        if (mCallback!= null) {
            mCallback.onCaptureStart();
        }
    }

    @Override
    public void stopCapture() {
        // This dereferences the observer without a null check, so initialize must have run first.
        mCaptureObserver.onCapturerStopped();
        bRunning = false;
        if (mCallback!= null) {
            mCallback.onCaptureStop();
        }
    }

    @Override
    public void switchCamera() {

    }
}
