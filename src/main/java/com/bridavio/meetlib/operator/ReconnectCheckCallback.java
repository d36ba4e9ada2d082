/*
 * Step of the reconnect chain that follows the conference info request. Success marks the person
 * list as refreshing and reloads it, continuing in ReconnectPersonCallback. Failure tells the meet
 * listener the meeting ended.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

final class ReconnectCheckCallback implements MeetCallBack {
    final ConferenceClient client;

    ReconnectCheckCallback(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(Object o) {
        client.memberListRefreshing = true;// 标记正在刷新列表
        MeetPersonManager.getInstance().initPersonList(new ReconnectPersonCallback(ReconnectCheckCallback.this));
    }

    @Override
    public void onFailed(int i, String s) {
        if (client.meetListener != null) {
            LogUtils.debugInfo("meetingEndByServerDisconnected77777");
            client.meetListener.meetingEndByServerDisconnected();// 会议结束
        }
    }
}
