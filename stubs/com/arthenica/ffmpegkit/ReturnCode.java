// Stand-in for FFmpegKit's ReturnCode (com.arthenica:ffmpeg-kit, not served): an FFmpeg exit value,
// 0 being success.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    static final int SUCCESS = 0;
    static final int FAILURE = 1;
    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }
}
