package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.util.CacheDataUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to stopping the white-board share: on success the cached board address is dropped.
 */
public final class StopWhiteBoardCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    final MeetCallBack<Void> callBack;

    public StopWhiteBoardCallback(MeetCallBack<Void> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            CacheDataUtil.setWhiteBoardUrl(null);
        }
        ResponseCallbacks.dispatchResult(response, response.body(), callBack);
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        callBack.onFailed(6005, t.getMessage());
    }
}
