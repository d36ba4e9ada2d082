/*
 * Writes one log line per answer to a reconnect report, tagged with the attempt number given at
 * construction. It changes no state and calls back to nobody.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs the answer to the report of a reconnect (its attempt number); nothing else depends on it.
 */
final class ReconnectReportCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    final int attempt;

    ReconnectReportCallback(int attempt) {
        this.attempt = attempt;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        // Success is decided by ResponseCallbacks.isSuccessful on the response and its body. For
        // attempt 3, the line names the third report, followed by a success or failure word.
        LogUtils.debugInfo("上报重连第" + attempt + "次：" + (ResponseCallbacks.isSuccessful(response, response.body()) ? "成功" : "失败"));
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        // A transport failure logs the attempt number with the exception's message, which may be
        // null.
        LogUtils.debugInfo("上报重连第" + attempt + "次失败：" + t.getMessage());
    }
}
