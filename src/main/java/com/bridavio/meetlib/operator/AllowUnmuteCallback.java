/*
 * Handles the server reply to a request that flips whether participants may unmute themselves. On
 * success it inverts the cached allow flag, sends the signaling command that matches the new value
 * and reports success with null. Otherwise the reply, or the transport error with code 6024, goes
 * to ResponseCallbacks together with the caller's MeetCallBack.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.util.CacheDataUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AllowUnmuteCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    final MeetCallBack back;

    public AllowUnmuteCallback(MeetCallBack back) {
        this.back = back;
    }

    @Override
    public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            // The flag is read before it is inverted, so hands are lowered only when unmuting is
            // about to become allowed.
            if (!CacheDataUtil.isIsAllowParticipantUnmute()) {
                //放下所有手
                SignalingCommands.lowerAllHands();
                MeetPersonManager.getInstance().clearAllRaiseHand();
            }
            // This inverts the cache instead of using a value from the request or reply, so the
            // result depends on the cached flag being in step with the server.
            CacheDataUtil.setIsAllowParticipantUnmute(!CacheDataUtil.isIsAllowParticipantUnmute());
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
        ResponseCallbacks.dispatchFailure(6024, t.getMessage(), back);
    }
}
