/*
 * A Retrofit callback for the PSTN join request. It passes the server reply straight to
 * ResponseCallbacks.dispatchResult and reports transport failures with code 6025, both to the
 * caller's MeetCallBack.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PstnJoinCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    final MeetCallBack back;

    public PstnJoinCallback(MeetCallBack back) {
        this.back = back;
    }

    @Override
    public final void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        ResponseCallbacks.dispatchFailure(6025, t.getMessage(), back);
    }

    @Override
    public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        // Success changes no local state, unlike the unmute callbacks.
        ResponseCallbacks.dispatchResult(response, response.body(), back);
    }
}
