/*
 * Extends MeetCallBack with an end-of-push notice.
 */
package com.bridavio.meetlib.callback;

public interface PushVideoFileCallBack<T> extends MeetCallBack<T> {
    /**
     * 推送结束
     */
    void pushFileEnd();
}
