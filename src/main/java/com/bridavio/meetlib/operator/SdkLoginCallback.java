/*
 * Handles the SDK login reply. On success it caches the meeting key and login bean, releases the
 * device id held by DeviceIdFactory, and passes the caller an SdkLoginResult of user id, name and
 * token. Failures map to 6035 for transport errors or missing data, to the body's code and message
 * when present, to the HTTP status otherwise, and to 6036 when handling throws.
 */
package com.bridavio.meetlib.operator;

import android.content.Context;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.LoginResponseBean;
import com.bridavio.meetlib.model.SdkLoginResult;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.p2plib.util.DeviceIdFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SdkLoginCallback implements Callback<BaseResponse<LoginResponseBean>> {

    final MeetCallBack callback;
    /**
     * Used only to reach DeviceIdFactory on success.
     */
    private final Context context;

    public SdkLoginCallback(Context context, MeetCallBack meetCallBack) {
        this.context = context;
        this.callback = meetCallBack;
    }

    @Override
    public void onFailure(Call<BaseResponse<LoginResponseBean>> call, Throwable t) {
        callback.onFailed(6035, t.getMessage());
    }

    @Override
    public void onResponse(Call<BaseResponse<LoginResponseBean>> call, Response<BaseResponse<LoginResponseBean>> response) {
        try {
            if (ResponseCallbacks.isSuccessful(response, response.body())) {
                if (response.body() != null && response.body().getData() != null) {
                    CacheDataUtil.setMeetingKey(response.body().getData().getMeetingKey());
                    CacheDataUtil.setLoginBean(response.body().getData());

                    //释放设备id
                    DeviceIdFactory.getInstance(context).release();

                    // Only id, name and token go to the caller; the rest of the login data is
                    // reachable through the cache written above.
                    SdkLoginResult result = new SdkLoginResult(response.body().getData().getId(), response.body().getData().getName(), response.body().getData().getToken());

                    //登录成功
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(6035, "");
                }
            } else {
                // With no body, 601 gets an other-device message and any other status an empty
                // one.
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
            // Exceptions from caching, the device id release or the caller's onSuccess all land
            // here, so onFailed 6036 can follow onSuccess.
            e.printStackTrace();
            callback.onFailed(6036, "");
        }

    }
}
