package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.LogUtils;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to stopping the meeting's RTMP output, written into an EndMeetState; a stopped
 * output drops the cached RTMP stream id.
 */
public final class RtmpStopCallback implements Callback<JsonObject> {
    final EndMeetState state;

    public RtmpStopCallback(EndMeetState state) {
        this.state = state;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        state.rtmpStopDone = true;
        state.rtmpStopped = response.isSuccessful();
        if (state.rtmpStopped) {
            CacheDataUtil.setRtmpStreamId(null);
        }
        LogUtils.debugInfo("停止rtmp推流：" + response.code());
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        state.rtmpStopDone = true;
        state.rtmpStopped = false;
        LogUtils.debugInfo("停止rtmp推流失败：" + t.getMessage());
    }
}
