/*
 * Pairs a VideoParams with an AudioConfig for a local stream, built directly or from one of four
 * presets. Each preset call builds a new StreamConfig with audio on, so changing one result does
 * not affect later calls.
 */
package app.stream;

public class StreamConfig {

    /**
     * Public as well as exposed through accessors, so it can be replaced without going through
     * setAudioConfig.
     */
    public AudioConfig audioConfig;

    public AudioConfig getAudioConfig() {
        return this.audioConfig;
    }

    public VideoParams getVideoParams() {
        return this.videoParams;
    }


    public void setAudioConfig(AudioConfig audioConfig) {
        this.audioConfig = audioConfig;
    }

    public void setVideoParams(VideoParams videoParams) {
        this.videoParams = videoParams;
    }

    private VideoParams videoParams;

    /**
     * Frame rates differ by preset: 25 at 1920x1080, 10 at 1280x720, and 15 for the two smaller
     * sizes.
     */
    public enum VideoPreset {
        TYPE_1920_1080 {
            @Override
            public StreamConfig createConfig() {
                StreamConfig streamConfig = new StreamConfig();
                streamConfig.setVideoParams(new VideoParams(1920, 1080, 25));
                streamConfig.setAudioConfig(new AudioConfig(true));
                return streamConfig;
            }
        },
        TYPE_1280_720 {
            @Override
            public StreamConfig createConfig() {
                StreamConfig streamConfig = new StreamConfig();
                streamConfig.setVideoParams(new VideoParams(1280, 720, 10));
                streamConfig.setAudioConfig(new AudioConfig(true));
                return streamConfig;
            }
        },
        TYPE_640_480 {
            @Override
            public StreamConfig createConfig() {
                StreamConfig streamConfig = new StreamConfig();
                streamConfig.setVideoParams(new VideoParams(640, 480, 15));
                streamConfig.setAudioConfig(new AudioConfig(true));
                return streamConfig;
            }
        },
        TYPE_480_320 {
            @Override
            public StreamConfig createConfig() {
                StreamConfig streamConfig = new StreamConfig();
                streamConfig.setVideoParams(new VideoParams(480, 320, 15));
                streamConfig.setAudioConfig(new AudioConfig(true));
                return streamConfig;
            }
        };

        /**
         * Each constant must override this; because the method is abstract, a constant added
         * without a body does not compile.
         */
        public abstract StreamConfig createConfig();
    }

    /**
     * Leaves both parts null until the setters run.
     */
    public StreamConfig() {
    }

    public StreamConfig(VideoParams videoParams, AudioConfig audioConfig) {
        this.videoParams = videoParams;
        this.audioConfig = audioConfig;
    }
}
