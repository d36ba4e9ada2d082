/*
 * Exposes one Boolean refresh LiveData with no setter method, so callers set values on the
 * returned instance directly.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class RefreshViewModel extends AndroidViewModel {
    private MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();

    public RefreshViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getRefreshLiveData() {
        return refreshLiveData;
    }
}
