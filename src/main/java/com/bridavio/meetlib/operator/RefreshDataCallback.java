/*
 * Handles a reply that refreshes meeting data. On a successful body it copies the mixed-video and
 * share recording ids into the ConferenceClient singleton, replaces the cached JoinResponseBean,
 * and reports success with a null result. Any other reply, and any network failure, gives code 1
 * with a fixed refresh-failed message. For a network failure the throwable's message is appended.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.JoinResponseBean;
import com.bridavio.meetlib.util.CacheDataUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RefreshDataCallback implements Callback<BaseResponse<JoinResponseBean>> {

    final MeetCallBack callback;

    RefreshDataCallback(MeetCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<BaseResponse<JoinResponseBean>> call, Response<BaseResponse<JoinResponseBean>> response) {
        if (null != response && null != response.body() && response.body().isSuccess()) {
            JoinResponseBean data = response.body().getData();
            // A successful body without data still reports success. The recording ids and the
            // cached bean then keep their previous values.
            if (data != null) {
                ConferenceClient.getInstance().recordMixId = data.getMixVideoRecordingId();
                ConferenceClient.getInstance().recordShareId = data.getShareRecordingId();
                CacheDataUtil.setJoinResponseBean(data);
            }
            callback.onSuccess(null);
        } else {
            callback.onFailed(1, "刷新会议信息失败");
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<JoinResponseBean>> call, Throwable t) {
        callback.onFailed(1, "刷新会议信息失败：" + t.getMessage());
    }
}
