// Stand-in for the RTMP file-push library of the vendor's meeting SDK (com.bridavio.rtmp, an
// FFmpeg build with JNI; native, not served). PushCallback: what a push reports.
package com.bridavio.rtmp;

public interface PushCallback {
    void pushStart();

    void videoCallback(long videoIndex, long videoFrameRate, long audioIndex, long audioSampleRate);

    void pushFailed(String msg, int code);

    void pushEnd();
}
