/*
 * Turns a Retrofit answer into one onSuccess or onFailed call on the stored close callback.
 * Success is judged by the parsed body, not by the HTTP status.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the answer to the close-white-board request on to CloseWhiteBoardCallback, which clears
 * the board on success and on failure alike.
 */
final class BoardCloseCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    final CloseWhiteBoardCallback closeCallback;

    BoardCloseCallback(CloseWhiteBoardCallback closeCallback) {
        this.closeCallback = closeCallback;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        BaseResponse<EmptyResponseBean> body = response.body();
        // Success needs both a parsed body and its own success flag; a 2xx response with a null
        // body falls into the failure branch.
        if (body != null && body.isSuccess()) {
            closeCallback.onSuccess(null);
        } else {
            // With no body, the HTTP status becomes the code and the message is empty; for
            // example, a 500 with no body gives onFailed(500, "").
            closeCallback.onFailed(body != null ? body.getCode() : response.code(), body != null ? body.getMessage() : "");
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        // Transport failures use code 6005 with the exception's message.
        closeCallback.onFailed(6005, t.getMessage());
    }
}
