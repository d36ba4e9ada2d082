/*
 * Wraps a Camera2 WebRTC capturer as a CaptureSource2. create picks a camera by facing through
 * getDeviceName and returns null when no camera name is found. Otherwise it stores the requested
 * width, height and fps, which the getters report to the kty layer. switchCamera and dispose
 * delegate to Camera2Capturer.
 */
package com.bridavio.meetlib.capturer;

import android.content.Context;
import android.text.TextUtils;

import kty.base.CaptureSource2;
import kty.base.MediaStream2;

import org.webrtc.Camera2Capturer;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;

public final class KtyVideoCamera2Capturer extends Camera2Capturer implements CaptureSource2 {

    private int width,height,fps;

    /**
     * Private, so instances come only from create; the event handler passed to the parent is null.
     */
    private KtyVideoCamera2Capturer(Context context,String deviceName,boolean captureToTexture)
    {
        super(context,deviceName,null);
    }

    public static KtyVideoCamera2Capturer create(Context context,int width,int height,int fps,boolean captureTexture,boolean faceFront) {

        String deviceName = getDeviceName(context,captureTexture,faceFront);

        // getDeviceName returns an empty string when enumeration fails, so that case produces null
        // here and callers must check for it.
        if(!TextUtils.isEmpty(deviceName)) {

            KtyVideoCamera2Capturer capturer = new KtyVideoCamera2Capturer(context,deviceName,captureTexture);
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
     * Returns the first camera whose facing matches faceFront. For example, with faceFront false
     * and a list holding a front camera and then a back one, the back one is chosen. If no camera
     * matches, the first listed camera is used. Any exception, including indexing an empty list,
     * yields an empty string. captureTexture plays no part in the choice.
     */
    private static String getDeviceName(Context context,boolean captureTexture,boolean faceFront) {

        String deviceName = null;

        try {
            CameraEnumerator enumerator = new Camera2Enumerator(context);

            for (String deviceNamex : enumerator.getDeviceNames()) {
                if ((enumerator.isFrontFacing(deviceNamex) && faceFront) || (enumerator.isBackFacing(deviceNamex) && !faceFront)) {
                    deviceName = deviceNamex;
                    break;
                }
            }

            if(deviceName==null)
            {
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
