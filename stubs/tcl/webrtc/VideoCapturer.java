// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). VideoCapturer: a camera or screen capturer
// (the vendor build adds a flag to initialize and startCaptureWithScale).
package tcl.webrtc;

import android.content.Context;

public interface VideoCapturer {
    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext,
                    CapturerObserver capturerObserver, boolean aecDump);

    void startCapture(int width, int height, int framerate);

    void startCaptureWithScale(int width, int height, int framerate, int scaleWidth, int scaleHeight);

    void stopCapture() throws InterruptedException;

    void dispose();
}
