/*
 * Adapts a ResultCallback2 to a MeetCallBack: success is forwarded as onSuccess(null), and every
 * failure becomes onFailed with code 6013 and the error's message.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

public final class CommandCallbackAdapter implements ResultCallback2 {
    final MeetCallBack callback;
    public CommandCallbackAdapter(MeetCallBack callback) { this.callback = callback; }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(null);
    }

    @Override
    public void onFailure(ErrorInfo2 e) {
        callback.onFailed(6013, e.errorMessage);
    }
}
