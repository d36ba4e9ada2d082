/*
 * Pushes a local video file into the conference as an RTMP stream and registers it with the
 * server. pushVideoFile checks the path, then on a background task builds a fresh RTMP URL,
 * installs a PushCallback on FFmpegHandle and starts the native push. When the push starts, the UI
 * thread asks the server to pull that URL in, stores the returned id in the shared static streamId
 * and adds the stream to the mix. When the push ends, stopStreamIn removes the server side and the
 * caller is told.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.bridavio.meetlib.callback.PushVideoFileCallBack;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.StreamUrls;
import com.bridavio.meetlib.http.request.PublishRequestBean;
import com.bridavio.meetlib.http.request.RtmpStreamInRequestBean;
import com.bridavio.meetlib.http.response.RtmpStreamInResponseBean;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.rtmp.FFmpegHandle;
import com.bridavio.rtmp.PushCallback;

import app.conference.ConferenceInfo;

import org.qiyi.basecore.taskmanager.TM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RtmpPushHelper {

    //rtmp推流的流id
    static String streamId;

    public static void pushVideoFile(String filePath, PushVideoFileCallBack<Void> callback) {
        // An empty path and a missing file both fail with 6028 before any thread or network work.
        if (TextUtils.isEmpty(filePath)) {
            callback.onFailed(6028, "文件路径为空");
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            callback.onFailed(6028, "文件不存在");
            return;
        }
        // Everything below runs off the calling thread, so the method returns before the push
        // starts and all results come through the callback.
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                // The random UUID makes each push a new URL under the meeting key, and the same
                // string is later given to the server as the pull source.
                String url = StreamUrls.activeRtmpUrl + CacheDataUtil.getMeetingKey() + "/" + UUID.randomUUID().toString();

                LogUtils.debugErrorInfo("地址：" + url);
                LogUtils.debugErrorInfo("文件地址：" + filePath);
                // The callback is installed before pushRtmpFile so it is in place when the native
                // push begins.
                FFmpegHandle.setCallback(new PushCallback() {
                    @Override
                    public void pushStart() {

                        LogUtils.debugInfo("推流开始pushStart");
                        TM.postUI(new Runnable() {
                            @Override
                            public void run() {
                                ConferenceInfo conferenceInfo = MeetPersonManager.getInstance().getCurrentConference();
                                // Without a current conference this returns quietly: the native
                                // push keeps running, and the caller gets neither onSuccess nor
                                // onFailed for the start.
                                if (conferenceInfo == null) {
                                    return;
                                }
                                RtmpStreamInRequestBean rtmpStreamInRequestBean = new RtmpStreamInRequestBean();
                                rtmpStreamInRequestBean.setOwner(conferenceInfo.owner);
                                rtmpStreamInRequestBean.setUrl(url);
                                // The server is told to pull the URL over tcp with audio and
                                // video, and the attributes mark both as active and tag the source
                                // as android_rtmp.
                                rtmpStreamInRequestBean.setTransport(new RtmpStreamInRequestBean.TransportBean("tcp"));
                                RtmpStreamInRequestBean.MediaBean mediaBean = new RtmpStreamInRequestBean.MediaBean();
                                mediaBean.setAudio(true);
                                mediaBean.setVideo(true);
                                rtmpStreamInRequestBean.setMedia(mediaBean);

                                RtmpStreamInRequestBean.AttributesBean attributesBean = new RtmpStreamInRequestBean.AttributesBean();
                                attributesBean.setAudioStatus("active");
                                attributesBean.setVideoStatus("active");
                                attributesBean.setFrom("android_rtmp");
                                rtmpStreamInRequestBean.setAttributes(attributesBean);
                                ApiClient.getService().startRtmpStreamIn(ConferenceClient.getInstance().getConferenceId(), rtmpStreamInRequestBean)
                                        .enqueue(new Callback<RtmpStreamInResponseBean>() {
                                            @Override
                                            public void onResponse(Call<RtmpStreamInResponseBean> call, Response<RtmpStreamInResponseBean> response) {
                                                // Retrofit gives a null body for non-2xx replies,
                                                // which fails with 6028 and an empty message instead
                                                // of setting streamId.
                                                if (response.body() != null) {
                                                    streamId = response.body().getId();
                                                    LogUtils.debugInfo("startRtmpStreamIn成功：" + streamId);
                                                    LogUtils.debugInfo("startRtmpStreamIn随机地址：" + url);
                                                    //rtmp流请求成功，添加到合流列表中
                                                    addStreamToMix(streamId);
                                                    // onSuccess follows right after the mix request is
                                                    // enqueued; it does not wait for that request's
                                                    // result.
                                                    callback.onSuccess(null);
                                                } else {
                                                    callback.onFailed(6028, "");
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<RtmpStreamInResponseBean> call, Throwable t) {
                                                callback.onFailed(6028, t.getMessage());
                                            }
                                        });
                            }
                        });
                    }

                    @Override
                    public void videoCallback(long mVideoIndex, long mVideoFrameRate, long mAudioIndex, long mAudioSampleRate) {

                    }

                    @Override
                    public void pushFailed(String msg, int code) {
                        LogUtils.debugInfo("推流失败：" + msg);
                        // Native failures pass their own code and message through directly,
                        // without the UI-thread post used for start and end.
                        callback.onFailed(code, msg);
                    }

                    @Override
                    public void pushEnd() {
                        LogUtils.debugInfo("推流结束pushend");
                        TM.postUI(new Runnable() {
                            @Override
                            public void run() {
                                // stopStreamIn is asynchronous, so streamId can still be set when
                                // pushFileEnd runs.
                                stopStreamIn();
                                callback.pushFileEnd();
                            }
                        });
                    }
                });
                FFmpegHandle.pushRtmpFile(filePath, url);
            }
        });
    }

    /**
     * The native stop only happens once streamId is set, so a stop asked for before the server
     * registers the stream does nothing.
     */
    public static void stopPushRtmpFile() {
        if (!TextUtils.isEmpty(streamId)) {
            FFmpegHandle.stopPushRtmpFile();
        }
    }

    static void stopStreamIn() {
        if (!TextUtils.isEmpty(streamId)) {
            ApiClient.getService().stopRtmpStreamIn(ConferenceClient.getInstance().getConferenceId(), streamId)
                    .enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            streamId = null;
                            LogUtils.debugInfo("stopRtmpStreamIn成功");
                        }
                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            // Cleared on failure as well, so a later stop call does not reuse the
                            // old id.
                            streamId = null;
                            LogUtils.debugInfo("stopRtmpStreamIn失败：" + t.getMessage());
                        }
                    });
        } else {
            LogUtils.debugInfo("rtmp推流id为空");
        }
    }

    //添加到mix合流列表中
    static void addStreamToMix(String id) {
        List<PublishRequestBean> publishRequestBeans = new ArrayList<>();
        // One patch operation adding "common" at /info/inViews of that publication; the outcome is
        // only logged.
        PublishRequestBean bean = new PublishRequestBean("add", "/info/inViews", "common");
        publishRequestBeans.add(bean);
        ApiClient.getService().updatePublications(ConferenceClient.getInstance().getConferenceId(), id, publishRequestBeans).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                LogUtils.debugInfo("添加到mix成功");
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                LogUtils.debugInfo("添加到mix失败");
            }
        });
    }
}
