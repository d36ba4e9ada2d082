/*
 * Loads radio stations and two song-list sources for the account whose open ID and token
 * MusicUtils holds, and posts each list to its own LiveData. Each load sends the open ID, token,
 * user ID and the deviceId field. This means initRepository must run before any load, and
 * setDeviceId should be called before a load if a device is meant to be sent. The radio load and
 * the two song-list loads treat null data and failure differently.
 */
package com.ralsadex.bmmusic.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiotcommon.utils.MusicUtils;
import com.ralsadex.bmmusic.bean.RadioStationBean;
import com.ralsadex.bmmusic.bean.SongListBean;
import com.ralsadex.bmmusic.model.MusicMainRepository;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;

import callback3.LoadCallback2;

public class MusicMainViewModel extends BaseViewModel {
    private static final String TAG = "MusicMainViewModel";
    private final MutableLiveData<List<RadioStationBean.DataBean>> radioDataList = new MutableLiveData<>();
    private final MutableLiveData<List<SongListBean.DataBean>> songListSelfData = new MutableLiveData<>();
    private final MutableLiveData<List<SongListBean.DataBean>> songListOpenData = new MutableLiveData<>();
    /**
     * Sent with every load and null until setDeviceId is called; it is passed on unchecked.
     */
    private String deviceId;

    /**
     * Null until initRepository runs; each load method dereferences it.
     */
    private MusicMainRepository musicMainRepository;


    public MusicMainViewModel(@NonNull Application application) {
        super(application);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public MutableLiveData<List<RadioStationBean.DataBean>> getRadioDataList() {
        return radioDataList;
    }

    public void getRadioList() {
        // getOpenIdAndToken must return at least two elements, or the index 1 read below throws.
        String[] openIdAndToken = MusicUtils.getOpenIdAndToken();
        musicMainRepository.loadRadioStations(openIdAndToken[0],
                openIdAndToken[1],
                MusicUtils.getUserId(),
                deviceId,
                new LoadCallback2<RadioStationBean>() {
                    @Override
                    public void onLoadSuccess(RadioStationBean data) {
                        TLog.d(TAG, "获取电台数据成功");
                        // Null data posts null, the same as a failure, so observers of
                        // radioDataList see null in both cases.
                        if (data != null) {
                            radioDataList.postValue(data.getData());
                        } else {
                            radioDataList.postValue(null);
                        }
                    }


                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        TLog.d(TAG, "获取电台数据失败：" + throwable.getMessage());
                        radioDataList.postValue(null);
                    }
                });
    }

    /**
     * 获取收藏的歌单
     */
    public void getSongListOpen() {
        String[] openIdAndToken = MusicUtils.getOpenIdAndToken();
        musicMainRepository.loadSongList(openIdAndToken[0],
                openIdAndToken[1],
                MusicUtils.getUserId(),
                deviceId,
                new LoadCallback2<SongListBean>() {
                    @Override
                    public void onLoadSuccess(SongListBean data) {
                        TLog.d(TAG, "获取收藏歌单成功");
                        // Null data posts nothing, so the previous value stays. A failure instead
                        // posts an empty list, which means observers never get null from this
                        // load.
                        if (data != null) {
                            songListOpenData.postValue(data.getData());
                        }
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        TLog.d(TAG, "获取收藏歌单失败:" + throwable.getMessage());
                        // An empty list, not null, signals failure here; the radio load uses null
                        // instead.
                        songListOpenData.postValue(new ArrayList<>());
                    }
                });
    }

    public MutableLiveData<List<SongListBean.DataBean>> getSongListOpenData() {
        return songListOpenData;
    }

    /**
     * 获取自建歌单
     */
    public void getSongListSelf() {
        String[] openIdAndToken = MusicUtils.getOpenIdAndToken();
        // This load comes from loadPlaylistSongs but yields the same SongListBean type as
        // getSongListOpen, and it follows the same null and failure rules.
        musicMainRepository.loadPlaylistSongs(openIdAndToken[0],
                openIdAndToken[1],
                MusicUtils.getUserId(),
                deviceId,
                new LoadCallback2<SongListBean>() {
                    @Override
                    public void onLoadSuccess(SongListBean data) {
                        TLog.d(TAG, "获取个人歌单成功");
                        if (data != null) {
                            songListSelfData.postValue(data.getData());

                        }
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        TLog.d(TAG, "获取个人歌单失败:" + throwable.getMessage());
                        // The failure again posts an empty list, so an empty list from this source
                        // may mean failure or no lists.
                        songListSelfData.postValue(new ArrayList<>());
                    }
                });
    }

    public MutableLiveData<List<SongListBean.DataBean>> getSongListSelfData() {
        return songListSelfData;
    }


    @Override
    protected void initRepository(@NonNull LifecycleOwner provider) {
        // Creates the repository with the given LifecycleOwner; every load depends on it.
        musicMainRepository = new MusicMainRepository(provider);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
