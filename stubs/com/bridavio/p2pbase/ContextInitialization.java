// Stand-in for the P2P SDK's base package (com.bridavio.p2pbase: streams, codecs and settings of a
// peer-to-peer call client built on org.webrtc; native engine, not served). No media engine here:
// ContextInitialization: the engine's one-time set-up; the settings are kept, no native factory is
// made.
package com.bridavio.p2pbase;

import android.content.Context;

import org.webrtc.EglBase;
import org.webrtc.VideoDecoderFactory;
import org.webrtc.VideoEncoderFactory;

public final class ContextInitialization {
    private static boolean initialized;
    private static Context applicationContext;
    private VideoDecoderFactory decoderFactory;
    private VideoEncoderFactory encoderFactory;
    private EglBase.Context encoderContext;
    private EglBase.Context decoderContext;

    private ContextInitialization() {
    }

    public static ContextInitialization create() {
        return new ContextInitialization();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public ContextInitialization setApplicationContext(Context context) {
        applicationContext = context;
        return this;
    }

    public ContextInitialization setCustomizedVideoDecoderFactory(VideoDecoderFactory factory) {
        this.decoderFactory = factory;
        return this;
    }

    public ContextInitialization setCustomizedVideoEncoderFactory(VideoEncoderFactory factory) {
        this.encoderFactory = factory;
        return this;
    }

    public ContextInitialization setVideoHardwareAccelerationOptions(EglBase.Context encoderContext,
                                                                     EglBase.Context decoderContext) {
        this.encoderContext = encoderContext;
        this.decoderContext = decoderContext;
        return this;
    }

    /** Only once; a second call fails, as the engine's does. */
    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("already initialized");
        }
        initialized = true;
    }
}
