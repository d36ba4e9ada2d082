/*
 * Connects a Retrofit call that returns no payload to a MeetCallBack. Every HTTP response,
 * successful or not, goes with its body to ResponseCallbacks.dispatchResult. Only network-level
 * failures are turned into a code here.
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
 * A response goes to ResponseCallbacks.dispatchResult, so only a successful body reports success.
 * Transport failures give 6010.
 */
final class EmptyResultCallback implements Callback<BaseResponse<EmptyResponseBean>> {

    final MeetCallBack callback;


    EmptyResultCallback(MeetCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        ResponseCallbacks.dispatchResult(response, response.body(), callback);
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        // The throwable's message, which may be null, is passed on as the failure text.
        callback.onFailed(6010, t.getMessage());
    }
}
