/*
 * A MeetCallBack that ignores both success and failure, for calls whose outcome nobody needs.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class NoOpMeetCallBack implements MeetCallBack {
    @Override
    public void onFailed(int code, String message) {

    }

    @Override
    public void onSuccess(Object object) {

    }
}
