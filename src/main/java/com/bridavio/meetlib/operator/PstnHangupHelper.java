/*
 * Ends the current participant's own PSTN call by asking the server to remove the participant that
 * originated the PSTN stream. The id is found through a chain: current person, its PSTN stream id,
 * that stream, then its origin; if any link or the conference id is missing, the method returns
 * without calling the callback.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.util.LogUtils;

import kty.base.IdHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PstnHangupHelper {

    //pstn挂断
    public static void hangUpPstn() {
        // This form discards the outcome.
        hangUpPstn(new MeetCallBack<Void>() {
            @Override
            public void onSuccess(Void msg) {
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    //挂断自己的PSTN呼叫
    static void hangUpPstn(MeetCallBack<Void> callback) {
        MeetPersonBean meetPersonBean = MeetPersonManager.getInstance().findCurrentPerson();
        if (meetPersonBean == null) {
            return;
        }
        if (TextUtils.isEmpty(meetPersonBean.getPstnStreamId())) {
            return;
        }
        IdHolder remoteStream = StreamUtils.findStreamById(meetPersonBean.getPstnStreamId());
        if (remoteStream == null) {
            return;
        }
        // The stream's origin, not its id, is what removeParticipant receives.
        String pstnId = remoteStream.origin();
        if (TextUtils.isEmpty(pstnId)) {
            return;
        }
        if (TextUtils.isEmpty(ConferenceClient.getInstance().getConferenceId())){
            return;
        }
        //调用接口来结束pstn呼叫
        ApiClient.getService().removeParticipant(ConferenceClient.getInstance().getConferenceId(), pstnId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                LogUtils.debugInfo("自己的pstn给挂了：" + "成功");
                callback.onSuccess(null);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LogUtils.debugInfo("自己的pstn给挂了：" + "失败");
                // Both branches report onSuccess, and HTTP error statuses also arrive in
                // onResponse, so callers never see a failure from this method.
                callback.onSuccess(null);
            }
        });
    }


}
