/*
 * Holds a Boolean UnPeekLiveData that callers can read or replace wholesale.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ralsadex.bmbase.utils.UnPeekLiveData;

public class DialogViewModel extends AndroidViewModel {
    UnPeekLiveData<Boolean> liveData = new UnPeekLiveData<>();

    public UnPeekLiveData<Boolean> getLiveData() {
        return liveData;
    }

    public DialogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Replacing the instance leaves observers attached to the old one, so they will not see values
     * posted to the new one.
     */
    public void setLiveData(UnPeekLiveData<Boolean> liveData) {
        this.liveData = liveData;
    }
}
