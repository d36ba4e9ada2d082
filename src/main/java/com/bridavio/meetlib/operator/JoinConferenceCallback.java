/*
 * Reports the outcome of a join-conference reply directly to the MeetCallBack, without the token
 * step that MeetingOperator.joinMeeting performs. An accepted reply gives Boolean.TRUE, and code
 * -105 becomes a request for the meeting password. Everything else is a failure: a missing body, a
 * network failure, or an exception while handling. Code 6008 is used when there is no server code.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.JoinResponseBean;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class JoinConferenceCallback implements Callback<BaseResponse<JoinResponseBean>> {

    final MeetCallBack callback;

    public JoinConferenceCallback(MeetCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<BaseResponse<JoinResponseBean>> call, Response<BaseResponse<JoinResponseBean>> response) {
        try {
            // Checked first so the later getCode calls never run on a null body.
            if (response == null || response.body() == null) {
                LogUtils.debugInfo("加会失败1");
                callback.onFailed(6008, "");
            } else if (ResponseCallbacks.isSuccessful(response, response.body())) {
                callback.onSuccess(Boolean.TRUE);
            } else if (response.body().getCode() == -105) {
                callback.onFailed(-105, "请输入会议密码");
            } else {
                LogUtils.debugInfo("加会失败4");
                callback.onFailed(response.body().getCode(), response.body().getMessage());
            }
        } catch (Exception e) {
            // Any exception, including one thrown by the caller's own onSuccess or onFailed,
            // becomes a 6008 failure. A caller whose onSuccess throws therefore also receives
            // onFailed.
            e.printStackTrace();
            LogUtils.debugInfo("加会失败2");
            callback.onFailed(6008, e.getMessage());
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<JoinResponseBean>> call, Throwable t) {
        LogUtils.debugInfo("加会失败3");
        callback.onFailed(6008, t.getMessage());
    }
}
