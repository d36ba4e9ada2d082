/*
 * Fetches camera playback data for a device through VideoRepository and publishes each result on
 * its own LiveData for observers. Each public fetch method starts one asynchronous repository call
 * whose callback posts with postValue, so results may arrive off the main thread and reach
 * observers later. Failures of both timeline requests land on the shared playbackInfoError, while
 * a failed URL request is only logged. initRepository must run before any fetch, since it is the
 * only place videoRepository is assigned.
 */
package com.ralsadex.remotecare.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.liblog.TLog;
import com.ralsadex.remotecare.VideoRepository;
import com.ralsadex.remotecare.bean.VideoPlaybackBean;

public class PlaybackViewModel extends BaseViewModel {
    public static final String TAG = PlaybackViewModel.class.getSimpleName();
    private MutableLiveData<VideoPlaybackBean> videoPlaybackBean;
    private MutableLiveData<String> playbackUrl;
    /**
     * Holds the Object[] from the combined timeline-and-URL request, passed through from the
     * repository without inspection.
     */
    private MutableLiveData<Object[]> playbackInfo;
    private MutableLiveData<String> playbackInfoError;
    private VideoRepository videoRepository;


    public PlaybackViewModel(@NonNull Application application) {
        super(application);
        videoPlaybackBean = new MutableLiveData<>();
        playbackUrl = new MutableLiveData<>();
        playbackInfo = new MutableLiveData<>();
        playbackInfoError = new MutableLiveData<>();
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        videoRepository = new VideoRepository(owner);
    }

    public MutableLiveData<String> getPlaybackUrl() {
        return playbackUrl;
    }

    /**
     * This overload triggers the request, and the no-argument overload above returns the LiveData
     * it fills.
     */
    public void getPlaybackUrl(String deviceId){
        videoRepository.getPlaybackPullUrl(deviceId, new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String result) {
                playbackUrl.postValue(result);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                // A failed URL request posts nothing, so observers of playbackUrl keep their
                // previous value.
                TLog.d(TAG, "获取回放鉴权url失败：" + e.getMessage());
            }
        });
    }

    public MutableLiveData<Object[]> getPlaybackInfo() {
        return playbackInfo;
    }

    public MutableLiveData<String> getPlaybackInfoError() {
        return playbackInfoError;
    }

    public void getPlaybackTimeline(String deviceId,long startTime,long endTime){

        videoRepository.getPlaybackRecord(deviceId, startTime, endTime, new LoadCallback<VideoPlaybackBean>() {
            @Override
            public void onLoadSuccess(VideoPlaybackBean result) {
                videoPlaybackBean.postValue(result);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                TLog.d(TAG, "获取回放时间轴失败：" + e.getMessage());
                // Posts a fixed message rather than the exception text, unlike the combined
                // request below, which shares this LiveData.
                playbackInfoError.postValue("获取回放时间轴失败");
            }
        });
    }

    public void getPlaybackTimelineAndUrl(String deviceId,long startTime,long endTime){

        videoRepository.getPlaybackWithAuthUrl(deviceId, startTime, endTime, new LoadCallback<Object[]>() {
            @Override
            public void onLoadSuccess(Object[] result) {
                TLog.d(TAG, "获取视频回放成功");
                playbackInfo.postValue(result);
            }

            @Override
            public void onLoadFailed(Throwable e) {
                TLog.d(TAG, "获取回放视频失败：" + e.getMessage());
                // getMessage() may be null, and then observers of playbackInfoError receive null.
                playbackInfoError.postValue(e.getMessage());
            }
        });
    }

    public MutableLiveData<VideoPlaybackBean> getVideoPlaybackBean() {
        return videoPlaybackBean;
    }
}
