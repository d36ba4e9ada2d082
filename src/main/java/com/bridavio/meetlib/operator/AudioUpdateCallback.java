/*
 * Turns a Retrofit answer into a single onSuccess or onFailed call on the caller's callback.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to updating which streams' audio is on: a successful HTTP status is success.
 */
public final class AudioUpdateCallback implements Callback<JsonObject> {
    final MeetCallBack<Void> callBack;

    public AudioUpdateCallback(MeetCallBack<Void> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Only the HTTP status counts. The JSON body is never read, so an error reported inside a
        // 2xx body still counts as success.
        if (response.isSuccessful()) {
            callBack.onSuccess(null);
        } else {
            callBack.onFailed(response.code(), response.message());
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // A call that got no response maps to code 6005 with the exception's message, which may be
        // null.
        callBack.onFailed(6005, t.getMessage());
    }
}
