/*
 * Adapts ResultCallback2 to MeetCallBack. On success it clears all raised hands locally, sends the
 * open-all-audio signal and then reports success with null. Failures report code 1 with the
 * error's message.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

final class MuteResultCallback implements ResultCallback2 {
    final MeetCallBack callback;

    MuteResultCallback(MeetCallBack meetCallBack) {
        this.callback = meetCallBack;
    }

    @Override
    public final void onSuccess(Object data) {
        LogUtils.debugInfo("取消全部静音成功");
        MeetPersonManager.getInstance().clearAllRaiseHand();
        SignalingCommands.openAllAudio();
        callback.onSuccess(null);
    }

    @Override
    public final void onFailure(ErrorInfo2 errInfo) {
        this.callback.onFailed(1, errInfo.message);
    }
}
