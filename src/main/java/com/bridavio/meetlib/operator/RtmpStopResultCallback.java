/*
 * Retrofit callback for the stop-RTMP-stream request. Any non-null JSON body counts as success and
 * is reported as onSuccess(null) without its content being read. A missing body, as for non-2xx
 * responses, or a transport failure reports onFailed with code 6028.
 */
package com.bridavio.meetlib.operator;

import com.google.gson.JsonObject;
import com.bridavio.meetlib.callback.MeetCallBack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RtmpStopResultCallback implements Callback<JsonObject> {
    final MeetCallBack callback;

    public RtmpStopResultCallback(MeetCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call<JsonObject> call, Throwable t) {
        this.callback.onFailed(6028, t.getMessage());
    }

    @Override
    public final void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (response.body() != null) {
            this.callback.onSuccess(null);
            return;
        }
        this.callback.onFailed(6028, "");
    }
}
