/*
 * Carries one Boolean event, finishEvent, for observers that share this ViewModel; nothing here
 * posts to it, and since it needs no repository, initRepository does nothing.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData;

public class SearchDeviceLifeViewModel extends BaseViewModel {
    private final BetterUnPeekLiveData<Boolean> finishEvent = new BetterUnPeekLiveData<>();

    public BetterUnPeekLiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }


    public SearchDeviceLifeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {

    }
}
