/*
 * Integer state shared through one LiveData: callers push a value with notifyLiveData and
 * observers read it through getLiveData.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ApplyCancelViewMode extends AndroidViewModel {
    private final MutableLiveData<Integer> liveData = new MutableLiveData<>();

    public ApplyCancelViewMode(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Integer> getLiveData() {
        return liveData;
    }

    /**
     * postValue lets any thread call this, and several posts made before delivery collapse to the
     * last one.
     */
    public void notifyLiveData(int state) {
        liveData.postValue(state);
    }
}
