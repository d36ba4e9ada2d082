/*
 * A MeetCallBack whose success and failure handlers both do nothing, discarding either outcome.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class HostAssignNoOpCallback implements MeetCallBack {
    @Override
    public final void onSuccess(Object data) {

    }

    @Override
    public final void onFailed(int i, String msg) {

    }
}
