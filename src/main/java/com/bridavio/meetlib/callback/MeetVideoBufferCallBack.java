/*
 * Adds per-frame I420 delivery to the generic success and failure callback.
 */
package com.bridavio.meetlib.callback;

import com.bridavio.meetlib.model.YuvI420Bean;

public interface MeetVideoBufferCallBack<T> extends MeetCallBack<T> {
    void onFrame(YuvI420Bean frame);
}
