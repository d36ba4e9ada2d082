/*
 * Sends audio on/off changes for one audio stream to the conference server. After the server
 * accepts a change, it mirrors that change through signaling and the local participant list. It
 * also issues a stop-share request. updateAudioStatus and changeAudioStatus send the same
 * one-element patch and handle the response the same way, but only the instance method writes
 * audioEnabled. Every method returns at once and reports later through the MeetCallBack from the
 * Retrofit callback. The conference ID is read from ConferenceClient at call time, so a conference
 * must already be set before any call.
 */
package com.bridavio.meetlib.operator;

import com.google.gson.JsonObject;
import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.ResponseCallbacks;
import com.bridavio.meetlib.http.request.UpdateAudioBean;
import com.bridavio.meetlib.http.response.BaseResponse;
import com.bridavio.meetlib.http.response.EmptyResponseBean;
import com.bridavio.meetlib.util.KtyAudioUtil;
import com.bridavio.meetlib.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：集中处理麦克风开关、静音逻辑和音频状态广播。
 */
public class AudioOperator {
    public boolean pendingAudio = false;
    //自己的音频是否开启
    public boolean audioEnabled = false;
    public boolean muted = false;
    /**
     * update audio status.
     */
    public final void updateAudioStatus(final String participantId,
                                        final String audioStreamId,
                                        final boolean mute,
                                        final MeetCallBack<Void> callback) {
        // The body is a list with one replace operation on /media/audio/status: mute true sends
        // inactive, and mute false sends active.
        List<UpdateAudioBean> data = new ArrayList<>();
        data.add(new UpdateAudioBean("replace", "/media/audio/status", mute ? "inactive" : "active"));
        ApiClient.getService().updateAudioStreams(ConferenceClient.getInstance().getConferenceId(), audioStreamId, data)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // A non-2xx status fails with 6002 and the status message, then returns
                        // before signaling or local state is touched, so audioEnabled keeps its
                        // old value.
                        if (!response.isSuccessful()) {
                            callback.onFailed(6002, response.message());
                            return;
                        }
                        LogUtils.debugInfo("是否开启自己的音频：" + !mute);
                        // Written only after the server accepted the change; for example, mute
                        // false makes audioEnabled true.
                        audioEnabled = !mute;
                        if(mute){
                            SignalingCommands.closeAudio(participantId);
                        }else{
                            // Unmuting also clears this participant's raised hand in the local
                            // list before the open-audio signal goes out.
                            MeetPersonManager.getInstance().setRaiseHandById(participantId,false);
                            SignalingCommands.openAudio(participantId);
                        }
                        // In both branches the local status is updated after the signaling step,
                        // and then the caller gets success with null data.
                        MeetPersonManager.getInstance().updateAudioStatusById(participantId, KtyAudioUtil.getAudioStatus(mute));
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Transport or conversion failures also report 6002, with the throwable's
                        // message, which may be null.
                        callback.onFailed(6002, t.getMessage());
                    }
                });
    }

    /**
     * stop share
     */
    static void stopShare(final MeetCallBack<Void> callback) {
        ApiClient.getService().stopShare(ConferenceClient.getInstance().getConferenceId())
                .enqueue(new Callback<BaseResponse<EmptyResponseBean>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<EmptyResponseBean>> call,
                                           Response<BaseResponse<EmptyResponseBean>> response) {
                        // Success is judged by ResponseCallbacks.isSuccessful on both the HTTP
                        // response and its parsed body; any other outcome reports code 1 with a
                        // fixed failure text.
                        if(ResponseCallbacks.isSuccessful(response, response.body())){
                            callback.onSuccess(null);
                        }else{
                            callback.onFailed(1, "停止共享失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<EmptyResponseBean>> call, Throwable t) {
                        // Transport failures also report code 1, with the throwable's message
                        // appended to the same text.
                        callback.onFailed(1, "停止共享失败：" + t.getMessage());
                    }
                });
    }

    /**
     * change audio status
     */
    static void changeAudioStatus(final String participantId,
                                  final String audioStreamId,
                                  final boolean mute,
                                  final MeetCallBack<Void> callback){
        // The request is identical to updateAudioStatus; this static variant leaves audioEnabled
        // untouched because it has no instance to update.
        List<UpdateAudioBean> data = new ArrayList<>();
        data.add(new UpdateAudioBean("replace", "/media/audio/status", mute ? "inactive" : "active"));
        ApiClient.getService().updateAudioStreams(ConferenceClient.getInstance().getConferenceId(), audioStreamId, data)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (!response.isSuccessful()) {
                            callback.onFailed(6002, response.message());
                            return;
                        }
                        LogUtils.debugInfo("是否开启自己的音频：" + !mute);
                        if(mute){
                            SignalingCommands.closeAudio(participantId);
                        }else{
                            MeetPersonManager.getInstance().setRaiseHandById(participantId,false);
                            SignalingCommands.openAudio(participantId);
                        }
                        MeetPersonManager.getInstance().updateAudioStatusById(participantId, KtyAudioUtil.getAudioStatus(mute));
                        callback.onSuccess(null);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        callback.onFailed(6002, t.getMessage());
                    }
                });
    }

}
