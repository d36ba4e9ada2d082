/*
 * Carries a page-state integer and a home-page tag to observers. The state uses a
 * BetterUnPeekLiveData built to reject null values. notifyPageHomeState posts the constant 1002 to
 * it and the tag to homePageIndexLiveData, while notifyPageState posts any given state.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.utils.BetterUnPeekLiveData;

public class PageStateViewModel extends AndroidViewModel {
    private final BetterUnPeekLiveData<Integer> pageStateLiveData = new BetterUnPeekLiveData.Builder<Integer>()
            .setAllowNullValue(false)
            .create();
    private final MutableLiveData<String> homePageIndexLiveData = new MutableLiveData<>();

    public PageStateViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getHomePageIndexLiveData(){
        return homePageIndexLiveData;
    }

    public BetterUnPeekLiveData<Integer> getPageStateLiveData() {
        return pageStateLiveData;
    }

    public void notifyPageHomeState(String tag) {
        // Both posts are asynchronous and go to separate LiveData, so observers may see them in
        // separate callbacks.
        pageStateLiveData.postValue(1002);
        homePageIndexLiveData.postValue(tag);
    }

    public void notifyPageState(int pageState) {
        pageStateLiveData.postValue(pageState);
    }
}
