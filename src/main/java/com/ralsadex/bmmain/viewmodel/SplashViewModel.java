/*
 * Holds the splash flow's navigation signals as Boolean LiveData; SplashFragment sets true on the
 * jump signal once it may move on. Both are exposed as mutable, so any holder can set them.
 */
package com.ralsadex.bmmain.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SplashViewModel extends AndroidViewModel {

    /**
     * Starts with no value, so observers get nothing until one is set.
     */
    private final MutableLiveData<Boolean> jumpLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> jumpHomeLiveData = new MutableLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getJumpHomeLiveData() {
        return jumpHomeLiveData;
    }

    public MutableLiveData<Boolean> getJumpLiveData() {
        return jumpLiveData;
    }
}
