/*
 * Changes participants' audio permissions and mute state in the conference. One method sends the
 * host's allow-unmute setting to the server; on success it caches the setting and sends the
 * matching signaling command. The other picks which stream a mute or unmute targets based on join
 * type and delegates to AudioOperator.changeAudioStatus. When a voip participant has no stream, it
 * falls back to plain signaling.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.MeetConstans;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.request.AllowUnmuteRequestBean;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MuteOperator extends AudioOperator {
    /**
     * Unlike AllowUnmuteCallback, which inverts the cached flag, this sets it to the requested
     * value, so repeating a call leaves the same state.
     */
    public static void setAllowParticipantUnmute(final boolean allow, final MeetCallBack<Void> back) {
        ApiClient.getService().allowUnmute(CacheDataUtil.getLoginToken(), new AllowUnmuteRequestBean(allow, ConferenceClient.getInstance().getConferenceId())).enqueue(new Callback<BaseResponse<EmptyResponseBean>>() {
            @Override
            public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
                if (ResponseCallbacks.isSuccessful(response, response.body())) {
                    // Raised hands are cleared only when unmuting becomes allowed.
                    if (allow) {
                        //lowAllHands
                        SignalingCommands.lowerAllHands();
                        MeetPersonManager.getInstance().clearAllRaiseHand();
                    }
                    CacheDataUtil.setIsAllowParticipantUnmute(allow);
                    // This reads back the cache just written, so the command sent follows allow.
                    if (CacheDataUtil.isIsAllowParticipantUnmute()) {
                        SignalingCommands.allowUnmute();
                    } else {
                        SignalingCommands.disallowUnmute();
                    }
                    back.onSuccess(null);
                } else {
                    ResponseCallbacks.dispatchResult(response, response.body(), back);
                }
            }

            @Override
            public final void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
                // Transport failures use code 6024, the same code as AllowUnmuteCallback.
                ResponseCallbacks.dispatchFailure(6024, t.getMessage(), back);
            }
        });
    }

    /**
     * 静音对方或自己
     */
    public static void muteParticipant(MeetPersonBean personBean, final boolean isMute, final MeetCallBack<Void> back) {
        // Fails with 6023 and an empty message before any work if the person is missing or the
        // socket is down.
        if (personBean == null || !MeetPersonManager.getInstance().isSocketConnected()) {
            back.onFailed(6023, "");
            return;
        }
        if (MeetConstans.PersonJoinType.voip.value.equals(personBean.getJoinType())) {
            // A voip participant with a PSTN stream is muted on that stream. Otherwise their
            // regular stream is used. If that stream is empty too, only the open or close audio
            // command is sent, and success is reported straight away.
            if (!TextUtils.isEmpty(personBean.getPstnStreamId())) {
                //禁pstn
                LogUtils.debugInfo("禁pstn");
                AudioOperator.changeAudioStatus(personBean.getId(), personBean.getPstnStreamId(), isMute, back);
            } else {
                //禁自己本地或者别人的本地
                LogUtils.debugInfo("禁自己本地或者别人的本地");
                if (!TextUtils.isEmpty(personBean.getStreamId())) {
                    AudioOperator.changeAudioStatus(personBean.getId(), personBean.getStreamId(), isMute, back);
                } else {
                    if (isMute) {
                        SignalingCommands.closeAudio(personBean.getId());
                    } else {
                        SignalingCommands.openAudio(personBean.getId());
                    }
                    back.onSuccess(null);
                }
            }
        } else {
            // Anyone who did not join by voip is muted on their regular stream id.
            AudioOperator.changeAudioStatus(personBean.getId(), personBean.getStreamId(), isMute, back);
        }
    }
}
