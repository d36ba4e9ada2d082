/*
 * Holds four LiveData channels through which video views exchange play, pause, release and
 * control-state signals. initRepository is empty, so this model has no repository.
 */
package com.ralsadex.bmmessage.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;

public class VideoViewModel extends BaseViewModel {
    private final MutableLiveData<Boolean> playLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> pauseLiveData = new MutableLiveData<>();
    /**
     * Unlike the other three, release signals carry an Integer rather than a Boolean.
     */
    private final MutableLiveData<Integer> releaseLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> controlStateLiveData = new MutableLiveData<>();
    public VideoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The getters return the mutable LiveData itself, so any holder can post values as well as
     * observe them.
     */
    public MutableLiveData<Boolean> getControlStateLiveData() {
        return controlStateLiveData;
    }
    public MutableLiveData<Boolean> getPauseLiveData() {
        return pauseLiveData;
    }

    public MutableLiveData<Boolean> getPlayLiveData() {
        return playLiveData;
    }

    public MutableLiveData<Integer> getReleaseLiveData() {
        return releaseLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {

    }
}
