/*
 * Exposes four independent LiveData channels for the home screen: a page-refresh integer, a
 * scroll-to-top integer, the selected tab position and a Bundle. The class only hands them out.
 * Callers set and observe values directly, so the threading rules depend on whether the caller
 * uses setValue or postValue.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class HomeActivityViewModel extends AndroidViewModel {
    private final MutableLiveData<Integer> pageRefreshLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> pageScrollTopLiveData = new MutableLiveData<>();
    private final MutableLiveData<Integer> homeTabPosition = new MutableLiveData<>();
    private final MutableLiveData<Bundle> homeBundleLiveData = new MutableLiveData<>();

    public HomeActivityViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Bundle> getHomeBundleLiveData(){
       return homeBundleLiveData;
    }

    public MutableLiveData<Integer> getHomeTabPosition(){
        return homeTabPosition;
    }

    public MutableLiveData<Integer> getPageRefreshLiveData() {
        return pageRefreshLiveData;
    }

    public MutableLiveData<Integer> getPageScrollTopLiveData(){
        return pageScrollTopLiveData;
    }
}
