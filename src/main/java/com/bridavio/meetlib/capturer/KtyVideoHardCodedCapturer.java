package com.bridavio.meetlib.capturer;

import kty.base.CaptureSource2;
import kty.base.MediaStream2;

import org.webrtc.Camera1Capturer;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;

/**
 * The camera capturer of the local preview whose frames go to the hardware encoder: a Camera1
 * capturer of the named camera that keeps the size and frame rate it was made with.
 */
public final class KtyVideoHardCodedCapturer extends Camera1Capturer implements CaptureSource2 {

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
}
