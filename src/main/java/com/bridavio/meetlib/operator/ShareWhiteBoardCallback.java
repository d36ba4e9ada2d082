/*
 * Handles the answer to opening a white board. On success it writes the board owner and the board
 * address into CacheDataUtil, then hands the result on; transport failures skip the cache and
 * report 6005.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.util.CacheDataUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to opening a white board of the given size: on success the own participant is the
 * board's owner and its address (as the request built it) is cached.
 */
public final class ShareWhiteBoardCallback implements Callback<BaseResponse<EmptyResponseBean>> {
    /**
     * Read only on success: its participant id is used both as the owner and as the path segment
     * of the address.
     */
    final MeetPersonBean meetPersonBean;
    final int width;
    final int height;
    final MeetCallBack<Void> callBack;

    public ShareWhiteBoardCallback(MeetPersonBean meetPersonBean, int width, int height, MeetCallBack<Void> callBack) {
        this.meetPersonBean = meetPersonBean;
        this.width = width;
        this.height = height;
        this.callBack = callBack;
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        // The cache is written only on success and before dispatchResult, so the caller's
        // onSuccess can already read the owner id and address.
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            String participantId = meetPersonBean.getParticipantId();
            CacheDataUtil.setWhiteBoardOwnerID(participantId);
            // No separator is added between baseUrl() and the id. For example, with a base B,
            // participant p7 and a 1280 by 720 board, the cached address is
            // Bp7?owner=p7&width=1280&height=720.
            CacheDataUtil.setWhiteBoardUrl(BoardUrlBuilder.baseUrl() + participantId + "?owner=" + participantId
                    + "&width=" + width + "&height=" + height);
        }
        ResponseCallbacks.dispatchResult(response, response.body(), callBack);
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        // The cache is not touched here, so any earlier owner and address stay as they were.
        callBack.onFailed(6005, t.getMessage());
    }
}
