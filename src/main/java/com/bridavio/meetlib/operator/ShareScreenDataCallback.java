/*
 * Relays the outcome of the share-slot request to the ScreenShareCallback through the same
 * dispatcher the other request callbacks use.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's answer to taking the share slot; ScreenShareCallback then starts the share or
 * releases it.
 */
public final class ShareScreenDataCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    final ScreenShareCallback shareTask;

    public ShareScreenDataCallback(ScreenShareCallback shareTask) {
        this.shareTask = shareTask;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        // The body may be null; the dispatcher gets it with the raw response and decides which
        // method of shareTask to call.
        ResponseCallbacks.dispatchResult(response, response.body(), shareTask);
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        // A transport failure here uses 6021 rather than the 6005 used by most HTTP callbacks in
        // this package.
        shareTask.onFailed(6021, t.getMessage());
    }
}
