// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). RtpParameters: the encodings of an RTP
// sender.
package tcl.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {

    public enum DegradationPreference {
        DISABLED,
        MAINTAIN_FRAMERATE,
        MAINTAIN_RESOLUTION,
        BALANCED
    }

    public static class Encoding {
        public Integer maxBitrateBps;
        public Integer minBitrateBps;
        public Integer maxFramerate;
        public double bitratePriority = 1.0;
    }

    public final List<Encoding> encodings = new ArrayList<>();
    public DegradationPreference degradationPreference;
}
