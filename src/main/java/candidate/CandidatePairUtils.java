package candidate;

import tcl.webrtc.CandidatePairChangeEvent;
import tcl.webrtc.IceCandidate;

/**
 * The kind of each side of the selected candidate pair, read from the candidate line
 * ("... typ host|srflx|prflx|relay ..."), for the connection report.
 */
public final class CandidatePairUtils {
    private CandidatePairUtils() {
    }

    public static String getLocalProtocol(CandidatePairChangeEvent event) {
        return event == null ? "" : typeOf(event.local);
    }

    public static String getRemoteProtocol(CandidatePairChangeEvent event) {
        return event == null ? "" : typeOf(event.remote);
    }

    static String typeOf(IceCandidate candidate) {
        if (candidate == null || candidate.sdp == null) {
            return "";
        }
        String[] parts = candidate.sdp.split(" ");
        for (int i = 0; i < parts.length - 1; i++) {
            if ("typ".equals(parts[i])) {
                return parts[i + 1];
            }
        }
        return "";
    }
}
