/*
 * Wraps a Camera1 WebRTC capturer as a CaptureSource2. create picks a camera by facing through
 * getDeviceName and returns null when no camera name is found. Otherwise it stores the requested
 * width, height and fps, which the getters report to the kty layer. switchCamera and dispose
 * delegate to Camera1Capturer.
 */
package com.bridavio.meetlib.capturer;

import android.text.TextUtils;

import kty.base.CaptureSource2;
import kty.base.MediaStream2;

import org.webrtc.Camera1Capturer;
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;

public final class KtyVideoCapturer extends Camera1Capturer implements CaptureSource2 {

    private int width, height, fps;

    /**
     * Private, so only create builds instances; captureToTexture goes on to Camera1Capturer, and
     * the event handler is null.
     */
    private KtyVideoCapturer(String cameraName, boolean captureToTexture) {
        super(cameraName, null, captureToTexture);
    }

    public static KtyVideoCapturer create(int width, int height, int fps, boolean captureTexture, boolean faceFront) {

        String deviceName = getDeviceName(captureTexture, faceFront);

        // An empty name means enumeration threw, so null is returned and callers must check for
        // it.
        if (!TextUtils.isEmpty(deviceName)) {

            KtyVideoCapturer capturer = new KtyVideoCapturer(deviceName, captureTexture);
            capturer.width = width;
            capturer.height = height;
            capturer.fps = fps;

            return capturer;
        } else {
            return null;
        }
    }

    @Override
    public void switchCamera() {
        // The null handler means the outcome of the switch is not reported back.
        switchCamera(null);
    }

    @Override
    public void dispose() {
        super.dispose();
    }


    /**
     * Returns the first camera whose facing matches faceFront from an enumerator built with
     * captureTexture. For example, with faceFront true and a list holding a back camera and then a
     * front one, the front one is chosen. If no camera matches, the first listed camera is used.
     * Any exception, such as indexing an empty list, yields an empty string.
     */
    private static String getDeviceName(boolean captureTexture, boolean faceFront) {

        String deviceName = null;

        try {

            CameraEnumerator enumerator = new Camera1Enumerator(captureTexture);

            for (String deviceNamex : enumerator.getDeviceNames()) {
                if ((enumerator.isFrontFacing(deviceNamex) && faceFront) || (enumerator.isBackFacing(deviceNamex) && !faceFront)) {
                    deviceName = deviceNamex;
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
    public MediaStream2.VideoInfo.SourceType getVideoSource() {
        return MediaStream2.VideoInfo.SourceType.CAMERA;
    }
}
