/*
 * Second step of the join flow that MeetingOperator.requestJoinToken starts. The joinConference
 * reply must have a body, a success flag, data and a non-empty token before the conference join
 * runs on a background task. Otherwise the reason goes to the MeetCallBack. Nothing is reported
 * here on success; TokenJoinTask later reports the join result or a timeout.
 */
package com.bridavio.meetlib.operator;

import android.content.Context;
import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.request.JoinRequestBean;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.JoinResponseBean;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the joinConference reply. On success it caches the org id, password and participant id,
 * then passes a TokenJoinTask to TM.postAsync.
 */
final class JoinByTokenCallback implements Callback<BaseResponse<JoinResponseBean>> {

    /**
     * Passed on to TokenJoinTask, which uses it to reach the application context.
     */
    final Context context;
    final JoinRequestBean joinRequestBean;
    final MeetCallBack callback;

    JoinByTokenCallback(Context context, JoinRequestBean joinRequestBean, MeetCallBack callback) {
        this.context = context;
        this.joinRequestBean = joinRequestBean;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<BaseResponse<JoinResponseBean>> call, Response<BaseResponse<JoinResponseBean>> response) {
        // All four conditions are required because the token is what TokenJoinTask uses to join. A
        // reply that says success but lacks data or a token falls through to the failure branches.
        if (null != response.body() && response.body().isSuccess() && null != response.body().getData() &&
                !TextUtils.isEmpty(response.body().getData().getToken())) {
            CacheDataUtil.setOrgId(response.body().getData().getOrgId());
            CacheDataUtil.setMeetingPwd(response.body().getData().getPassword());
            CacheDataUtil.setJoinParticipantId(response.body().getData().getParticipantId());
            JoinResponseBean data = response.body().getData();
            joinRequestBean.getName();
            // Only the meeting key from the request is carried forward. TokenJoinTask caches it
            // once the join succeeds.
            String meetingKey = joinRequestBean.getMeetingKey();
            LogUtils.debugInfo("开始用token加会");
            if (!TextUtils.isEmpty(data.getToken())) {
                org.qiyi.basecore.taskmanager.TM.postAsync(new TokenJoinTask(context, callback, data, meetingKey));
            }
        } else if (response.body() != null) {
            LogUtils.debugInfo("加会失败5");
            // A body that fails any check is reported with its own code and message, even when it
            // said success but had no data or token.
            callback.onFailed(response.body().getCode(), response.body().getMessage());
        } else {
            LogUtils.debugInfo("加会失败6");
            // With no body at all, the result is 6008 with a fixed join-failed message. Network
            // failures below use the same code.
            callback.onFailed(6008, "加会失败");
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<JoinResponseBean>> call, Throwable t) {
        LogUtils.debugInfo("加会失败7");
        callback.onFailed(6008, t.getMessage());
    }
}
