/*
 * Completion handler for the join-result report that MeetingOperator.reportJoinResult sends.
 * Whether the request gets a response or fails, this handler only writes a debug log line. The
 * response is not inspected, so even a rejected report is logged as sent.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class JoinLogCallback implements Callback<BaseResponse<EmptyResponseBean>> {

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        LogUtils.debugInfo("发送错误日志成功");
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        LogUtils.debugInfo("发送错误失败");
    }
}
