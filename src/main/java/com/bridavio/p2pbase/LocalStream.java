/*
 * Builds a local media stream from an optional video capturer and optional audio constraints
 * through the MediaStreamFactory singleton, and records the capture width, height and frame rate.
 * Video sinks are attached and detached through the factory's video source, which is looked up by
 * the stream id. dispose releases the factory's sources, then disposes the stream and clears it.
 * After that, attach and detach do nothing and id returns an empty string.
 */
package com.bridavio.p2pbase;

import org.webrtc.VideoSink;

/**
 * This class represents a local media stream.
 *
 * @see Stream
 */
public class LocalStream extends Stream {
    public LocalStream(VideoCapturer videoCapturer) {
        this(videoCapturer, null);
    }

    public LocalStream(MediaConstraints.AudioTrackConstraints audioTrackConstraints) {
        this(null, audioTrackConstraints);
    }

    public LocalStream(VideoCapturer videoCapturer, MediaConstraints.AudioTrackConstraints audioTrackConstraints) {
        // The audio source is always recorded as the microphone, and a null capturer gives a null
        // video source.
        streamSourceInfo = new StreamSourceInfo(videoCapturer == null ? null :videoCapturer.getVideoSource(), StreamSourceInfo.AudioSourceInfo.MIC);
        mediaStream = MediaStreamFactory.instance().createMediaStream(videoCapturer, audioTrackConstraints);
        // Without a capturer, the width, height and frame rate are all 0.
        resolutionWidth = videoCapturer == null ? 0 : videoCapturer.getWidth();
        resolutionHeight = videoCapturer == null ? 0 : videoCapturer.getHeight();
        frameRate = videoCapturer == null ? 0 : videoCapturer.getFps();
    }

    public LocalStream(boolean isAvoidLimit, VideoCapturer videoCapturer, MediaConstraints.AudioTrackConstraints audioTrackConstraints) {
        streamSourceInfo = new StreamSourceInfo(videoCapturer == null ? null :videoCapturer.getVideoSource(), StreamSourceInfo.AudioSourceInfo.MIC);
        // isAvoidLimit chooses the factory's texture-id creation path over the ordinary
        // createMediaStream.
        if (isAvoidLimit){
            mediaStream = MediaStreamFactory.instance().createMediaStreamByTextureId(videoCapturer, audioTrackConstraints);
        } else {
            mediaStream = MediaStreamFactory.instance().createMediaStream(videoCapturer, audioTrackConstraints);
        }
        resolutionWidth = videoCapturer == null ? 0 : videoCapturer.getWidth();
        resolutionHeight = videoCapturer == null ? 0 : videoCapturer.getHeight();
        frameRate = videoCapturer == null ? 0 : videoCapturer.getFps();
    }

    public LocalStream(VideoCapturer videoCapturer,
                       int resolutionWidth, int resolutionHeight, int fps,
                       MediaConstraints.AudioTrackConstraints audioTrackConstraints) {
        streamSourceInfo = new StreamSourceInfo(videoCapturer == null ? null :videoCapturer.getVideoSource(), StreamSourceInfo.AudioSourceInfo.MIC);
        // Here the size and fps come from the caller rather than the capturer. They are passed to
        // the factory and also stored as given.
        mediaStream = MediaStreamFactory.instance().createLocalPreviewMediaStream(
                videoCapturer, resolutionWidth, resolutionHeight, fps, audioTrackConstraints);
        this.resolutionWidth = resolutionWidth;
        this.resolutionHeight = resolutionHeight;
        this.frameRate = fps;
    }

    /**
     * These are fixed at construction, and the capturer-based constructors set them to 0 when the
     * capturer is null.
     */
    final public int frameRate;
    final public int resolutionWidth;
    final public int resolutionHeight;

    @Override
    public void attach(VideoSink videoSink) {
        // A disposed or missing stream makes attach a no-op before any checks run.
        if (mediaStream == null){
            return;
        }

        CheckCondition.RCHECK(videoSink);
        CheckCondition.RCHECK(!mediaStream.videoTracks.isEmpty());
        // The sink is attached to the factory's source stored under this stream's id, not to a
        // track.
        MediaStreamFactory.instance().getVideoSource(mediaStream.getId()).attach(videoSink);
    }

    @Override
    public void detach(VideoSink videoSink) {
        if (mediaStream == null){
            return;
        }

        CheckCondition.RCHECK(videoSink);
        CheckCondition.RCHECK(!mediaStream.videoTracks.isEmpty());
        MediaStreamFactory.instance().getVideoSource(mediaStream.getId()).detach(videoSink);
    }

    public void dispose() {
        // The factory's video and audio releases run before mediaStream is disposed and set to
        // null.
        CheckCondition.DCHECK(mediaStream);
        if (hasVideo())
            MediaStreamFactory.instance().onVideoSourceRelease(mediaStream.getId());
        if (hasAudio())
            MediaStreamFactory.instance().onAudioSourceRelease();
        if (null != mediaStream) {
            mediaStream.dispose();
            mediaStream = null;
        }
    }

    @Override
    public String id() {
        CheckCondition.DCHECK(mediaStream);
        // After dispose the id is an empty string instead of a lookup on null.
        if (mediaStream == null){
            return "";
        }
        return mediaStream.getId();
    }
}
