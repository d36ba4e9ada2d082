/*
 * Static entry points for joining a meeting and reporting how the join went. joinMeeting builds a
 * JoinRequestBean from the user input and device details and asks the server for the conference
 * status. It calls requestJoinToken only when that check passes, or when the reply is -105 and
 * canUseSpeaker is set. From there JoinByTokenCallback and TokenJoinTask finish the join.
 * TokenJoinTask calls reportJoinResult when the join succeeds, fails or times out, and
 * JoinLogCallback only logs the reply.
 */
package com.bridavio.meetlib.operator;

import android.content.Context;
import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.request.FailedMessageBean;
import com.bridavio.meetlib.http.request.JoinRequestBean;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.JoinResponseBean;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.IpUtils;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.SystemUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MeetingOperator {
    /**
     * Returns the cached app version name. When none is cached or it is empty, a fixed default is
     * returned, so the join request always carries a version string.
     */
    public static String getAppVersion() {
        if (TextUtils.isEmpty(CacheDataUtil.getAppVersionName())) {
            return "1.11.0";
        } else {
            return CacheDataUtil.getAppVersionName();
        }
    }


    public static void joinMeeting(final Context context, String userName, String meetingKey, String roomNum, String password,
                                   final MeetCallBack<Boolean> callback, final boolean canUseSpeaker) {
        JoinRequestBean joinRequestBean;
        // The room number is optional: an empty or null roomNum selects the constructor that has
        // no room number.
        if (TextUtils.isEmpty(roomNum)) {
            // The device field is the brand and the model joined by a space. The local IP comes
            // from IpUtils.
            joinRequestBean = new JoinRequestBean(
                    meetingKey, userName, getAppVersion(),
                    SystemUtil.getSystemVersion(),
                    SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel(), IpUtils.getIPAddress(context));
        } else {
            joinRequestBean = new JoinRequestBean(meetingKey, userName, roomNum, getAppVersion(),
                    SystemUtil.getSystemVersion(),
                    SystemUtil.getDeviceBrand() + " " + SystemUtil.getSystemModel(), IpUtils.getIPAddress(context));
        }
        // The password may be null or empty. If the server then needs one, it replies -105, which
        // is handled below.
        joinRequestBean.setPassword(password);
        joinRequestBean.setSdkVersion("HH-Android-release-20210714-1");
        // A final copy, so the anonymous callback can capture it and send the same request in the
        // token step.
        final JoinRequestBean finalJoinRequestBean = joinRequestBean;
        ApiClient.getService().getConferenceStatus(finalJoinRequestBean).enqueue(new Callback<BaseResponse<JoinResponseBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<JoinResponseBean>> call, Response<BaseResponse<JoinResponseBean>> response) {
                try {
                    if (response == null || response.body() == null) {
                        LogUtils.debugInfo("加会失败1");
                        callback.onFailed(6008, "");
                    } else if (ResponseCallbacks.isSuccessful(response, response.body())) {
                        //二次加会
                        requestJoinToken(context, finalJoinRequestBean, callback);
                    } else if (response.body().getCode() == -105) {
                        // With canUseSpeaker set, a -105 password reply does not stop the join.
                        // The token request still goes out with the same request bean.
                        if (canUseSpeaker) {
                            requestJoinToken(context, finalJoinRequestBean, callback);
                        } else {
                            callback.onFailed(-105, "请输入会议密码");
                        }
                    } else {
                        LogUtils.debugInfo("加会失败4");
                        callback.onFailed(response.body().getCode(), response.body().getMessage());
                    }
                } catch (Exception e) {
                    // Exceptions during handling, including ones thrown by the caller's own
                    // callbacks, become a 6008 failure.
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
        });
    }

    /**
     * The reply goes to JoinByTokenCallback, which caches the session ids and starts
     * TokenJoinTask.
     */
    static void requestJoinToken(Context context, JoinRequestBean joinRequestBean, MeetCallBack callback) {
        ApiClient.getService().joinConference(joinRequestBean).enqueue(new JoinByTokenCallback(context, joinRequestBean, callback));
    }

    /**
     * Sends the join outcome tagged with the cached participant id. A success sends only the id; a
     * failure also sends a fixed value and the message. The reply is only logged.
     */
    static void reportJoinResult(boolean success, String message) {
        ApiClient.getService()
                .reportJoinFailure(success ? new FailedMessageBean(CacheDataUtil.getJoinResponseBeanParticipantId())
                        : new FailedMessageBean(CacheDataUtil.getJoinResponseBeanParticipantId(), "1.3", message))
                .enqueue(new JoinLogCallback());
    }
}
