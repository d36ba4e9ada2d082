/*
 * Lowers a participant's raised hand locally and on the server. Both lowering methods validate the
 * person, send the lower-hand signaling command, clear the hand flag in MeetPersonManager and fire
 * the HTTP request. They report success at once without waiting for the request, and its outcome
 * is only logged. A separate method sends the server a lower-hands request for the current
 * conference.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.request.LowSomeHandsRequestBean;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.util.LogUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HandLowerOperator {
    /**
     * 根据id放下手
     */
    public static void lowerHandById(String id, MeetCallBack<Void> back) {
        // The id may be a person id or a participant id, since the lookup accepts either. A miss
        // fails with code 1 before anything is sent.
        MeetPersonBean personBean = MeetPersonManager.getInstance().findPersonByIdOrParticipant(id);
        if (personBean == null || TextUtils.isEmpty(personBean.getId())) {
            back.onFailed(1, "举手失败，数据为空");
            return;
        }
        LogUtils.debugInfo("手放下");
        // Signaling and local state use the person id, while the HTTP request below uses the
        // participant id.
        SignalingCommands.lowerHand(personBean.getId());
        MeetPersonManager.getInstance().setRaiseHandById(personBean.getId(), false);
        //请求服务器，手放下
        sendLowerHandRequest(personBean.getParticipantId());
        // Success is reported before the HTTP reply arrives, so a server failure never reaches
        // this callback.
        back.onSuccess(null);
    }


    /**
     * 放下手
     */
    public static void lowerHand(MeetPersonBean personBean, MeetCallBack<Void> back) {
        if (personBean == null || TextUtils.isEmpty(personBean.getId())) {
            back.onFailed(1, "举手失败，数据为空");
            return;
        }
        LogUtils.debugInfo("手放下");
        SignalingCommands.lowerHand(personBean.getId());
        MeetPersonManager.getInstance().setRaiseHandById(personBean.getId(), false);
        //请求服务器，手放下
        sendLowerHandRequest(personBean.getParticipantId());
        back.onSuccess(null);
    }


    /**
     * The reply is only logged, and the local hand state already changed by the callers is left as
     * it is whatever the server answers.
     */
    public static void sendLowerHandRequest(String participantId) {
        ApiClient.getService().lowerParticipantHand(participantId).enqueue(new Callback<BaseResponse<EmptyResponseBean>>() {
            @Override
            public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
                if (ResponseCallbacks.isSuccessful(response, response.body())) {
                    LogUtils.debugInfo("放下手----》http-----》成功");
                } else {
                    LogUtils.debugInfo("放下手----》http-----》失败：onResponse");
                }
            }

            @Override
            public final void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
                try {
                    LogUtils.debugInfo("放下手----》http-----》失败：" + t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void sendLowerAllHandsRequest() {
        // Sends the conference id with an empty id list, and both callbacks ignore the outcome.
        ApiClient.getService().lowerHands(new LowSomeHandsRequestBean(ConferenceClient.getInstance().getConferenceId(), new ArrayList<String>())).enqueue(new Callback<BaseResponse<EmptyResponseBean>>() {
            @Override
            public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
            }

            @Override
            public final void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
            }
        });
    }
}
