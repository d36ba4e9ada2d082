// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). Camera1Enumerator: the cameras of the
// android.hardware.Camera API, listed by the served org.webrtc.Camera1Enumerator. A device: the
// capturers it makes open no camera and report an error to their events handler when started.
package tcl.webrtc;

import android.content.Context;

public class Camera1Enumerator implements CameraEnumerator {
    private final org.webrtc.Camera1Enumerator enumerator;

    public Camera1Enumerator(boolean captureToTexture) {
        this.enumerator = new org.webrtc.Camera1Enumerator(captureToTexture);
    }

    @Override
    public String[] getDeviceNames() {
        return enumerator.getDeviceNames();
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return enumerator.isFrontFacing(deviceName);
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
