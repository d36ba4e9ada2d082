// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). CameraEnumerator: lists the cameras and
// makes their capturers.
package tcl.webrtc;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
