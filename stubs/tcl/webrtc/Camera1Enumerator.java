// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). Camera1Enumerator: the cameras of the android.hardware.Camera API. A device: the capturers it makes open no camera and report an error to their events handler when started.
package tcl.webrtc;

import android.content.Context;
import android.hardware.Camera;

public class Camera1Enumerator implements CameraEnumerator {
    private final boolean captureToTexture;

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    @Override
    public String[] getDeviceNames() {
        int count = Camera.getNumberOfCameras();
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = deviceName(i);
        }
        return names;
    }

    private static String deviceName(int index) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(index, info);
        String facing = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? "front" : "back";
        return "Camera " + index + ", Facing " + facing + ", Orientation " + info.orientation;
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return deviceName != null && deviceName.contains("Facing front");
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new CameraVideoCapturer() {
            private CapturerObserver observer;

            @Override
            public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext,
                                   CapturerObserver capturerObserver, boolean aecDump) {
                this.observer = capturerObserver;
            }

            @Override
            public void startCapture(int width, int height, int framerate) {
                if (eventsHandler != null) {
                    eventsHandler.onCameraError("camera capture not available");
                }
                if (observer != null) {
                    observer.onCapturerStarted(false);
                }
            }

            @Override
            public void startCaptureWithScale(int width, int height, int framerate, int scaleWidth, int scaleHeight) {
                startCapture(width, height, framerate);
            }

            @Override
            public void stopCapture() {
                if (observer != null) {
                    observer.onCapturerStopped();
                }
            }

            @Override
            public void switchCamera(CameraSwitchHandler switchEventsHandler) {
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchError("camera capture not available");
                }
            }

            @Override
            public void dispose() {
                observer = null;
            }
        };
    }
}
