/*
 * Drives video casting through the TCLVideoPlayerProxy singleton and relays its events to one
 * UpdateStatusListener. play builds a VideoInfo, stores the URL in the shared MediaUtil, then asks
 * the proxy to play it. init both keeps the listener and registers mOnVideoPlayer with the proxy,
 * so no progress or state reaches the listener before init. The position, duration, pause, resume,
 * seek and stop calls each check isSupportControl first and do nothing, or return -1, when it is
 * false. recycleListener only drops the listener, so later proxy events are still logged and
 * recorded for diagnosis but reach no listener.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

import com.ralsadex.bmiot_object_model.tv.tvcast.TvDiagnosisRecorder;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tcastsdk.mediacontroller.TCLVideoPlayerProxy;
import com.ralsadex.tcastsdk.mediacontroller.bean.VideoInfo;
import com.ralsadex.tcastsdk.util.MediaInfo;
import com.ralsadex.tcastsdk.util.MediaUtil;

public class VideoPlayerController implements IPlayerController, ITCastRecycler {

    private static final String TAG = "PlayerController";

    /**
     * Created eagerly at class load; with the private constructor, getInstance is the only way to
     * reach it.
     */
    private static final VideoPlayerController INSTANCE = new VideoPlayerController();

    @Override
    public void play(String mediaUrl) {
        play(mediaUrl, "video");
    }

    public void play(String mediaUrl, String title) {
        VideoInfo videoInfo = MediaUtils.generateMediaInfo(mediaUrl, title);
        MediaUtil.getInstance().setMediaInfo(new MediaInfo(2, mediaUrl));
        TCLVideoPlayerProxy.getInstance().play(videoInfo);
    }

    /**
     * Set by init and cleared by recycleListener; while null, progress and state callbacks are
     * dropped after logging.
     */
    private UpdateStatusListener mListener;

    private VideoPlayerController() {
    }

    public static VideoPlayerController getInstance() {
        return INSTANCE;
    }

    @Override
    public int getCurrentPosition() {
        if (TCLVideoPlayerProxy.getInstance().isSupportControl()) {
            return TCLVideoPlayerProxy.getInstance().getCurrentPosition();
        }
        // -1 means the proxy does not support control, which callers can tell apart from a real
        // position of 0.
        return -1;
    }

    @Override
    public int getDuration() {
        if (TCLVideoPlayerProxy.getInstance().isSupportControl()) {
            return TCLVideoPlayerProxy.getInstance().getDuration();
        }
        return -1;
    }

    @Override
    public void init(UpdateStatusListener listener) {
        this.mListener = listener;
        TCLVideoPlayerProxy.getInstance().setOnPlayListener(mOnVideoPlayer);
    }

    @Override
    public void pause() {
        if (TCLVideoPlayerProxy.getInstance().isSupportControl()) {
            TCLVideoPlayerProxy.getInstance().pause();
        }
    }

    @Override
    public void recycleListener() {
        mListener = null;
    }

    @Override
    public void resume() {
        if (TCLVideoPlayerProxy.getInstance().isSupportControl()) {
            TCLVideoPlayerProxy.getInstance().start();
        }
    }

    @Override
    public void seekTo(int msec) {
        if (TCLVideoPlayerProxy.getInstance().isSupportControl()) {
            // The argument is multiplied by 1000 before it reaches the proxy, so 30 becomes 30000;
            // values above 2147483 overflow int.
            TCLVideoPlayerProxy.getInstance().seekTo(msec * 1000);
        }
    }

    @Override
    public void stop() {
        if (TCLVideoPlayerProxy.getInstance().isSupportControl()) {
            TCLVideoPlayerProxy.getInstance().stop();
        }
    }

    /**
     * Registered with the proxy by init and reads mListener at each event, so a later init or
     * recycleListener takes effect on the next callback.
     */
    private TCLVideoPlayerProxy.OnPlayListener mOnVideoPlayer = new TCLVideoPlayerProxy.OnPlayListener() {
        @Override
        public void onCurrentPositionChanged(int duration, int position) {
            TLog.d(TAG, " video duration =" + duration + ",position=" + position);
            if (mListener != null) {
                // Integer division truncates, so a position of 65432 is reported as 65.
                mListener.updateProgress(position / 1000);
            }
        }

        @Override
        public void onPlayStateChanged(int oldState, int state, String mime, String url) {
            TLog.d(TAG, "video oldState =" + oldState + ",newState=" + state);
            // a change from state 3 to state 1 is reported as state 7
            if (state == 1 && oldState == 3) {
                if (mListener != null) {
                    mListener.updateState(7);
                }

            } else {
                // All other transitions pass the new state through unchanged, including a move to
                // 1 from any state other than 3.
                if (mListener != null) {
                    mListener.updateState(state);
                }
            }
            //log诊断
            TvDiagnosisRecorder.getInstance().logVideoState(state);
        }
    };
}
