/*
 * Fetches a song's lyrics for a device and returns them already parsed. loadLyric sends the song
 * and device ids with the current account's openid, token and user id. It then unwraps the
 * response data and runs parseLyric on it before switching to the main thread. The result goes to
 * an optional callback, and bindLifecycle ties the subscription to the owner's lifecycle.
 */
package com.ralsadex.bmmusic.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmmusic.bean.SongLyricBean;
import com.ralsadex.bmmusic.view.lrcview.LrcParser;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.api.iot.TclNlpApi;

import java.util.HashMap;

import api.music.MusicApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * define a class to handle lyric data
 */
public class LrcRepository extends LifecycleRepository {
    public LrcRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public void loadLyric(String songId, String deviceId, final LoadCallback<SongLyricBean.SongLyric> callback) {
        HashMap<String, Object> parameters = new HashMap<>();
        // Index 0 of the returned pair is sent as openid and index 1 as token.
        String[] accounts = MusicUtils.getOpenIdAndToken();
        parameters.put("songId", songId);
        parameters.put("openid", accounts[0]);
        parameters.put("token",  accounts[1]);
        parameters.put("tclUserId", MusicUtils.getUserId());
        parameters.put("deviceId", deviceId);
        TclNlpApi.getService(MusicApi.class).getSongLyric(parameters).compose(TclIotApi.getInstance().applySchedulers())
                .map(SongLyricBean::getData)
                .map(LrcRepository::parseLyric)
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<SongLyricBean.SongLyric>() {
                    @Override
                    public void onSuccess(SongLyricBean.SongLyric lyric) {
                        // The callback may be null; the result is then dropped.
                        if (callback != null) {
                            callback.onLoadSuccess(lyric);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onLoadFailed(e);
                        }
                    }
                });

    }

    /**
     * Fills the same object in place from its raw song_lyric text: once as timed lyric entries and
     * once as plain text with the tags removed. It then returns the object for the next stage.
     */
    private static SongLyricBean.SongLyric parseLyric(SongLyricBean.SongLyric songLyric) throws Exception {
        songLyric.setLrcEntries(LrcParser.parseLrcEntries(songLyric.getSong_lyric()));
        songLyric.setNoTagLrc(LrcParser.stripTags(songLyric.getSong_lyric()));
        return songLyric;
    }
}
