/*
 * Loads the three lists on the main music page: radio stations, song sheets and the user's own
 * song lists. Each method sends the same four parameters (openid, token, user id and device id) to
 * a different MusicApi endpoint that returns the raw body as a String. It decodes that body with a
 * fresh Gson into the bean type and hands it to the callback on the main thread, with the
 * subscription tied to the owner's lifecycle. No response code is checked here, and the callbacks
 * are used without a null check.
 */
package com.ralsadex.bmmusic.model;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmmusic.bean.RadioStationBean;
import com.ralsadex.bmmusic.bean.SongListBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.api.iot.TclNlpApi;

import java.util.HashMap;
import java.util.Map;

import api.music.MusicApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import callback3.LoadCallback2;

/**
 * Handles the music main page business
 */
public class MusicMainRepository extends LifecycleRepository {

    public MusicMainRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * Loads the radio station list.
     */
    public void loadRadioStations(String openid, String accessToken, String tclUserId, String deviceId, final LoadCallback2<RadioStationBean> loadCallback2) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("token", accessToken);
        params.put("tclUserId", tclUserId);
        params.put("deviceId", deviceId);
        TclNlpApi.getService(MusicApi.class, TclIotApi.getInstance().getGson())
                .getRadioList(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        // The whole body is decoded as it stands; any status it carries is left
                        // for the callback to inspect.
                        RadioStationBean bean = gson.fromJson(s, RadioStationBean.class);
                        loadCallback2.onLoadSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback2.onLoadFailed(e);
                    }
                });
    }

    /**
     * Loads the song sheet list.
     */
    public void loadSongList(String openid, String accessToken, String tclUserId, String deviceId, final LoadCallback2<SongListBean> loadCallback2) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("token", accessToken);
        params.put("tclUserId", tclUserId);
        params.put("deviceId", deviceId);
        // Same request shape as loadRadioStations, sent to the openSongList endpoint; the body is
        // decoded into SongListBean.
        TclNlpApi.getService(MusicApi.class, TclIotApi.getInstance().getGson())
                .openSongList(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        SongListBean bean = gson.fromJson(s, SongListBean.class);
                        loadCallback2.onLoadSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback2.onLoadFailed(e);
                    }
                });
    }

    /**
     * Loads the user's own song lists.
     */
    public void loadPlaylistSongs(String openid, String accessToken, String tclUserId, String deviceId, final LoadCallback2<SongListBean> loadCallback2) {
        Map<String, Object> params = new HashMap<>();
        params.put("openid", openid);
        params.put("token", accessToken);
        params.put("tclUserId", tclUserId);
        params.put("deviceId", deviceId);
        // Differs from loadSongList only in its endpoint, getSelfSongList. Both decode into
        // SongListBean, so the result type alone does not show which call produced it.
        TclNlpApi.getService(MusicApi.class, TclIotApi.getInstance().getGson())
                .getSelfSongList(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Gson gson = new Gson();
                        SongListBean bean = gson.fromJson(s, SongListBean.class);
                        loadCallback2.onLoadSuccess(bean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        loadCallback2.onLoadFailed(e);
                    }
                });
    }
}
