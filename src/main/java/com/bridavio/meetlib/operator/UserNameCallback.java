/*
 * Handles the HTTP reply to a rename request and, when ResponseCallbacks judges it successful,
 * asks the live conference client to rename the user over the socket. Only when the socket call
 * returns true is the local list updated through MeetPersonManager.updateUserName and success
 * reported, so the two stay in step.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.model.MeetPersonBean;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserNameCallback implements Callback<BaseResponse<EmptyResponseBean>> {

    final MeetPersonManager manager;
    final MeetPersonBean bean;
    final String newName;
    final MeetCallBack callback;

    public  UserNameCallback(MeetPersonManager manager, MeetPersonBean bean, String newName, MeetCallBack callback) {
        this.manager = manager;
        this.bean = bean;
        this.newName = newName;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
        // A transport error is reported with code 6001 and the throwable's message.
        ResponseCallbacks.dispatchFailure(6001, t.getMessage(), callback);
    }

    @Override
    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call, Response<BaseResponse<EmptyResponseBean>> response) {
        boolean isSuccess = ResponseCallbacks.isSuccessful(response, response.body());
        if(isSuccess){
            ConferenceClient client = ConferenceClient.getInstance();
            // With no active conference client the rename cannot reach the socket, so the callback
            // fails with code 1 and the local name stays unchanged.
            if (client.conferenceClient != null){
                client.conferenceClient.renameUser(bean.getId(), newName, new ResultCallback2<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        if(result){
                            manager.updateUserName(bean.getId(), newName);
                            callback.onSuccess(null);
                        }else {
                            callback.onFailed(1, "socket改名失败");
                        }
                    }

                    @Override
                    public void onFailure(ErrorInfo2 info) {
                        callback.onFailed(1, info.errorMessage);
                    }
                });
            }else {
                callback.onFailed(1, "Client已经不在");
            }
        }else {
            // A reply that is not successful is handed to dispatchResult, which reports it to the
            // callback.
            ResponseCallbacks.dispatchResult(response, response.body(), callback);
        }
    }
}
