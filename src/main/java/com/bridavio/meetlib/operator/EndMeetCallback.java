/*
 * Logs the outcome of ending the meeting, then forwards it unchanged to the wrapped callback.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

/**
 * The result of the end-meeting command, handed to the caller of endMeet.
 */
public final class EndMeetCallback implements MeetCallBack<Void> {
    final MeetCallBack<Void> callBack;

    /**
     * The callback must not be null; both branches call it without a check.
     */
    public EndMeetCallback(MeetCallBack<Void> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSuccess(Void unused) {
        LogUtils.debugInfo("结束会议成功");
        // The log line is written before forwarding, so it appears even if the caller's callback
        // throws.
        callBack.onSuccess(null);
    }

    @Override
    public void onFailed(int code, String explain) {
        LogUtils.debugInfo("结束会议失败：" + code + "," + explain);
        callBack.onFailed(code, explain);
    }
}
