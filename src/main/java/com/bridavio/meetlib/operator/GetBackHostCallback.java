/*
 * Processes the server's answer to a host-reclaim request. On an accepted reply with data, it
 * first sets the local host ID. It then signals the new host with assignment type getbackHost,
 * forwards the two recording IDs, marks the host in the participant list and reports success.
 * These steps match HostAssigner.assignHost's inline handler except for the fixed assignment type.
 * A reply without data fails with 6001 and an empty message, a rejected one goes to
 * dispatchResult, and a transport failure reports 6001.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.AssignHostType;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.AssignHostResponseBean;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class GetBackHostCallback implements Callback<BaseResponse<AssignHostResponseBean>> {

    /**
     * May be empty; the hand-lowering step below runs only when it is.
     */
    final String participantId;
    final MeetCallBack callback;

    public GetBackHostCallback(String participantId, MeetCallBack callback) {
        this.participantId = participantId;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<BaseResponse<AssignHostResponseBean>> call, Response<BaseResponse<AssignHostResponseBean>> response) {
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            // A success with no body or no data falls through to the 6001 failure below.
            if (!(response.body() == null || response.body().getData() == null)) {
                AssignHostResponseBean assignHostResponseBean = response.body().getData();
                if (assignHostResponseBean != null) {
                    // Exceptions from the hand-lowering step are printed and swallowed, so the
                    // host update below still runs.
                    try {
                        // When no participant was named and the server chose the current user as
                        // host, that user's raised hand is lowered, and the result is ignored by
                        // the empty callbacks.
                        if (TextUtils.isEmpty(this.participantId) && MeetPersonManager.getInstance().isCurrentUser(assignHostResponseBean.getHostId())) {
                            LogUtils.debugInfo("主持人自己离开，后台指定给我主持人权限，关闭举手");
                            MeetPersonBean currentPersonBean = MeetPersonManager.getInstance().findCurrentConferencePerson();
                            if (currentPersonBean != null && currentPersonBean.isRaiseHand()) {
                                LogUtils.debugInfo("主持人自己离开，后台指定给我主持人权限，关闭举手2");
                                HandLowerOperator.lowerHand(currentPersonBean, new MeetCallBack() {
                                    @Override
                                    public final void onSuccess(Object data) {

                                    }

                                    @Override
                                    public final void onFailed(int code, String msg) {

                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The order is: local host ID, then the host and type signals, then the
                    // recording update, then the participant list, and last the caller's success.
                    MeetPersonManager.getInstance().setHostId(assignHostResponseBean.getHostId());
                    SignalingCommands.assignHost(assignHostResponseBean.getHostId());
                    SignalingCommands.assignHostType(assignHostResponseBean.getHostId(), AssignHostType.getbackHost);
                    SignalingCommands.updateRecordMix(assignHostResponseBean.getMixVideoRecordingId(), assignHostResponseBean.getShareRecordingId());
                    MeetPersonManager.getInstance().updateHostByParticipantId(assignHostResponseBean.getHostId());
                    this.callback.onSuccess(null);
                    return;
                }
            }
            this.callback.onFailed(6001, "");
            return;
        }
        ResponseCallbacks.dispatchResult(response, response.body(), this.callback);
    }

    @Override
    public final void onFailure(Call<BaseResponse<AssignHostResponseBean>> call, Throwable t) {
        ResponseCallbacks.dispatchFailure(6001, t.getMessage(), this.callback);
    }
}
