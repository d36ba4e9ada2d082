/*
 * A Retrofit callback that only logs whether a hand request succeeded, was rejected by the server
 * or failed in transport. It reports to no caller and changes no state.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LowerHandCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    @Override
    public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            LogUtils.debugInfo("举手----》http-----》成功");
        } else {
            LogUtils.debugInfo("举手----》http-----》失败：onResponse");
        }
    }

    @Override
    public final void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        // The try keeps any error thrown while building or writing the log line inside the
        // callback.
        try {
            LogUtils.debugInfo("举手----》http-----》失败：" + t.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
