/*
 * Holds four LiveData values: the lyrics of a song, a current time, a progress-touch flag and a
 * playing song ID. Only the lyrics are loaded here, through LrcRepository after initRepository has
 * run. The other three are never written in this class; their getters expose them for holders of
 * the ViewModel to set and observe.
 */
package com.ralsadex.bmmusic.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmmusic.bean.SongLyricBean;
import com.ralsadex.bmmusic.model.LrcRepository;

public class PlayingMusicViewModel extends BaseViewModel {
    private final MutableLiveData<SongLyricBean.SongLyric> lrcLiveData = new MutableLiveData<>();
    /**
     * Holds an Integer time; this class never sets it and does not fix its units.
     */
    private final MutableLiveData<Integer> currentTimeData = new MutableLiveData<>();
    /**
     * Exposed for outside code to write; this class never sets a value.
     */
    private final MutableLiveData<Boolean> progressTouchData = new MutableLiveData<>();
    private final MutableLiveData<String> playingSongIdData = new MutableLiveData<>();
    private LrcRepository lrcRepository;

    public PlayingMusicViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 当前进度MutableLiveData
     */
    public MutableLiveData<Integer> getCurrentTimeData() {
        return currentTimeData;
    }

    public MutableLiveData<SongLyricBean.SongLyric> getLrcLiveData() {
        return lrcLiveData;
    }

    public MutableLiveData<String> getPlayingSongIdData() {
        return playingSongIdData;
    }

    public MutableLiveData<Boolean> getProgressTouchData() {
        return progressTouchData;
    }

    public void getSongLrc(String songId, String type) {
        // Both callbacks use setValue, so they must arrive on the main thread. A failure posts
        // null, so null means either a failure or a load that produced no lyrics.
        lrcRepository.loadLyric(songId, type, new LoadCallback<SongLyricBean.SongLyric>() {
            @Override
            public void onLoadSuccess(SongLyricBean.SongLyric data) {
                lrcLiveData.setValue(data);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                lrcLiveData.setValue(null);
            }
        });
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner provider) {
        // Creates the repository with the given LifecycleOwner; getSongLrc dereferences it, so
        // this must run first.
        lrcRepository = new LrcRepository(provider);
    }
}
