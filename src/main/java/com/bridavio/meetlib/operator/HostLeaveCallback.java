/*
 * Result of the host reassignment started when the host leaves. Success reports the current host
 * id to the meet listener with the hostLeave type, and failure is ignored.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.AssignHostType;

final class HostLeaveCallback implements MeetCallBack {
    final ConferenceClient client;

    HostLeaveCallback(ConferenceClient client) {
        this.client = client;
    }

    @Override
    public void onSuccess(Object o) {
        if (client.meetListener != null) {
            client.meetListener.changeHost(MeetPersonManager.getInstance().getHostId(), AssignHostType.hostLeave);// 主持人转移了
        }
    }

    @Override
    public void onFailed(int i, String s) {
    }
}
