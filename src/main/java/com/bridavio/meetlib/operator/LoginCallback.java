/*
 * Turns a login reply into MeetCallBack results, caching the meeting key and login bean on
 * success. Failures map to 6035 for a transport error or missing data, to the server's own code
 * and message when a body exists, to the HTTP status otherwise, and to 6036 when anything in
 * handling throws.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.LoginResponseBean;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginCallback implements Callback<BaseResponse<LoginResponseBean>> {
    final MeetCallBack callback;

    public LoginCallback(MeetCallBack meetCallBack) {
        this.callback = meetCallBack;
    }

    @Override
    public void onFailure(Call<BaseResponse<LoginResponseBean>> call, Throwable t) {
        callback.onFailed(6035, t.getMessage());
    }

    @Override
    public void onResponse(Call<BaseResponse<LoginResponseBean>> call, Response<BaseResponse<LoginResponseBean>> response) {
        try {
            // Success needs both the ResponseCallbacks check and non-null data; the caches are
            // written before onSuccess so the caller's handler already sees them.
            if (ResponseCallbacks.isSuccessful(response, response.body())) {
                if (response.body() != null && response.body().getData() != null) {
                    CacheDataUtil.setMeetingKey(response.body().getData().getMeetingKey());
                    CacheDataUtil.setLoginBean(response.body().getData());
                    LogUtils.debugInfo("用户信息：" + response.body().getData().toString());
                    //登录成功
                    callback.onSuccess(null);
                } else {
                    callback.onFailed(6035, "");
                }
            } else {
                // The HTTP status is used only when there is no body; 601 then gets a message
                // saying the account is logged in on another device.
                if (response.body() != null) {
                    callback.onFailed(response.body().getCode(), response.body().getMessage());
                }
                //异地登录
                else if (response.code() == 601) {
                    callback.onFailed(response.code(), "该账号已在其他设备登陆");
                } else {
                    callback.onFailed(response.code(), "");
                }
            }
        } catch (Exception e) {
            // Exceptions from the caller's onSuccess are caught here too, so onFailed 6036 can
            // follow onSuccess.
            e.printStackTrace();
            callback.onFailed(6036, "");
        }
    }
}
