// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). MediaStream2: a stream with media: the state of its tracks, its source,
// and the views it is shown in. No media flows here; the state is kept.
package kty.base;

import org.webrtc.SurfaceViewRenderer;

public abstract class MediaStream2 extends IdHolder {

    public static final class SourceInfo {
        public enum Source {
            CAMERA,
            SCREEN_CAST,
            RAW_FILE
        }

        public final Source audio;
        public final Source video;
        public final String sourceName;
        public final Source sourceType;

        public SourceInfo(Source audio, Source video, String sourceName, Source sourceType) {
            this.audio = audio;
            this.video = video;
            this.sourceName = sourceName;
            this.sourceType = sourceType;
        }
    }

    public static final class VideoInfo {
        public enum SourceType {
            CAMERA,
            SCREEN_CAST,
            RAW_FILE
        }
    }

    private boolean audioEnabled = true;
    private boolean videoEnabled;

    protected MediaStream2(String id, String origin, boolean hasVideo) {
        super(id, origin);
        this.videoEnabled = hasVideo;
    }

    public boolean hasAudio() {
        return audioEnabled;
    }

    public boolean hasVideo() {
        return videoEnabled;
    }

    public void enableAudio() {
        audioEnabled = true;
    }

    public void disableAudio() {
        audioEnabled = false;
    }

    public void enableVideo() {
        videoEnabled = true;
    }

    public void disableVideo() {
        videoEnabled = false;
    }

    public void attach(SurfaceViewRenderer renderer) {
    }

    public void detach(SurfaceViewRenderer renderer) {
    }

    public void attach(org.webrtc.VideoSink sink) {
    }

    public void detach(org.webrtc.VideoSink sink) {
    }

    public void dispose() {
        for (MediaStreamObserver observer : observers) {
            observer.onEnded();
        }
        observers.clear();
    }
}
