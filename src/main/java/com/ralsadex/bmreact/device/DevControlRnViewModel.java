/*
 * View model for the device control screen that only holds a boolean LiveData for offline checks
 * and sets up no repository.
 */
package com.ralsadex.bmreact.device;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;

public class DevControlRnViewModel extends BaseViewModel {

    /**
     * Nothing in this class posts to it, so observers see only values set by other code.
     */
    public MutableLiveData<Boolean> checkOfflineLivaData=new MutableLiveData<>();


    public DevControlRnViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {

    }

}
