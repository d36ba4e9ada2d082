/*
 * Holds one LiveData of a JSONObject that observers can share. Nothing here writes to it, and the
 * repository hook is empty. Values therefore come only from callers that use getReportData.
 */
package com.ralsadex.multicard.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;

import org.json.JSONObject;

public class CellClickDataViewModel extends BaseViewModel {

    private final MutableLiveData<JSONObject> reportData = new MutableLiveData<>();

    public CellClickDataViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {

    }

    public MutableLiveData<JSONObject> getReportData() {
        return reportData;
    }

}
