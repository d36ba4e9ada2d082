package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Any HTTP response counts as success, including error statuses and failure bodies. Only transport
 * failures give 6010.
 */
final class EmptyResultCallback implements Callback<BaseResponse<EmptyResponseBean>> {

    final MeetCallBack callback;


    EmptyResultCallback(MeetCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        callback.onSuccess(null);
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        callback.onFailed(6010, t.getMessage());
    }
}
