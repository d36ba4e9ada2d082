/*
 * Completes a publish started by publishLocalStream. On failure it clears publishing and reports
 * 6014. On success it stores the publication, updates this participant's audio and video status
 * and reports success. It then mutes the audio and video tracks whose builder flags are off.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.AudioStatus;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.util.LogUtils;

import kty.base.ErrorInfo2;
import kty.base.MediaType;
import kty.base.ResultCallback2;
import app.conference.Publication2;

final class PublishCallback implements ResultCallback2 {

    final HistoryWrapperBuilder builder; final MeetCallBack callback;

    PublishCallback(HistoryWrapperBuilder b, MeetCallBack c) {
        this.builder = b; this.callback = c;
    }

    @Override
    public void onFailure(ErrorInfo2 e) {
        builder.publishing= false;
        LogUtils.debugInfo("publish VIDEO失败"+e.errorMessage);
        callback.onFailed(6014,e.errorMessage);
    }

    @Override
    public void onSuccess(Object result) {
        Publication2 stream = (Publication2) result;
        LogUtils.debugInfo("publish VIDEO成功:视频是否打开："+builder.pendingAudio);
        builder.publisherSession = stream;
        // muted is set false just before it is read, so the audio status below is always active or
        // inactive, never notConnect.
        builder.muted = false;

        MeetPersonBean person = MeetPersonManager.getInstance().findCurrentConferencePerson();

        //更新本地视频
        if(person != null && !TextUtils.isEmpty(person.getId())){
            // The third argument is true when video is off, which is when pendingAudio is false.
            MeetPersonManager.getInstance().updateVideoAndAudio(
                    person.getId(),
                    builder.muted?  AudioStatus.notConnect: (builder.audioEnabled? AudioStatus.active: AudioStatus.inactive),
                    (builder.pendingAudio? false: true));
        }

        builder.publishing = false;
        // Success is reported before the mute requests are sent, so their results reach only the
        // log, through CloseAudioCallback and CloseVideoCallback.
        callback.onSuccess(null);
        if(!builder.audioEnabled){
            LogUtils.debugInfo("----》开始closeAudio");
            builder.publisherSession.mute(MediaType.AUDIO, new CloseAudioCallback(this));
        }
        if(!builder.pendingAudio){
            builder.publisherSession.mute(MediaType.VIDEO, new CloseVideoCallback(this));
        }
    }
}
