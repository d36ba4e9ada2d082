// Stand-in for the project's native Speex preprocessor (com.ralsadex.speex.TCLSpeex, a JNI build of
// libspeexdsp's noise suppression; not in the tree, not served). A plain stand-in: the settings
// are kept and process leaves the audio unchanged.
package com.ralsadex.speex;

public class TCLSpeex {
    private int channels;
    private int sampleRate;
    private int noiseSuppress;
    private boolean ready;

    /** Sets up the preprocessor for the format; noiseSuppress is the suppression level. */
    public void init(int channels, int sampleRate, int noiseSuppress) {
        this.channels = channels;
        this.sampleRate = sampleRate;
        this.noiseSuppress = noiseSuppress;
        this.ready = true;
    }

    /** Processes 16-bit PCM in place (unchanged here). */
    public void process(byte[] data) {
    }

    public void destroy() {
        ready = false;
    }
}
