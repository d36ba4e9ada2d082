/*
 * Applies one AudioVideoParam set to PublishManager and publishes with it. Any existing
 * publication is reset, the audio, video, camera, profile, fps, bitrate, Camera2 and orientation
 * fields are copied in, and the landscape attribute is derived. publishLocalStream then does the
 * publish and reports to the callback.
 */
package com.bridavio.meetlib.operator;

import android.content.Context;
import android.content.res.Configuration;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.AudioVideoParam;

/**
 * @Title PublishParamsRunnable
 * @Description 直接publish参数
 */
public class PublishParamsRunnable implements Runnable {
    PublishManager publishManager;
    AudioVideoParam params;
    MeetCallBack callback;
    Context context;

    public PublishParamsRunnable(PublishManager publishManager, AudioVideoParam params, Context context, MeetCallBack callback) {
        this.publishManager = publishManager;
        this.params = params;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
        // The reset lets the new fps, useCamera2 and profile take effect, because
        // createLocalStream then builds a new capturer; with no publication, an existing
        // localStream is reused as it is.
        if (publishManager.publication != null) {
            publishManager.resetLocalCapturer();
        }
    
        publishManager.pendingAudio = params.isOpenVideo();//打开视频不代表音频会开启,打开音频才会开启音频传输
        publishManager.audioEnabled = params.isOpenAudio();
        publishManager.cameraFront = params.isCameraFront();
        publishManager.pendingProfile = params.getVideoProfileType();
    
        publishManager.fps = params.getFps();
        publishManager.bitrate = params.getBitrate();
    
        publishManager.useCamera2 = params.isUseCamera2();
    
        //-1 时按当前屏幕方向判断，否则按指定的方向判断是否横屏
        publishManager.screenOrientation = params.getScreenOrientation();
        boolean landscape = PublishManager.isLandscape(context);
        // With an explicit value, ORIENTATION_PORTRAIT gives false even on a device held in
        // landscape.
        if (publishManager.screenOrientation != -1) {
            landscape = publishManager.screenOrientation == Configuration.ORIENTATION_LANDSCAPE;
        }
    
        PublishManager.publishLocalStream(
                publishManager,
                landscape,
                params.isOpenAudio(),
                params.isOpenVideo(),
                params.isCameraFront(),
                params.getVideoProfileType(),
                callback
        );
    }
}
