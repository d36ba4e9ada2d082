/*
 * Step of the reconnect chain after the person list reloads. It clears memberListRefreshing. If
 * the user's own conference entry has an id, it asks the connection to refresh that conference,
 * finishing in RefreshConferenceCallback. A missing entry or a failed load is reported as meeting
 * end.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import app.conference.ConferenceInfo;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

final class ReconnectPersonCallback implements MeetCallBack {
    final ReconnectCheckCallback owner;

    ReconnectPersonCallback(ReconnectCheckCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object o) {
        owner.client.memberListRefreshing = false;
        ConferenceInfo self = MeetPersonManager.getInstance().getCurrentConference();
        if (self != null && !TextUtils.isEmpty(self.id)) {
            LogUtils.debugInfo("执行断网重新恢复流数据");
            // Set before the refresh call so joins and stream adds during it mark
            // hasPendingMemberChange.
            owner.client.refreshingAfterReconnect = true;
            owner.client.conferenceClient.refreshConferenceInfo(self.id, new RefreshConferenceCallback(this));
        } else {
            if (owner.client.meetListener != null) {
                LogUtils.debugInfo("meetingEndByServerDisconnected55555");
                owner.client.meetListener.meetingEndByServerDisconnected();// 会议结束
            }
        }
    }

    @Override
    public void onFailed(int i, String s) {
        if (owner.client.meetListener != null) {
            LogUtils.debugInfo("meetingEndByServerDisconnected66666");
            owner.client.meetListener.meetingEndByServerDisconnected();// 会议结束
        }
    }
}
