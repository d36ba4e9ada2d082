/*
 * Reports the result of a SIP kick request: any response, whatever its HTTP status, becomes
 * onSuccess(null), and only a transport failure becomes onFailed 6005 with the throwable's
 * message.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SipKickCallback implements Callback<String> {

    final MeetCallBack callback;

    public SipKickCallback(MeetCallBack meetCallBack) {
        this.callback = meetCallBack;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        LogUtils.debugInfo("踢出sip成功");
        callback.onSuccess(null);
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        LogUtils.debugInfo("踢出sip失败" + t.getMessage());
        callback.onFailed(6005, t.getMessage());
    }
}
