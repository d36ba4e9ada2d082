// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). DefaultVideoEncoderFactory: hardware
// encoders with a software fallback (the vendor build takes codec and size settings).
package tcl.webrtc;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder,
                                      boolean enableH264HighProfile, boolean enableAudio, int videoCodecs,
                                      int maxHeight, int scaledWidth, int scaledHeight) {
    }
}
