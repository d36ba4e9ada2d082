/*
 * Retrofit callback that turns the start-RTMP-stream reply into a MeetCallBack result. A parsed
 * body yields onSuccess with the body's id. A transport failure, or a missing body as Retrofit
 * returns for non-2xx responses, yields onFailed with code 6028.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.response.StartRtmpStreamResponseBean;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class RtmpStartResultCallback implements Callback<StartRtmpStreamResponseBean> {
    final MeetCallBack callback;

    RtmpStartResultCallback(MeetCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<StartRtmpStreamResponseBean> call, Throwable t) {
        this.callback.onFailed(6028, t.getMessage());
    }

    @Override
    public final void onResponse(Call<StartRtmpStreamResponseBean> call, Response<StartRtmpStreamResponseBean> response) {
        if (response.body() != null) {
            LogUtils.debugInfo("startRtmpStream成功：" + response.body().getId());
            this.callback.onSuccess(response.body().getId());
            return;
        }
        // The message is empty here because neither a throwable nor a body is available to
        // describe the failure.
        this.callback.onFailed(6028, "");
    }
}
