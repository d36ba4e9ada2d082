/*
 * Carries the person, width and height given at construction into both the signaling open and the
 * cached address, so the stored URL's size matches what was signaled. Only an accepted HTTP reply
 * triggers signaling; rejected replies go to ResponseCallbacks.dispatchResult. Signaling failures
 * reach the caller with their own code and message.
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

/**
 * Handles the response the same way as WhiteBoardOpenCallback: open the whiteboard over signaling, then
 * cache the local address. Transport failures report 6049.
 */
public final class WhiteBoardSizeOpenCallback implements Callback<BaseResponse<EmptyResponseBean>> {

    final MeetPersonBean person;
    final int width;
    final int height;
    final MeetCallBack callback;

    public WhiteBoardSizeOpenCallback(MeetPersonBean person, int width, int height, MeetCallBack callback) {
        this.person = person;
        this.width = width;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            // The caller's callback waits on signaling, so success means both the HTTP request and
            // the signaling open succeeded.
            SignalingCommands.openWhiteBoard(this.person.getParticipantId(), this.width, this.height, new MeetCallBack() {
                @Override
                public final void onSuccess(Object data) {
                    // Example: participant "a", width 800 and height 600 give base +
                    // "a?owner=a&visitor=a&width=800&height=600".
                    StringBuilder builder = new StringBuilder();
                    builder.append(BoardUrlBuilder.baseUrl());
                    builder.append(WhiteBoardSizeOpenCallback.this.person.getParticipantId());
                    builder.append("?owner=").append(WhiteBoardSizeOpenCallback.this.person.getParticipantId());
                    builder.append("&visitor=").append(WhiteBoardSizeOpenCallback.this.person.getParticipantId());
                    builder.append("&width=").append(WhiteBoardSizeOpenCallback.this.width);
                    builder.append("&height=").append(WhiteBoardSizeOpenCallback.this.height);
                    String whiteBoardAddress = builder.toString();
                    LogUtils.debugInfo("白板的本地地址：" + whiteBoardAddress);
                    // Written only on signaling success; after a failure the previously cached
                    // address stays as it was.
                    CacheDataUtil.setWhiteBoardUrl(whiteBoardAddress);
                    WhiteBoardSizeOpenCallback.this.callback.onSuccess(null);
                }

                @Override
                public final void onFailed(int code, String msg) {
                    // Signaling codes pass through unchanged, unlike the fixed 6049 used for
                    // transport failures.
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
