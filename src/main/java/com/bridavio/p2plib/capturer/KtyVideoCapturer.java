package com.bridavio.p2plib.capturer;

import android.text.TextUtils;

import com.bridavio.p2pbase.Stream;
import com.bridavio.p2pbase.VideoCapturer;

import org.webrtc.Camera1Capturer;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;

/**
 * The camera capturer of a P2P call, as the conference library's KtyVideoCapturer: the camera
 * facing the asked way (else the first one), with the size and frame rate to capture.
 */
public final class KtyVideoCapturer extends Camera1Capturer implements VideoCapturer {

    private int width, height, fps;
    private boolean initialState = true;

    private KtyVideoCapturer(String cameraName, boolean captureToTexture) {
        super(cameraName, null, captureToTexture);
    }

    /**
     * Returns null when no camera is found.
     */
    public static KtyVideoCapturer create(int width, int height, int fps, boolean captureTexture, boolean faceFront) {
        String deviceName = getDeviceName(captureTexture, faceFront);
        if (TextUtils.isEmpty(deviceName)) {
            return null;
        }
        KtyVideoCapturer capturer = new KtyVideoCapturer(deviceName, captureTexture);
        capturer.width = width;
        capturer.height = height;
        capturer.fps = fps;
        return capturer;
    }

    /**
     * Whether the video starts on (the stream is made with the camera open) or off.
     */
    public void setInitialState(boolean open) {
        this.initialState = open;
    }

    public boolean getInitialState() {
        return initialState;
    }

    public void switchCamera() {
        switchCamera(null);
    }

    private static String getDeviceName(boolean captureTexture, boolean faceFront) {
        String deviceName = null;
        try {
            CameraEnumerator enumerator = new Camera1Enumerator(captureTexture);
            for (String name : enumerator.getDeviceNames()) {
                if ((enumerator.isFrontFacing(name) && faceFront) || (enumerator.isBackFacing(name) && !faceFront)) {
                    deviceName = name;
                    break;
                }
            }
            if (deviceName == null) {
                deviceName = enumerator.getDeviceNames()[0];
            }
        } catch (Exception e) {
            deviceName = "";
            e.printStackTrace();
        }
        return deviceName;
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
    public Stream.StreamSourceInfo.VideoSourceInfo getVideoSource() {
        return Stream.StreamSourceInfo.VideoSourceInfo.CAMERA;
    }
}
