/*
 * Completes a lock-meeting request. The reply must have a 2xx HTTP status, a body and a success
 * flag. Otherwise the caller gets code 6011 with the body's message, or the HTTP status message
 * when there is no body. Network failures also give 6011. On any failure the cached lock flag is
 * left unchanged.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.p2plib.util.Base64Utils;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.p2plib.util.MD5;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On a successful server response the lock signaling command is sent, the cached lock flag is
 * set, and success is reported.
 */
public final class LockConferenceCallback implements Callback<BaseResponse<EmptyResponseBean>> {


    final MeetCallBack callback;

    public LockConferenceCallback(final MeetCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
            callback.onFailed(6011, response.body() != null ? response.body().getMessage() : response.message());
            return;
        }
        // The command is the MD5 of a fixed prefix followed by the Base64 of the command text. It
        // is sent with a null callback, so its outcome never reaches the caller.
        SignalingCommands.sendCommand(MD5.MD5("mtg") + Base64Utils.encodeToString("!@#$%lock_conference*&^%$"), (MeetCallBack) null);
        // The cached flag is set without waiting for the command's result.
        CacheDataUtil.setIsMeetLocking(true);
        callback.onSuccess(null);
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        callback.onFailed(6011, t.getMessage());
    }

}
