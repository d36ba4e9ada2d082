/*
 * Adapts a Retrofit reply with an empty body to a MeetCallBack. Every delivered HTTP response,
 * success or not, goes to ResponseCallbacks.dispatchResult together with its parsed body. A
 * transport failure goes to dispatchFailure with code 6030 and the throwable's message.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class BoardResultCallback implements Callback<BaseResponse<EmptyResponseBean>> {

    final MeetCallBack callback;

    BoardResultCallback(MeetCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        // For a non-2xx status Retrofit gives a null body, which dispatchResult receives
        // unchanged.
        ResponseCallbacks.dispatchResult(response, response.body(), this.callback);
    }

    @Override
    public final void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        ResponseCallbacks.dispatchFailure(6030, t.getMessage(), this.callback);
    }
}
