/*
 * Runs after the server accepts a whiteboard-open request. It sends the open over signaling with
 * the participant's ID and the given size. Only when signaling succeeds does it build a local
 * board address, cache it through CacheDataUtil and report success. Signaling failures pass their
 * code and message through unchanged, rejected HTTP replies go to dispatchResult, and transport
 * failures report 6049.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.LogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WhiteBoardOpenCallback implements Callback<BaseResponse<EmptyResponseBean>> {

    /**
     * Must be non-null when a success arrives, since its participant ID is read both here and in
     * the signaling callback.
     */
    final MeetPersonBean person;
    final int width;
    final int height;
    final MeetCallBack callback;

    public WhiteBoardOpenCallback(MeetPersonBean person, int width, int height, MeetCallBack callback) {
        this.person = person;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            SignalingCommands.openWhiteBoard(this.person.getParticipantId(), this.width, this.height, new MeetCallBack() {
                @Override
                public final void onSuccess(Object data) {
                    // Example: participant "p1", width 1280 and height 720 give base +
                    // "p1?owner=p1&visitor=p1&width=1280&height=720"; owner and visitor are both
                    // the participant ID.
                    StringBuilder builder = new StringBuilder();
                    builder.append(BoardUrlBuilder.baseUrl());
                    builder.append(WhiteBoardOpenCallback.this.person.getParticipantId());
                    builder.append("?owner=").append(WhiteBoardOpenCallback.this.person.getParticipantId());
                    builder.append("&visitor=").append(WhiteBoardOpenCallback.this.person.getParticipantId());
                    builder.append("&width=").append(WhiteBoardOpenCallback.this.width);
                    builder.append("&height=").append(WhiteBoardOpenCallback.this.height);
                    String whiteBoardAddress = builder.toString();
                    LogUtils.debugInfo("白板的本地地址：" + whiteBoardAddress);
                    // The address is cached before the caller's success, so it is already stored
                    // when the callback runs.
                    CacheDataUtil.setWhiteBoardUrl(whiteBoardAddress);
                    WhiteBoardOpenCallback.this.callback.onSuccess(null);
                }

                @Override
                public final void onFailed(int code, String msg) {
                    callback.onFailed(code, msg);
                }
            });
        } else {
            ResponseCallbacks.dispatchResult(response, response.body(), this.callback);
        }
    }

    @Override
    public final void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {

        ResponseCallbacks.dispatchFailure(6049, t.getMessage(), this.callback);
    }
}
