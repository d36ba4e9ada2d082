// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). ContextInitialization: hands the application context and the codec
// factories to the engine once. The engine is not here: the settings are only kept.
package kty.base;

import android.content.Context;

import org.webrtc.EglBase;
import org.webrtc.VideoDecoderFactory;

public final class ContextInitialization {
    private Context applicationContext;
    private VideoDecoderFactory videoDecoderFactory;
    private EglBase.Context encoderContext;
    private EglBase.Context decoderContext;

    private ContextInitialization() {
    }

    public static ContextInitialization create() {
        return new ContextInitialization();
    }

    public ContextInitialization setApplicationContext(Context context) {
        this.applicationContext = context;
        return this;
    }

    public ContextInitialization setCustomVideoDecoderFactory(VideoDecoderFactory factory) {
        this.videoDecoderFactory = factory;
        return this;
    }

    public ContextInitialization setVideoHardwareAccelerationOptions(EglBase.Context encoderContext, EglBase.Context decoderContext) {
        this.encoderContext = encoderContext;
        this.decoderContext = decoderContext;
        return this;
    }

    public void initialize() {
        CheckCondition.checkNotNull(applicationContext);
    }
}
