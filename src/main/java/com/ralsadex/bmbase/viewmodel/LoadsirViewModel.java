/*
 * Holds one LiveData carrying a ViewGroup that survives configuration changes. The getter hands
 * out the mutable instance itself, so any caller can post a group to the observers.
 */
package com.ralsadex.bmbase.viewmodel;

import android.app.Application;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class LoadsirViewModel extends AndroidViewModel {
    private final MutableLiveData<ViewGroup> reloadLiveData = new MutableLiveData<>();

    public LoadsirViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ViewGroup> getReloadLiveData() {
        return reloadLiveData;
    }
}
