/*
 * Handles the server's reply to a whiteboard-close request. When ResponseCallbacks.isSuccessful
 * accepts the reply, a fixed command string is sent over signaling, and the caller's callback is
 * handed to that send. The caller therefore learns the result from signaling, not from HTTP.
 * Rejected replies go to dispatchResult, and transport failures report 6049.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.p2plib.util.Base64Utils;
import com.bridavio.p2plib.util.MD5;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CloseWhiteBoardCommandCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    final MeetCallBack callback;

    public CloseWhiteBoardCommandCallback(MeetCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            MeetCallBack callback2 = this.callback;
            // The command is an MD5 value followed by a Base64 encoding, both computed from
            // constant inputs, so every close sends the same text.
            SignalingCommands.sendCommand(MD5.MD5("kty") + Base64Utils.encodeToString("!@#$%close_white_board*&^%$"), callback2);
            return;
        }
        ResponseCallbacks.dispatchResult(response, response.body(), this.callback);
    }

    @Override
    public final void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {

        ResponseCallbacks.dispatchFailure(6049, t.getMessage(), this.callback);
    }
}
