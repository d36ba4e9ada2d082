// Stand-in for the P2P SDK's base package (com.bridavio.p2pbase: streams, codecs and settings of a
// peer-to-peer call client built on org.webrtc; native engine, not served). No media engine here:
// MediaStreamFactory: makes the WebRTC streams of local streams. With no engine it makes none, so
// a local stream here has no tracks; the sinks of each stream's video source are still kept.
package com.bridavio.p2pbase;

import org.webrtc.MediaStream;
import org.webrtc.VideoSink;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class MediaStreamFactory {
    private static final MediaStreamFactory INSTANCE = new MediaStreamFactory();
    private final Map<String, VideoSourceSinks> videoSources = new HashMap<>();

    static final class VideoSourceSinks {
        final List<VideoSink> sinks = new CopyOnWriteArrayList<>();

        void attach(VideoSink sink) {
            if (!sinks.contains(sink)) {
                sinks.add(sink);
            }
        }

        void detach(VideoSink sink) {
            sinks.remove(sink);
        }
    }

    static MediaStreamFactory instance() {
        return INSTANCE;
    }

    MediaStream createMediaStream(VideoCapturer videoCapturer,
                                  MediaConstraints.AudioTrackConstraints audioTrackConstraints) {
        return null;
    }

    MediaStream createMediaStreamByTextureId(VideoCapturer videoCapturer,
                                             MediaConstraints.AudioTrackConstraints audioTrackConstraints) {
        return null;
    }

    MediaStream createLocalPreviewMediaStream(VideoCapturer videoCapturer, int width, int height, int fps,
                                              MediaConstraints.AudioTrackConstraints audioTrackConstraints) {
        return null;
    }

    synchronized VideoSourceSinks getVideoSource(String id) {
        VideoSourceSinks source = videoSources.get(id);
        if (source == null) {
            source = new VideoSourceSinks();
            videoSources.put(id, source);
        }
        return source;
    }

    synchronized void onVideoSourceRelease(String id) {
        videoSources.remove(id);
    }

    void onAudioSourceRelease() {
    }
}
