/*
 * Controls audio playback on a connected TV through the TCLAudioPlayerProxy singleton. init stores
 * the caller's status listener and registers an internal play listener with the proxy, which turns
 * position reports into whole-second progress or a completion state. play works only for paths
 * found in the list given to setMusicInfos, and builds the metadata sent to the TV from that list.
 * Transport calls are skipped when the proxy reports that control is unsupported.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.controller;

import android.text.TextUtils;

import com.ralsadex.bmiot_object_model.tv.tvcast.bean.MusicInfo;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tcastsdk.mediacontroller.TCLAudioPlayerProxy;
import com.ralsadex.tcastsdk.mediacontroller.bean.AudioInfo;
import com.ralsadex.tcastsdk.util.MediaInfo;
import com.ralsadex.tcastsdk.util.MediaUtil;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayerController implements IPlayerController, ITCastRecycler {
    private static final String TAG = "AudioPlayerController";
    private static final AudioPlayerController INSTANCE = new AudioPlayerController();
    private UpdateStatusListener mListener;
    private List<MusicInfo> mMusicInfos = new ArrayList<>();

    private AudioPlayerController() {

    }

    public static AudioPlayerController getInstance() {
        return INSTANCE;
    }

    /**
     * Each callback checks mListener, because recycleListener can clear it. Play mode and index
     * changes are ignored.
     */
    private TCLAudioPlayerProxy.OnPlayListener mOnAudioPlayListener = new TCLAudioPlayerProxy.OnPlayListener() {

        @Override
        public void onCurrentPositionChanged(int total, int current) {
            TLog.w(TAG, "duration =" + total + ",position =" + current);
            // Values are treated as milliseconds. With total 180000 and current 177000, 177 + 1 <
            // 180, so progress 177 is sent. At current 178500, ceil gives 179 and 180 < 180 fails,
            // so completion is reported.
            if (checkNotComplete(total, current)) {
                if (mListener != null) {
                    mListener.updateProgress(current / 1000);
                }
            } else {
                if (mListener != null) {
                    // 7: playback completed
                    mListener.updateState(7);
                }
            }
        }

        @Override
        public void onMusicPlayModeChanged(int playMode) {
        }

        @Override
        public void onPlayIndexChanged(int index) {
        }

        @Override
        public void onPlayStateChanged(int preState, int nowState, String viewData, String extraJson) {
            TLog.e(TAG, "oldState=" + preState + ",newState=" + nowState);
            if (mListener != null) {
                mListener.updateState(nowState);
            }
        }
    };

    /**
     * init player
     *
     * @param listener user action realize update Listener
     */
    @Override
    public void init(UpdateStatusListener listener) {
        this.mListener = listener;
        TCLAudioPlayerProxy.getInstance().setOnPlayListener(mOnAudioPlayListener);
    }

    /**
     * play audio
     */
    @Override
    public void play(String path) {
        try {
            // A path missing from mMusicInfos yields null, and then nothing is recorded or played.
            // Any exception from building or sending is logged and swallowed.
            AudioInfo audioInfo = generateAudioInfo(path);
            if (audioInfo != null) {
                MediaUtil.getInstance().setMediaInfo(new MediaInfo(1, path));
                TCLAudioPlayerProxy.getInstance().play(audioInfo);
            }
        } catch (Exception e) {
            TLog.d(TAG, "music format error--->" + e.getMessage());
        }
    }

    /**
     * Matches by exact path with TextUtils.equals, which also treats two nulls as equal, and the
     * first match wins. The URL sent is the path converted by MediaUtils.getTvCastPath; title,
     * album, artist and cover come from the MusicInfo.
     */
    private AudioInfo generateAudioInfo(String path) {
        if (mMusicInfos == null) {
            return null;
        }
        for (MusicInfo musicInfo : mMusicInfos) {
            if (TextUtils.equals(musicInfo.getPath(), path)) {
                AudioInfo audioInfo = new AudioInfo();
                audioInfo.setTitle(musicInfo.getTitle()); // get playing music name
                audioInfo.setAlbum(musicInfo.getAlbum());// get playing music album
                audioInfo.setArtist(musicInfo.getAuthor());
                audioInfo.setCoverPath(musicInfo.getCoverPath()); // get playing music pic url
                audioInfo.setUrl(MediaUtils.getTvCastPath(path));
                return audioInfo;
            }
        }
        return null;
    }

    @Override
    public void stop() {
        if (TCLAudioPlayerProxy.getInstance().isSupportControl()) {
            TCLAudioPlayerProxy.getInstance().stop();
        }
    }

    @Override
    public void resume() {
        if (TCLAudioPlayerProxy.getInstance().isSupportControl()) {
            TCLAudioPlayerProxy.getInstance().start();
        }
    }

    /**
     * Returns the proxy's raw value with no unit conversion, or -1 when control is unsupported.
     * getCurrentPosition follows the same rule.
     */
    @Override
    public int getDuration() {
        if (TCLAudioPlayerProxy.getInstance().isSupportControl()) {
            return TCLAudioPlayerProxy.getInstance().getDuration();
        } else {
            return -1;
        }
    }

    @Override
    public int getCurrentPosition() {
        if (TCLAudioPlayerProxy.getInstance().isSupportControl()) {
            return TCLAudioPlayerProxy.getInstance().getCurrentPosition();
        } else {
            return -1;
        }
    }

    @Override
    public void seekTo(int progress) {
        // progress is in seconds and is scaled to milliseconds for the proxy, so 90 becomes 90000.
        if (TCLAudioPlayerProxy.getInstance().isSupportControl()) {
            TCLAudioPlayerProxy.getInstance().seekTo(progress * 1000);
        }
    }

    @Override
    public void pause() {
        if (TCLAudioPlayerProxy.getInstance().isSupportControl()) {
            TCLAudioPlayerProxy.getInstance().pause();
        }
    }

    @Override
    public void recycleListener() {
        this.mListener = null;
    }

    private boolean checkNotComplete(int total, int current) {
        return Math.ceil(current * 1.0 / 1000) + 1 < Math.floor(total * 1.0 / 1000);
    }

    // for sdk set music list
    public void setMusicInfos(List<MusicInfo> musicInfos) {
        mMusicInfos = musicInfos;
    }
}
