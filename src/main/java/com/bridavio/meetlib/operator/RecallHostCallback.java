/*
 * On a received answer, records the host locally and then reports the result. A call that failed
 * in transport reports 6005 and leaves the host untouched.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.AssignHostResponseBean;
import com.bridavio.meetlib.http.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to taking host back: on success the own participant becomes the host.
 */
public final class RecallHostCallback implements Callback<BaseResponse<AssignHostResponseBean>> {
    final String participantId;
    final MeetCallBack<Void> callBack;

    public RecallHostCallback(String participantId, MeetCallBack<Void> callBack) {
        this.participantId = participantId;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<BaseResponse<AssignHostResponseBean>> call, Response<BaseResponse<AssignHostResponseBean>> response) {
        // The host id is set before dispatchResult, so when the caller's onSuccess runs,
        // MeetPersonManager already names this participant as host.
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            MeetPersonManager.getInstance().setHostId(participantId);
        }
        // Called for every received response, successful or not, so the caller hears back once per
        // answer.
        ResponseCallbacks.dispatchResult(response, response.body(), callBack);
    }

    @Override
    public void onFailure(Call<BaseResponse<AssignHostResponseBean>> call, Throwable t) {
        callBack.onFailed(6005, t.getMessage());
    }
}
