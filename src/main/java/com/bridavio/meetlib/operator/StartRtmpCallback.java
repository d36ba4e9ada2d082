package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.response.StartRtmpStreamResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the id of the started RTMP output on to its callback (which keeps it to stop the output
 * later); a reply without an id is a failure.
 */
final class StartRtmpCallback implements Callback<StartRtmpStreamResponseBean> {
    final MeetCallBack callback;

    StartRtmpCallback(MeetCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<StartRtmpStreamResponseBean> call, Response<StartRtmpStreamResponseBean> response) {
        StartRtmpStreamResponseBean body = response.body();
        if (body != null && body.getId() != null) {
            callback.onSuccess(body.getId());
        } else {
            callback.onFailed(response.code(), "");
        }
    }

    @Override
    public void onFailure(Call<StartRtmpStreamResponseBean> call, Throwable t) {
        callback.onFailed(6028, t.getMessage());
    }
}
