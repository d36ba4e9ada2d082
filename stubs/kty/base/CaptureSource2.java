// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). CaptureSource2: a video capturer with its size, frame rate and source
// type.
package kty.base;

public interface CaptureSource2 extends BaseCapturer {
    int getWidth();

    int getHeight();

    int getFps();

    MediaStream2.VideoInfo.SourceType getVideoSource();

    void switchCamera();
}
