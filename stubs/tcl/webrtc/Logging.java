// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). Logging: the engine log and its
// severities; lines go to android.util.Log.
package tcl.webrtc;

import android.util.Log;

public class Logging {

    public enum Severity {
        LS_VERBOSE,
        LS_INFO,
        LS_WARNING,
        LS_ERROR,
        LS_NONE
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
