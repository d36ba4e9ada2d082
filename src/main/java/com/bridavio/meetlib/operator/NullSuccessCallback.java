/*
 * Turns an empty-body Retrofit reply into a MeetCallBack result. The caller gets success with null
 * data when ResponseCallbacks.isSuccessful accepts the reply and its body; otherwise
 * dispatchResult decides what the caller gets.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NullSuccessCallback implements Callback<BaseResponse<EmptyResponseBean>> {

    final MeetCallBack callback;

    public NullSuccessCallback(MeetCallBack meetCallBack) {
        this.callback = meetCallBack;
    }

    @Override
    public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            this.callback.onSuccess(null);
        } else {
            ResponseCallbacks.dispatchResult(response, response.body(), this.callback);
        }
    }

    @Override
    public final void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        // Transport failures skip ResponseCallbacks and report code 1 with the throwable's message
        // directly.
        this.callback.onFailed(1, t.getMessage());
    }
}
