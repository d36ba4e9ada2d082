/*
 * Completion handler for a request that reports a reconnect count. It only logs success or failure
 * together with the count it was built with, and passes nothing on.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class ReconnectCountCallback implements Callback<BaseResponse<EmptyResponseBean>> {

    /**
     * Used only in the log lines, which show which count the request carried.
     */
    final int count;

    ReconnectCountCallback(int count) {
        this.count = count;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        LogUtils.debugInfo("统计重连次数成功：" + count);
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        LogUtils.debugInfo("统计重连次数失败：" + count);

    }
}
