/*
 * Holds per-stream audio and video settings, each made through a nested builder.
 * StreamConfig.builder fixes which media kinds are enabled; the caller then passes ready
 * AudioConfig and VideoConfig objects through setAudio and setVideo, and build checks them against
 * those flags. VideoConfig takes its scalar settings from its builder at build time and turns them
 * into a JSON object in toJson, leaving out every field still at zero.
 */
package app.conference;

import java.util.ArrayList;
import java.util.List;

import kty.base.AudioCodecParam;
import kty.base.CheckCondition;
import kty.base.VideoCodecParam;

import org.json.JSONException;
import org.json.JSONObject;

public final class StreamConfig {

  public static class AudioConfig {
    public static class AudioConfigBuilder {

      /**
       * Handed to AudioConfig by reference rather than copied, so each config built from this
       * builder shares this same list.
       */
      private final List<AudioCodecParam> processors = new ArrayList<>();

      /**
       * Package-private, so outside the package a builder comes only from AudioConfig.builder().
       */
      AudioConfigBuilder() {
      }

      public AudioConfig build() {
        return new AudioConfig(processors);
      }
    }

    final List<AudioCodecParam> processors;

    private AudioConfig(List<AudioCodecParam> processors) {
      this.processors = processors;
    }

    public static AudioConfigBuilder builder() {
      return new AudioConfigBuilder();
    }
  }

  public static class VideoConfig {

    private int width = 0;
    private int height = 0;
    private int framerate = 0;
    private int keyFrameInterval = 0;
    private double bitrate = 0;
    /**
     * Same list object as the builder's filters, so filters added to the builder after build also
     * appear here.
     */
    final List<VideoCodecParam> filters;

    public static class VideoConfigBuilder {

      private final List<VideoCodecParam> filters = new ArrayList<>();
      private int width = 0;
      private int height = 0;
      private int framerate = 0;
      private int keyFrameInterval = 0;
      private double bitrate = 0;

      VideoConfigBuilder() {
      }

      public VideoConfigBuilder addFilter(VideoCodecParam filter) {
        CheckCondition.checkNotNull(filter);
        filters.add(filter);
        return this;
      }

      public VideoConfig build() {
        // The scalar fields below are copied by value, so later setter calls on this builder do
        // not change this result; the filters list is shared instead.
        VideoConfig result = new VideoConfig(filters);
        result.width = width;
        result.height = height;
        result.framerate = framerate;
        result.keyFrameInterval = keyFrameInterval;
        result.bitrate = bitrate;
        return result;
      }

      /**
       * Specifies the multiplier that will be applied to the original bitrate of the stream.
       */
      public VideoConfigBuilder setBitrate(double bitrate) {
        // Zero leaves the bitrate out of toJson, so zero cannot be sent as a real multiplier.
        this.bitrate = bitrate;
        return this;
      }

      /**
       * Specifies the framerate of the video in frames per second.
       */
      public VideoConfigBuilder setFramerate(int framerate) {
        this.framerate = framerate;
        return this;
      }

      /**
       * Sets a certain frame resolution
       */
      public VideoConfigBuilder setResolution(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
      }
    }

    private VideoConfig(List<VideoCodecParam> filters) {
      this.filters = filters;
    }

    public static VideoConfigBuilder builder() {
      return new VideoConfigBuilder();
    }

    JSONObject toJson() throws JSONException {
      JSONObject config = new JSONObject();
      // Resolution is written only when both sides are non-zero, so setResolution(1280, 0)
      // produces no "resolution" key at all.
      if (width != 0 && height != 0) {
        JSONObject resolution = new JSONObject();
        resolution.put("width", width);
        resolution.put("height", height);
        config.put("resolution", resolution);
      }
      if (framerate != 0) config.put("framerate", framerate);
      // The multiplier is sent as a string with an "x" prefix, so a bitrate of 1.5 becomes "x1.5"
      // and 2 becomes "x2.0".
      if (bitrate != 0) config.put("bitrate", "x" + bitrate);
      if (keyFrameInterval != 0) config.put("keyFrameInterval", keyFrameInterval);
      return config;
    }
  }

  public static class StreamConfigBuilder {

    private final boolean audioEnabled;
    private final boolean videoEnabled;
    private AudioConfig audioConfig;
    private VideoConfig videoConfig;

    StreamConfigBuilder(boolean audioEnabled, boolean videoEnabled) {
      this.audioEnabled = audioEnabled;
      this.videoEnabled = videoEnabled;
    }

    public StreamConfig build() {
      // Passes only when audio is disabled or an audio config was set; the next line applies the
      // same rule to video.
      CheckCondition.checkState(!audioEnabled || audioConfig != null);
      CheckCondition.checkState(!videoEnabled || videoConfig != null);
      // A config set for a kind whose flag is false is dropped here and stored as null.
      return new StreamConfig(audioEnabled ? audioConfig : null, videoEnabled ? videoConfig : null);
    }

        public StreamConfigBuilder setAudio(AudioConfig audio) {
            audioConfig = audio;
            return this;
        }

        public StreamConfigBuilder setVideo(VideoConfig video) {
            videoConfig = video;
            return this;
        }

  }

  public final AudioConfig audio;

  public final VideoConfig video;

  private StreamConfig(AudioConfig audio, VideoConfig video) {
    this.audio = audio;
    this.video = video;
  }

  /**
   * The two flags are fixed for the builder's lifetime; only the configs can change afterwards.
   */
  public static StreamConfigBuilder builder(boolean audioEnabled, boolean videoEnabled) {
    return new StreamConfigBuilder(audioEnabled, videoEnabled);
  }
}
