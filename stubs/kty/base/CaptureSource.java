// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). CaptureSource: a video capturer with its size, frame rate and source.
package kty.base;

public interface CaptureSource extends BaseCapturer {
    int getWidth();

    int getHeight();

    int getFps();

    MediaStream2.SourceInfo.Source getVideoSource();

    default void switchCamera() {
    }
}
