/*
 * Loads one page of a song sheet's contents. loadSongSheetDetail combines the paging arguments
 * with the current account's openid, token and user id, then calls querySongList. The typed
 * response passes unchanged to an optional callback on the main thread, with the subscription
 * bound to the owner's lifecycle.
 */
package com.ralsadex.bmmusic.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmmusic.bean.SongSheetDetailBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.api.iot.TclNlpApi;

import java.util.HashMap;
import java.util.Map;

import api.music.MusicApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * define a class to get song sheet data
 */
public class SongSheetRepository extends LifecycleRepository {

    public SongSheetRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public void loadSongSheetDetail(String songListId, String type, int pageSize, int pageIndex, String deviceId, final LoadCallback<SongSheetDetailBean> callback) {
        Map<String, Object> parameters = new HashMap<>();
        // Index 0 of the returned pair is the openid and index 1 the token.
        String[] accounts = MusicUtils.getOpenIdAndToken();

        // The sheet id is sent under the parentId key. The paging values go through unchanged as
        // numbers.
        parameters.put("parentId", songListId);
        parameters.put("type", type);
        parameters.put("pageIndex", pageIndex);
        parameters.put("pageSize", pageSize);
        parameters.put("openid", accounts[0]);
        parameters.put("token", accounts[1]);
        parameters.put("tclUserId", MusicUtils.getUserId());
        parameters.put("deviceId", deviceId);

        TclNlpApi.getService(MusicApi.class).querySongList(parameters)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<SongSheetDetailBean>() {
                    @Override
                    public void onSuccess(SongSheetDetailBean songSheetDetailBean) {
                        // A null callback is allowed; the result is then discarded.
                        if (callback != null) {
                            callback.onLoadSuccess(songSheetDetailBean);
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
}
