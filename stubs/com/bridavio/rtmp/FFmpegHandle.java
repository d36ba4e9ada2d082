// Stand-in for the RTMP file-push library of the vendor's meeting SDK (com.bridavio.rtmp, an
// FFmpeg build with JNI; native, not served). FFmpegHandle pushes a local video file to an RTMP
// address. There is no FFmpeg here: a push fails at once through the callback (code -1) and
// nothing is sent.
package com.bridavio.rtmp;

public final class FFmpegHandle {
    private static volatile PushCallback callback;

    private FFmpegHandle() {
    }

    public static void setCallback(PushCallback pushCallback) {
        callback = pushCallback;
    }

    public static int pushRtmpFile(String filePath, String url) {
        PushCallback current = callback;
        if (current != null) {
            current.pushFailed("rtmp push is not available", -1);
        }
        return -1;
    }

    public static int stopPushRtmpFile() {
        return 0;
    }
}
