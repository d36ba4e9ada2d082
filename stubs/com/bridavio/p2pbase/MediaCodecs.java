// Stand-in for the P2P SDK's base package (com.bridavio.p2pbase: streams, codecs and settings of a
// peer-to-peer call client built on org.webrtc; native engine, not served). No media engine here:
// MediaCodecs: the audio and video codec names.
package com.bridavio.p2pbase;

public final class MediaCodecs {

    public enum AudioCodec {
        PCMU("PCMU"),
        PCMA("PCMA"),
        OPUS("opus"),
        G722("G722"),
        ISAC("ISAC"),
        ILBC("ILBC"),
        AAC("AAC"),
        AC3("AC3"),
        INVALID("");

        public final String name;

        AudioCodec(String name) {
            this.name = name;
        }
    }

    public enum VideoCodec {
        VP8("VP8"),
        VP9("VP9"),
        H264("H264"),
        H265("H265"),
        INVALID("");

        public final String name;

        VideoCodec(String name) {
            this.name = name;
        }
    }
}
