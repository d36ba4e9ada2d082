// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). SupportCodecs (vendor addition): the audio
// and video codecs a session may use, as bits of a mask, and their SDP names. The numbering is this
// stand-in's: bit n is the n-th name below.
package tcl.webrtc;

public final class SupportCodecs {
    private static final String[] VIDEO_CODEC_NAMES = {"VP8", "VP9", "H264", "H265", "AV1"};
    private static final String[] AUDIO_CODEC_NAMES = {"opus", "PCMU", "PCMA", "G722", "ISAC"};

    public static final int VIDEO_CODEC_ALL = (1 << VIDEO_CODEC_NAMES.length) - 1;
    public static final int AUDIO_CODEC_ALL = (1 << AUDIO_CODEC_NAMES.length) - 1;

    private SupportCodecs() {
    }

    /**
     * The SDP name of a video codec given by its bit; an unknown codec gives its number.
     */
    public static String codecToString(int codec) {
        for (int i = 0; i < VIDEO_CODEC_NAMES.length; i++) {
            if (codec == 1 << i) {
                return VIDEO_CODEC_NAMES[i];
            }
        }
        return String.valueOf(codec);
    }
}
