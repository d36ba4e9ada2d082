// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, not served; FFmpeg is a native library): a plain
// stand-in. execute runs nothing and returns a session that failed.
package com.arthenica.ffmpegkit;

public class FFmpegKit {
    public static FFmpegSession execute(String command) {
        return new FFmpegSession(new ReturnCode(ReturnCode.FAILURE), "FFmpeg is not available: " + command);
    }
}
