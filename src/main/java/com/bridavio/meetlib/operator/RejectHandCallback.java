package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

/**
 * The result of the command refusing the participant's raised hand (by its person code), handed to the caller.
 */
public final class RejectHandCallback implements MeetCallBack<Void> {
    final String conferencePersonCode;
    final MeetCallBack<Void> callBack;

    public RejectHandCallback(String conferencePersonCode, MeetCallBack<Void> callBack) {
        this.conferencePersonCode = conferencePersonCode;
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(Void unused) {
        LogUtils.debugInfo("拒绝举手成功：" + conferencePersonCode);
        callBack.onSuccess(null);
    }

    @Override
    public void onFailed(int code, String explain) {
        LogUtils.debugInfo("拒绝举手失败：" + conferencePersonCode + "," + explain);
        callBack.onFailed(code, explain);
    }
}
