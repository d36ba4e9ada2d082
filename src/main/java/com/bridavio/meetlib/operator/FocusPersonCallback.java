/*
 * Handles the server reply to a focus-on-participant request. A reply accepted by
 * ResponseCallbacks.isSuccessful triggers a signaling command that carries focusId. The caller's
 * MeetCallBack is handed to SignalingCommands, so the command's outcome, not the HTTP reply, is
 * what reaches the caller. Rejected replies and network failures go to the ResponseCallbacks
 * dispatch helpers.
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

public final class FocusPersonCallback implements Callback<BaseResponse<EmptyResponseBean>> {

    /**
     * Added to the end of the command text before that text is Base64-encoded.
     */
    final String focusId;
    final MeetCallBack callback;

    public FocusPersonCallback(String focusId, final MeetCallBack callback) {
        this.focusId = focusId;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            // The command is the MD5 of a fixed prefix followed by the Base64 of the command text.
            // The callback is passed on, so sendCommand reports the outcome rather than this
            // class.
            SignalingCommands.sendCommand(MD5.MD5("mtg") + Base64Utils.encodeToString("!@#$%focus_Someone*&^%$/" + focusId), callback);
        } else {
            // Unsuccessful responses are passed to ResponseCallbacks for dispatch.
            ResponseCallbacks.dispatchResult(response, response.body(), callback);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        // Network failures are reported with code 1 and the throwable's message.
        ResponseCallbacks.dispatchFailure(1, t.getMessage(), callback);
    }
}
