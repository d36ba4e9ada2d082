/*
 * Final step of the reconnect chain, for the conference refresh. Each path clears
 * refreshingAfterReconnect and hasPendingMemberChange. Success reports onReconnectSuccess, first
 * calling autoSubscribeMix when no member change was seen during the refresh and mix is enabled.
 * Failure, or an exception while handling success, reports meeting end.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.LogUtils;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

final class RefreshConferenceCallback implements ResultCallback2 {
    final ReconnectPersonCallback owner;

    RefreshConferenceCallback(ReconnectPersonCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(ErrorInfo2 error) {
        owner.owner.client.refreshingAfterReconnect = false;
        owner.owner.client.hasPendingMemberChange = false;
        if (owner.owner.client.meetListener != null) {
            LogUtils.debugInfo("meetingEndByServerDisconnected44444");
            owner.owner.client.meetListener.meetingEndByServerDisconnected();// 会议结束
        }
        LogUtils.debugInfo("refrushConferenceInfoByReconnect2：" + error.message);
    }

    @Override
    public void onSuccess(Object o) {
        LogUtils.debugInfo("refrushConferenceInfoByReconnect 成功");
        try {
            // Example: someone joins while the refresh runs, so onParticipantJoined set
            // hasPendingMemberChange. This branch then skips autoSubscribeMix and only clears the
            // flags and reports success.
            if (owner.owner.client.hasPendingMemberChange) {
                LogUtils.debugInfo("refrushConferenceInfoByReconnect 成功,有其他人员进出等操作，重新刷新数据");
                owner.owner.client.refreshingAfterReconnect = false;
                owner.owner.client.hasPendingMemberChange = false;
                if (owner.owner.client.meetListener != null) {
                    LogUtils.debugErrorInfo("从refrushConferenceInfoByReconnect后成功后出发了onReconnectSuccess");
                    owner.owner.client.meetListener.onReconnectSuccess();// 重连成功
                }
            } else {
                LogUtils.debugInfo("refrushConferenceInfoByReconnect 成功2:");
                if (!owner.owner.client.mixDisabled) {
                    PublishCleaner.getInstance().autoSubscribeMix();
                }

                owner.owner.client.refreshingAfterReconnect = false;
                owner.owner.client.hasPendingMemberChange = false;
                if (owner.owner.client.meetListener != null) {
                    LogUtils.debugErrorInfo("从refrushConferenceInfoByReconnect后成功后出发了onReconnectSuccess");
                    owner.owner.client.meetListener.onReconnectSuccess();// 重连成功
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the success path, including one from a listener call, is reported
            // as a meeting end rather than a reconnect.
            if (owner.owner.client.meetListener != null) {
                LogUtils.debugInfo("meetingEndByServerDisconnected3333");
                owner.owner.client.meetListener.meetingEndByServerDisconnected();// 会议结束
            }
            LogUtils.debugErrorInfo("refrushConferenceInfoByReconnect1：" + e.getMessage());
        }
    }
}
