/*
 * Handles the reply to a create-meeting request. When ResponseCallbacks.isSuccessful accepts the
 * reply and it carries data, the participant id, the whole response bean, the room name and the
 * meeting type's value are written to CacheDataUtil, and then the meeting key goes to the
 * MeetCallBack. Other replies become onFailed codes, or onSuccess(null) when the body still says
 * success. Network failures give 6037.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.MeetType;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.CreateResponseBean;
import com.bridavio.meetlib.util.CacheDataUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CreateMeetingCallback implements Callback<BaseResponse<CreateResponseBean>> {
    /**
     * Kept only so it can be cached on success, next to meetType.value.
     */
    final String roomName;
    final MeetType meetType;
    final MeetCallBack callback;

    public CreateMeetingCallback(String roomName, MeetType meetType, MeetCallBack callback) {
        this.roomName = roomName;
        this.meetType = meetType;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<BaseResponse<CreateResponseBean>> call, Response<BaseResponse<CreateResponseBean>> response) {
        if (ResponseCallbacks.isSuccessful(response, response.body())) {
            if (null != response.body().getData()) {
                // Caching happens before onSuccess, so a listener that reads CacheDataUtil inside
                // onSuccess already sees the new meeting's values.
                CacheDataUtil.setJoinParticipantId(response.body().getData().getParticipantId());
                CacheDataUtil.setCreateResponseBean(response.body().getData());
                CacheDataUtil.setRoomName(roomName);
                CacheDataUtil.setConferenceType(meetType.value);
                callback.onSuccess(response.body().getData().getMeetingKey());
            } else {
                // A reply that passes the check but has no data counts as a failure, with code
                // 6037 and an empty message.
                callback.onFailed(6037, "");
            }
        } else {
            BaseResponse<CreateResponseBean> body = response.body();
            if (callback != null) {
                if (body != null) {
                    // Reached when the shared check rejected the response but the body itself
                    // reports success. Success is then reported with a null result instead of a
                    // meeting key.
                    if (body.isSuccess()) {
                        callback.onSuccess(null);
                    } else {
                        callback.onFailed(body.getCode(), body.getMessage());
                    }
                } else if (response.code() == 601) {
                    callback.onFailed(response.code(), "该账号已在其他设备登陆");
                } else {
                    callback.onFailed(response.code(), "");
                }
            }
        }
    }

    @Override
    public void onFailure(Call<BaseResponse<CreateResponseBean>> call, Throwable t) {
        callback.onFailed(6037, t.getMessage());
    }
}
