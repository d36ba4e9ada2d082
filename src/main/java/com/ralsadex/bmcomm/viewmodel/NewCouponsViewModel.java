/*
 * Holds one Boolean in LiveData. notifyLiveData posts it with postValue, so it can be called from
 * any thread and observers get the latest value on the main thread.
 */
package com.ralsadex.bmcomm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class NewCouponsViewModel extends AndroidViewModel {
    private MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    public NewCouponsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getLiveData() {
        return liveData;
    }

    public void notifyLiveData(boolean own) {
        liveData.postValue(own);
    }
}
