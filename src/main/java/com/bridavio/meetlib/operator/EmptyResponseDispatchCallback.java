/*
 * Adapts a Retrofit callback for replies with an empty payload to a MeetCallBack. Every HTTP
 * response goes to ResponseCallbacks.dispatchResult with its parsed body, which Retrofit leaves
 * null for unsuccessful status codes. A transport failure is reported through dispatchFailure with
 * code 6029 and the throwable's message.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EmptyResponseDispatchCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    final MeetCallBack callback;

    public EmptyResponseDispatchCallback(MeetCallBack callBack) {
        this.callback = callBack;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        ResponseCallbacks.dispatchResult(response, response.body(), this.callback);
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        ResponseCallbacks.dispatchFailure(6029, t.getMessage(), this.callback);
    }
}
