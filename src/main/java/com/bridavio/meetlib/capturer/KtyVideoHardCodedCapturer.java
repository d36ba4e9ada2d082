package com.bridavio.meetlib.capturer;

import android.view.Surface;
import android.view.SurfaceHolder;

import kty.base.CaptureSource2;
import kty.base.MediaStream2;

import org.webrtc.Camera1Capturer;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;

/**
 * The camera capturer of the local preview whose frames go to the hardware encoder: a Camera1
 * capturer of the named camera that keeps the size and frame rate it was made with. It follows
 * the preview view's surface (as its SurfaceHolder.Callback); the encoder that draws into that
 * surface is part of the vendor's native WebRTC build and is not here, so the surface is only kept.
 */
public final class KtyVideoHardCodedCapturer extends Camera1Capturer implements CaptureSource2, SurfaceHolder.Callback {

    private final int width;
    private final int height;
    private final int fps;
    private final boolean faceFront;

    public KtyVideoHardCodedCapturer(int width, int height, int fps, boolean captureToTexture,
                                     boolean faceFront, String deviceName) {
        super(deviceName, null, captureToTexture);
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.faceFront = faceFront;
    }

    /**
     * The first camera facing the requested way, else the first camera listed, else "" when the
     * cameras cannot be listed.
     */
    public static String getDeviceName(boolean captureTexture, boolean faceFront) {
        try {
            CameraEnumerator enumerator = new Camera1Enumerator(captureTexture);
            String[] names = enumerator.getDeviceNames();
            for (String name : names) {
                if ((faceFront && enumerator.isFrontFacing(name)) || (!faceFront && enumerator.isBackFacing(name))) {
                    return name;
                }
            }
            return names.length > 0 ? names[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public boolean isFaceFront() {
        return faceFront;
    }

    @Override
    public void switchCamera() {
        switchCamera(null);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getFps() {
        return fps;
    }

    @Override
    public MediaStream2.VideoInfo.SourceType getVideoSource() {
        return MediaStream2.VideoInfo.SourceType.CAMERA;
    }

    private volatile Surface previewSurface;
    private volatile boolean previewSinkAdded;

    /**
     * Asks for the preview: frames are wanted on the preview surface from now on.
     */
    public void addVideoSink() {
        previewSinkAdded = true;
    }

    public boolean isPreviewing() {
        return previewSinkAdded && previewSurface != null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        previewSurface = holder.getSurface();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        previewSurface = holder.getSurface();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        previewSurface = null;
    }
}
