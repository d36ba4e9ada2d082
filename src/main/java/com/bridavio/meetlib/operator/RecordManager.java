/*
 * Starts and stops server-side recordings over the REST API, sending the login token and
 * ConferenceClient's conference id. Retrofit delivers results asynchronously, and they reach a
 * MeetCallBack with error code 6027 on every failure path. startRecord records the current
 * screen-cast stream. stopCurrentRecord stops the recording whose id ConferenceClient keeps in
 * recordShareId.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.request.StartRecordRequestBean;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.model.RecordResultBean;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.LogUtils;

import app.conference.RemoteStream2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RecordManager {

    public static void startRecord(final MeetCallBack<RecordResultBean> callback) {
        RemoteStream2 stream = StreamUtils.findScreenCastStream();
        // When no screen-cast stream is found, no request is sent and the callback is never
        // called.
        if (stream != null) {
            // The type value goes to the server and comes back unchanged in the RecordResultBean.
            int type = 1;
            String streamId = stream.id();
            requestStartRecord(type, streamId, callback);
        }
    }

    public static void requestStartRecord(final int type, String streamId,
        final MeetCallBack<RecordResultBean> callback) {
        StartRecordRequestBean bean = new StartRecordRequestBean();
        bean.setConfId(ConferenceClient.getInstance().getConferenceId());
        bean.setStreamId(streamId);
        bean.setType(type);
        ApiClient.getService().startRecording(CacheDataUtil.getLoginToken(), bean)
            .enqueue(new Callback<BaseResponse<String>>() {
                @Override
                public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                    callback.onFailed(6027, t.getMessage());
                }

                @Override
                public void onResponse(Call<BaseResponse<String>> call,
                    Response<BaseResponse<String>> response) {
                    // Any response with a body counts as success, whatever its HTTP status or
                    // content. The body's data string goes into the result bean together with the
                    // type.
                    if (response.body() != null) {
                        callback.onSuccess(new RecordResultBean(type, response.body().getData()));
                    } else {
                        callback.onFailed(6027, "");
                    }
                }
            });
    }

    public static void stopRecord(final String recordId, final MeetCallBack<Void> callback) {
        // Both the conference id and the record id must be non-empty. Otherwise the callback fails
        // at once and no request is made.
        if (TextUtils.isEmpty(ConferenceClient.getInstance().getConferenceId()) || TextUtils
            .isEmpty(recordId)) {
            callback.onFailed(6027, "录制id为空");
            return;
        }
        Call<BaseResponse<EmptyResponseBean>> call = ApiClient.getService()
            .deleteRecording(CacheDataUtil.getLoginToken(),
                ConferenceClient.getInstance().getConferenceId(), recordId);
        LogUtils.debugInfo("cccc 开始录制5");
        call.enqueue(new Callback<BaseResponse<EmptyResponseBean>>() {
            @Override
            public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
                callback.onFailed(6027, t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseResponse<EmptyResponseBean>> call,
                Response<BaseResponse<EmptyResponseBean>> response) {
                if (response.body() != null) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailed(6027, "");
                }
            }
        });
    }

    public static void stopCurrentRecord(MeetCallBack<Void> callback) {
        // stopRecord reads the id synchronously before queuing the request, so clearing it on the
        // next line does not affect the call. The id is cleared whatever the outcome.
        stopRecord(ConferenceClient.getInstance().recordShareId, callback);
        ConferenceClient.getInstance().recordShareId = "";
    }

}
