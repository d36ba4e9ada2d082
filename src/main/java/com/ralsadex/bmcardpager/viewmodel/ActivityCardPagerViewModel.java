/*
 * Holds one MutableLiveData of a JSONObject and hands out that same instance, so whoever sets it
 * and whoever observes it share one value, which starts unset.
 */
package com.ralsadex.bmcardpager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

public class ActivityCardPagerViewModel extends AndroidViewModel {
    private final MutableLiveData<JSONObject> publicDataLiveData = new MutableLiveData<>();

    public ActivityCardPagerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<JSONObject> getPublicDataLiveData() {
        return publicDataLiveData;
    }

}
