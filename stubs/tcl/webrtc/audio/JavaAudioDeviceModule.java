// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). audio.JavaAudioDeviceModule: the audio
// recording and playback of the engine, with its callbacks (the vendor build adds noise suppression
// and sample hooks). A device part: it keeps its settings and callbacks, and recording reports a
// start error, since no engine records here.
package tcl.webrtc.audio;

import android.content.Context;
import android.media.AudioAttributes;

public class JavaAudioDeviceModule {

    public enum AudioRecordStartErrorCode {
        AUDIO_RECORD_START_EXCEPTION,
        AUDIO_RECORD_START_STATE_MISMATCH
    }

    public enum AudioTrackStartErrorCode {
        AUDIO_TRACK_START_EXCEPTION,
        AUDIO_TRACK_START_STATE_MISMATCH
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordInitError(String errorMessage);

        void onWebRtcAudioRecordStartError(AudioRecordStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioRecordError(String errorMessage);
    }

    public interface AudioRecordStateCallback {
        void onWebRtcAudioRecordStart();

        void onWebRtcAudioRecordStop();
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackInitError(String errorMessage);

        void onWebRtcAudioTrackStartError(AudioTrackStartErrorCode errorCode, String errorMessage);

        void onWebRtcAudioTrackError(String errorMessage);
    }

    public interface AudioTrackStateCallback {
        void onWebRtcAudioTrackStart();

        void onWebRtcAudioTrackStop();

        boolean hasOpenNoiseSuppressor();

        void processNoiseSuppressor(byte[] data, int offset, int length, int sampleRate);
    }

    public static class AudioSamples {
        private final int audioFormat;
        private final int channelCount;
        private final int sampleRate;
        private final byte[] data;

        public AudioSamples(int audioFormat, int channelCount, int sampleRate, byte[] data) {
            this.audioFormat = audioFormat;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.data = data;
        }

        public int getAudioFormat() {
            return audioFormat;
        }

        public int getChannelCount() {
            return channelCount;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public byte[] getData() {
            return data;
        }
    }

    public interface SamplesReadyCallback {
        boolean hasRequestAudioSamples();

        AudioSamples onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    public static class Builder {
        private final Context context;
        private AudioRecordErrorCallback audioRecordErrorCallback;
        private AudioRecordStateCallback audioRecordStateCallback;
        private AudioTrackErrorCallback audioTrackErrorCallback;
        private AudioTrackStateCallback audioTrackStateCallback;
        private SamplesReadyCallback samplesReadyCallback;
        /**
         * Starts at 0 here, where org.webrtc defaults to
         * MediaRecorder.AudioSource.VOICE_COMMUNICATION.
         */
        private int audioSource;
        private AudioAttributes audioAttributes;
        private boolean autoRecord;
        /**
         * Both rates default to a fixed 48000 Hz, whereas org.webrtc's builder starts from the
         * device's native rate as its audio manager reports it.
         */
        private int inputSampleRate = 48000;
        private int outputSampleRate = 48000;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            this.audioRecordErrorCallback = callback;
            return this;
        }

        public Builder setAudioRecordStateCallback(AudioRecordStateCallback callback) {
            this.audioRecordStateCallback = callback;
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            this.audioTrackErrorCallback = callback;
            return this;
        }

        public Builder setAudioTrackStateCallback(AudioTrackStateCallback callback) {
            this.audioTrackStateCallback = callback;
            return this;
        }

        public Builder setSamplesReadyCallback(SamplesReadyCallback callback) {
            this.samplesReadyCallback = callback;
            return this;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setAudioAttributes(AudioAttributes audioAttributes) {
            this.audioAttributes = audioAttributes;
            return this;
        }

        /**
         * Vendor addition: whether recording starts with the call.
         */
        public Builder setAutoRecord(boolean autoRecord) {
            this.autoRecord = autoRecord;
            return this;
        }

        public Builder setInputSampleRate(int sampleRate) {
            this.inputSampleRate = sampleRate;
            return this;
        }

        public Builder setOutputSampleRate(int sampleRate) {
            this.outputSampleRate = sampleRate;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            // Only the record error callback reaches the module; the other callbacks, the audio
            // source, attributes and sample rates stay in the builder, whereas org.webrtc hands
            // them to its recorder and player.
            return new JavaAudioDeviceModule(audioRecordErrorCallback);
        }
    }

    private AudioRecordErrorCallback audioRecordErrorCallback;

    private JavaAudioDeviceModule(AudioRecordErrorCallback audioRecordErrorCallback) {
        this.audioRecordErrorCallback = audioRecordErrorCallback;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public void startAudioRecording() {
        if (audioRecordErrorCallback != null) {
            audioRecordErrorCallback.onWebRtcAudioRecordStartError(AudioRecordStartErrorCode.AUDIO_RECORD_START_EXCEPTION,
                    "audio recording not available");
        }
    }

    public void stopAudioRecording() {
    }

    /**
     * Only drops the callback, whereas org.webrtc also frees its native audio device module on
     * release.
     */
    public void release() {
        audioRecordErrorCallback = null;
    }
}
