/*
 * A no-op MeetCallBack for callers that must pass a callback but ignore both success and failure.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class EmptyMeetCallBack implements MeetCallBack {
    @Override
    public final void onSuccess(Object t) {

    }

    @Override
    public final void onFailed(int errorCode, String s) {

    }
}
