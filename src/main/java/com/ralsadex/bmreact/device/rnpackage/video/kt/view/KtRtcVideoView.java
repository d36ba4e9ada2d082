/*
 * Supplies BaseVideoView with a P2pVideoRender as its video surface and routes calls from the base
 * class to the KtVideoHelper singleton. These are call start, retries, microphone and speaker
 * muting, device liveness and teardown. startP2P registers a state listener whose callbacks are
 * posted to the view. Call failures are retried up to 30 times before the retry view is shown, and
 * the counter resets when a remote stream loads. Voice changing is reported as unsupported, and
 * changeAudio does nothing.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.p2plib.widget.P2pVideoRender;
import com.ralsadex.bmreact.DevControlRnActivity;
import com.ralsadex.bmreact.device.rnpackage.video.base.BaseVideoView;
import com.ralsadex.libaccount.utils.ActivityStackManager;
import com.ralsadex.liblog.TLog;

import app.ktvideo.KtVideoHelper;

public class KtRtcVideoView extends BaseVideoView {

    private P2pVideoRender mP2pVideoRender;

    public KtRtcVideoView(@NonNull Context context) {
        super(context);
    }

    public KtRtcVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public KtRtcVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the render created in initView. It is null if this runs before initView.
     */
    @Override
    protected View addRtcView() {
        return mP2pVideoRender;
    }

    @Override
    protected boolean isSupportChangeVoice() {
        return false;
    }

    @Override
    public void changeAudio(boolean on) {

    }

    @Override
    protected boolean isChangeVoiceOpen() {
        return false;
    }

    @Override
    public void deviceAliveStatus(String status) {
        TLog.d(TAG, "deviceAliveStatus:" + status);
        KtVideoHelper.INSTANCE.reportDeviceAlive(status);
    }

    @Override
    protected void initView() {
        // The render is created before super.initView() so it exists by the time the base
        // initialization runs.
        mP2pVideoRender = new P2pVideoRender(getContext());
        mP2pVideoRender.setZOrderMediaOverlay(true);
        super.initView();
    }

    @Override
    protected void releaseRes() {
        mP2pVideoRender.release();
        KtVideoHelper.INSTANCE.muteAudio();
        KtVideoHelper.INSTANCE.muteRemoteAudio();
        KtVideoHelper.INSTANCE.releaseAudioMonitor();
        // Releases the helper fully when the hangup is forced or DevControlRnActivity is not on
        // the activity stack. Otherwise only resources are released, leaving the helper for that
        // activity.
        if (mForceHangup || !ActivityStackManager.getInstance().contains(DevControlRnActivity.class)) {
            KtVideoHelper.INSTANCE.release();
        } else {
            TLog.i(TAG, "contains DevControlRnActivity");
            KtVideoHelper.INSTANCE.releaseResource();
        }
        KtVideoHelper.INSTANCE.setKtViewVisible(false);
    }

    @Override
    protected void retry() {
        KtVideoHelper.INSTANCE.retry(mDeviceId);
    }

    @Override
    public void rotateAngle(int angle) {
        mP2pVideoRender.changeAngle(angle);
    }

    /**
     * Updates base state first, then mutes or unmutes the local microphone to match.
     */
    @Override
    public void setMicrophoneStatus(boolean status) {
        super.setMicrophoneStatus(status);
        if (status) {
            KtVideoHelper.INSTANCE.unmuteAudio();
        } else {
            KtVideoHelper.INSTANCE.muteAudio();
        }
    }

    @Override
    protected void setScalingType() {
        mP2pVideoRender.setScalingType(P2pVideoRender.ScalingType.SCALE_ASPECT_FILL);
    }

    /**
     * Updates base state first, then mutes or unmutes remote audio to match.
     */
    @Override
    public void setVoiceStatus(boolean status) {
        super.setVoiceStatus(status);
        if (status) {
            KtVideoHelper.INSTANCE.unmuteRemoteAudio();
        } else {
            KtVideoHelper.INSTANCE.muteRemoteAudio();
        }
    }

    @Override
    protected void showRetryViewWork() {
        KtVideoHelper.INSTANCE.retryResource(true);
    }

    @Override
    protected void startP2P() {
        super.startP2P();
        KtVideoHelper.INSTANCE.prepare();
        // The listener is set after prepare and before startRtc, so callbacks caused by starting
        // reach it.
        KtVideoHelper.INSTANCE.setOnKtStateChange(new KtVideoHelper.KtStateListener() {
            @Override
            public void onCallFail(@NonNull String message) {
                TLog.i(TAG, "onCallFail:" + message);
                post(() -> {
                    // mRetryCount is shared with the base class and reset to 0 when a stream
                    // loads. Failures 1 to 30 call retryCall; the 31st shows the retry view.
                    mRetryCount++;
                    if (mRetryCount <= 30) {
                        retryCall();
                    } else {
                        showRetryView(true);
                    }
                });
            }

            @Override
            public void onFirstVideoFrameRendered() {
                post(() -> onFirstVideoFrameShow());
            }

            @Override
            public void onInitFail(@NonNull String message) {
                post(() -> showRetryView(false));
            }

            @Override
            public void onPersonLeave(long l) {
                post(() -> onMemFull());
            }

            @Override
            public void onSessionClose() {
                TLog.i(TAG, "onSessionClose");
            }

            @Override
            public void onStreamAdd() {
                // Runs on the callback's own thread. Only onLoadSuccess is posted to the view.
                mP2pVideoRender.loadOtherStream(new MeetCallBack<Void>() {
                    @Override
                    public void onSuccess(Void mediaStream) {
                        TLog.i(TAG, "loadOtherStream onSuccess");
                        // On a successful load the retry counter restarts. Remote audio is turned
                        // on while the local microphone stays muted until
                        // setMicrophoneStatus(true).
                        mRetryCount = 0;
                        KtVideoHelper.INSTANCE.unmuteRemoteAudio();
                        KtVideoHelper.INSTANCE.muteAudio();
                        //开启监流
                        KtVideoHelper.INSTANCE.initAudioMonitor();
                        post(() -> onLoadSuccess());
                    }

                    @Override
                    public void onFailed(int errorCode, String errMsg) {
                        // A load failure is only logged; no retry or retry view follows from it.
                        TLog.i(TAG, "loadOtherStream onFailed：code" + errorCode + "," + errMsg);
                    }
                });
            }

            @Override
            public void onVideoFrameLoss() {
                TLog.i(TAG, "onVideoFrameLoss");
                post(() -> showRetryView(true));
            }
        });
        if (mOnClickHandle != null) {
            mOnClickHandle.onViewLoadingStatus("2");
        }
        KtVideoHelper.INSTANCE.startRtc(mDeviceId);
        KtVideoHelper.INSTANCE.setKtViewVisible(true);
    }


}
