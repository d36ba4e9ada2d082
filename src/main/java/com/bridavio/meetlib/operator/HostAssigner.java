/*
 * Hands the host role to a named participant, or, when the participant ID is empty, leaves the
 * choice to the server. It first lowers the named participant's hand, then posts the conference
 * ID, the target ID and the current host ID to allocateHost. On an accepted reply with data, it
 * updates the local host and signals the new host with type hostPassToParticipant or hostLeave. It
 * then updates the recording mix IDs and the participant list, and reports success. A reply
 * without data fails with 6001, rejected replies go to dispatchResult, and transport failures
 * report 6001.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.AssignHostType;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.api.ApiService;
import com.bridavio.meetlib.http.request.AssignHostRequestBean;
import com.bridavio.meetlib.http.response.AssignHostResponseBean;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：主持人状态切换。
 */
public final class HostAssigner {

    /**
     * 把主持权交给指定参与者并通知服务器更新状态。
     */
    public static void assignHost(final String participantId, final MeetCallBack<Void> callback) {
        if (!TextUtils.isEmpty(participantId)) {
            // The lowering result is ignored by the empty callback, and the host request below is
            // issued without waiting on it.
            HandLowerOperator.lowerHandById(participantId, new MeetCallBack() {

                @Override
                public final void onSuccess(Object data) {

                }

                @Override
                public final void onFailed(int code, String msg) {


                }
            });
        }
        ApiService service = ApiClient.getService();
        String conferenceId = ConferenceClient.getInstance().getConferenceId();
        // 确保人员管理实例已创建
        MeetPersonManager.getInstance();
        // Read before any update, so the request carries the host as it stands before this change.
        String hostId = MeetPersonManager.getHostId();
        service.allocateHost(new AssignHostRequestBean(
                conferenceId,
                participantId,
                hostId))
                .enqueue(new Callback<BaseResponse<AssignHostResponseBean>>() {

                    @Override
                    public final void onResponse(Call<BaseResponse<AssignHostResponseBean>> call,
                                                 Response<BaseResponse<AssignHostResponseBean>> response) {
                        if (ResponseCallbacks.isSuccessful(response, response.body())) {
                            if (!(response.body() == null || response.body().getData() == null)) {
                                AssignHostResponseBean assignHostResponseBean = response.body().getData();
                                if (assignHostResponseBean != null) {
                                    try {
                                        // Only when no target was named and the server made the
                                        // current user host is that user's own raised hand
                                        // lowered.
                                        if (TextUtils.isEmpty(participantId) && MeetPersonManager.getInstance().isCurrentUser(assignHostResponseBean.getHostId())) {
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
                                        // A failure while lowering the hand is printed and
                                        // dropped, so the host change below still happens.
                                        e.printStackTrace();
                                    }
                                    MeetPersonManager.getInstance().setHostId(assignHostResponseBean.getHostId());
                                    SignalingCommands.assignHost(assignHostResponseBean.getHostId());
                                    // Example: participantId "" gives hostLeave, and "p7" gives
                                    // hostPassToParticipant.
                                    SignalingCommands.assignHostType(assignHostResponseBean.getHostId(), TextUtils.isEmpty(participantId) ? AssignHostType.hostLeave : AssignHostType.hostPassToParticipant);
                                    SignalingCommands.updateRecordMix(assignHostResponseBean.getMixVideoRecordingId(), assignHostResponseBean.getShareRecordingId());
                                    MeetPersonManager.getInstance().updateHostByParticipantId(assignHostResponseBean.getHostId());
                                    callback.onSuccess(null);
                                    return;
                                }
                            }
                            // A success without body data still counts as a failure, with 6001 and
                            // an empty message.
                            callback.onFailed(6001, "");
                            return;
                        }
                        ResponseCallbacks.dispatchResult(response, response.body(), callback);
                    }


                    @Override
                    public final void onFailure(Call<BaseResponse<AssignHostResponseBean>> call, Throwable t) {
                        ResponseCallbacks.dispatchFailure(6001, t.getMessage(), callback);
                    }
                });
    }
}
