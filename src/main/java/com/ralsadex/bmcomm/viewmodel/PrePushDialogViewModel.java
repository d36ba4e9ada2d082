/*
 * Holds a Boolean UnPeekLiveData. Despite its name, setLiveData posts a value with postValue
 * rather than replacing the LiveData, and it can be called from any thread.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ralsadex.bmbase.utils.UnPeekLiveData;

public class PrePushDialogViewModel extends AndroidViewModel {
    private final UnPeekLiveData<Boolean> liveData = new UnPeekLiveData<>();

    public PrePushDialogViewModel(@NonNull Application application) {
        super(application);
    }

    public UnPeekLiveData<Boolean> getLiveData() {
        return liveData;
    }

    public void setLiveData(boolean open) {
        liveData.postValue(open);
    }
}
