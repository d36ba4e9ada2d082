/*
 * Adapts a Retrofit answer to the caller's MeetCallBack. A received response goes to
 * ResponseCallbacks.dispatchResult together with its body, and a call that got no response fails
 * with 6005.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to inviting SIP or phone terminals, handed to the caller.
 */
public final class InviteSipCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    final MeetCallBack<Void> callBack;

    public InviteSipCallback(MeetCallBack<Void> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        // The body may be null here and is passed as it is, next to the raw response, to the
        // shared dispatcher.
        ResponseCallbacks.dispatchResult(response, response.body(), callBack);
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        // t.getMessage() can be null and is passed on unchanged.
        callBack.onFailed(6005, t.getMessage());
    }
}
