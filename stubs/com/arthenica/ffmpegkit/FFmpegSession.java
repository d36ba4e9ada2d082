// Stand-in for FFmpegKit's FFmpegSession (com.arthenica:ffmpeg-kit, not served): the outcome of one
// command, its return code and the failure text.
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final ReturnCode returnCode;
    private final String failStackTrace;

    FFmpegSession(ReturnCode returnCode, String failStackTrace) {
        this.returnCode = returnCode;
        this.failStackTrace = failStackTrace;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
