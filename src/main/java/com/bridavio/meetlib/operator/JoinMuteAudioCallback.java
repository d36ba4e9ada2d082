/*
 * After a successful server reply, records in CacheDataUtil that audio is muted on join, sends the
 * matching audio signaling command, and reports success with a null result. An HTTP error, a
 * missing body, a body without the success flag, or a network failure is reported with code 6012.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.util.CacheDataUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class JoinMuteAudioCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    /**
     * The only constructor sets this to true, so a successful reply stores mute-on-join as true.
     */
    final boolean muteOnJoin;
    final MeetCallBack callback;

    public JoinMuteAudioCallback(MeetCallBack callback) {
        this.muteOnJoin = true;
        this.callback = callback;
    }


    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
            // The body's message is used when there is a body; otherwise the HTTP status message
            // is used.
            callback.onFailed(6012, response.body() != null ? response.body().getMessage() : response.message());
            return;
        }
        CacheDataUtil.setIsJoinMuteAudio(muteOnJoin);
        // The value read back from the cache, not muteOnJoin, decides between the mute and unmute
        // commands.
        if (CacheDataUtil.isIsJoinMuteAudio()) {
            // The command's result is discarded. The success reported to the caller below neither
            // waits for it nor depends on it.
            SignalingCommands.enterMuteAudio(new MeetCallBack() {
                @Override
                public void onSuccess(Object result) {

                }

                @Override
                public void onFailed(int code, String message) {
                }
            });
        } else {
            SignalingCommands.enterUnmuteAudio(new MeetCallBack() {
                @Override
                public void onSuccess(Object result) {

                }

                @Override
                public void onFailed(int code, String message) {

                }
            });
        }
        // Success is reported right after the command is issued, with a null result.
        callback.onSuccess(null);
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        callback.onFailed(6012, t.getMessage());
    }
}
