/*
 * Continuation run once the person list has loaded during join. Success marks the client joined,
 * holds off mix checks, registers the event observer, starts an RTMP stream-out for a presenter
 * and reports an existing screen share. It then optionally subscribes the mix, marks the client
 * connected, optionally starts network monitoring, and reports success. Failure reports code 1
 * with the load message appended.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.MeetConnectStatus;
import com.bridavio.meetlib.constans.MeetConstans;
import com.bridavio.meetlib.sdk.KTMeetEngine;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.request.StartRtmpRequestBean;

import kty.base.IdHolder;

public final class InitPersonListCallback implements MeetCallBack {
    final MeetCallBack callback;
    final ConferenceClient client;

    public InitPersonListCallback(ConferenceClient client, MeetCallBack back) {
        this.client = client;
        this.callback = back;
    }

    @Override
    public void onSuccess(Object o) {
        client.joined = true;
        // 进入会议后短时间内，延迟检查混音流
        client.mixCheckDelaying = true;

        // MixCheckDelayRunnable, posted with a delay of 2000, clears mixCheckDelaying again.
        org.qiyi.basecore.taskmanager.TM.postAsyncDelay(new MixCheckDelayRunnable(this), 2000);

        // Observer registration, the RTMP request and the share report share one try. An exception
        // skips the rest of them, but not the mix subscription, status update or success call
        // below.
        try {
            // 集成语音激励
            client.conferenceClient.addObserver(client.activeAudioCallback);
            // 是主持人则开启上传
            if (KTMeetEngine.isMySelfIsPresenter()) {
                // RtmpStreamIdCallback stores the returned stream id. The request is sent only
                // when StreamUtils.releasePublication returns a non-null holder.
                RtmpStreamIdCallback o1 = new RtmpStreamIdCallback(client);
                IdHolder p = StreamUtils.releasePublication();
                if (p != null) {
                    StartRtmpRequestBean startRtmpRequestBean = new StartRtmpRequestBean();
                    // The target URL is rtmpServerUrl, then streamPathPrefix, then the cached
                    // meeting key, joined with no separators. The same id fills both the audio and
                    // the video source.
                    startRtmpRequestBean.setUrl(MeetConstans.rtmpServerUrl + MeetConstans.streamPathPrefix + CacheDataUtil.getMeetingKey());
                    startRtmpRequestBean.setProtocol("rtmp");
                    StartRtmpRequestBean.MediaBean mediaBean = new StartRtmpRequestBean.MediaBean();
                    mediaBean.setAudio(new StartRtmpRequestBean.MediaBean.AudioBean(p.id()));
                    mediaBean.setVideo(new StartRtmpRequestBean.MediaBean.VideoBean(p.id()));
                    startRtmpRequestBean.setMedia(mediaBean);

                    ApiClient.getService().startRtmpStreamOut(ConferenceClient.getInstance().getConferenceId(), startRtmpRequestBean).enqueue(new StartRtmpCallback(o1));
                }
            }

            // 首次进入，判断当前是否有共享流
            if (client.videoChangeListener != null) {
                if (StreamUtils.hasScreenCastStream()) {
                    IdHolder p = StreamUtils.findScreenCastStream();
                    if (p != null) {
                        client.videoChangeListener.onShareStreamAdd(p.id());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 加入成功后自动订阅混音流
        if (!client.mixDisabled) {
            PublishCleaner.getInstance().autoSubscribeMix();
        }

        // isConnected, which the mix checks and ICE error handling depend on, becomes true here.
        client.connectStatus = MeetConnectStatus.Connect;

        if (client.startMixOnJoin) {
            NetStatusMonitor.getInstance().start();
        }

        callback.onSuccess(null);
    }

    @Override
    public void onFailed(int i, String s) {
        if (callback != null) {
            callback.onFailed(1, "初始化人员列表出错:" + s);
        }
    }
}
