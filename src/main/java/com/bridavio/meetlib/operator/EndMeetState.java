package com.bridavio.meetlib.operator;

/**
 * What stopping the RTMP output gave while a meeting was ended: whether the stop came back, and
 * whether it succeeded. Only kept; the caller of endMeet is not told.
 */
public final class EndMeetState {
    public volatile boolean rtmpStopDone;
    public volatile boolean rtmpStopped;
}
