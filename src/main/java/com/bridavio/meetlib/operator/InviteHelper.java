/*
 * Asks the server to invite a user into the current conference and reports the result through a
 * MeetCallBack. Two checks can fail early with code 6020: invite type 0 without PSTN permission in
 * the cached join-permission bean, and a socket that the person manager reports as not connected.
 * Otherwise the request carries the login token and conference id, and ResponseCallbacks turns the
 * reply into the callback.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.request.InviteUserRequestBean;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.util.CacheDataUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InviteHelper {

    //邀请用户进会
    public static void inviteUser(String userId, String name, int inviteType, MeetCallBack<Void> callback) {
        // Only type 0 is gated on PSTN permission; a missing permission bean counts as no
        // permission.
        if (inviteType == 0 && (CacheDataUtil.getUserJoinPermissionBean() == null || !CacheDataUtil.getUserJoinPermissionBean().isPstn())) {
            callback.onFailed(6020,"没有电话权限");
            return;
        }

        if (MeetPersonManager.getInstance().isSocketConnected()) {

            ApiClient.getService().inviteUser(CacheDataUtil.getLoginToken(), new InviteUserRequestBean(ConferenceClient.getInstance().getConferenceId(), userId,
                    name,
                    inviteType)).enqueue(new Callback<BaseResponse<EmptyResponseBean>>() {
                @Override
                public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
                    ResponseCallbacks.dispatchResult(response, response.body(), callback);
                }

                @Override
                public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
                    // Network failures map to 6006 with the throwable's message.
                    ResponseCallbacks.dispatchFailure(6006, t.getMessage(), callback);
                }
            });
        } else {
            callback.onFailed(6020,"只有主持人有权限");
        }
    }
}
