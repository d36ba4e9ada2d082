/*
 * Fragment-level view model that forwards list queries for a time range and type filter to a
 * PointDetailRepository and publishes each outcome through one LiveData; initRepository must run
 * before requestPointsList.
 */
package com.ralsadex.bmpointdetail.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmpointdetail.model.repository.PointDetailRepository;

import model.bean.DisplayItem;

import java.util.List;

public class PointDetailFragmentViewModel extends BaseViewModel {

    private final MutableLiveData<List<DisplayItem>> listLiveData = new MutableLiveData<>();


    public PointDetailFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    private PointDetailRepository repository;

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        repository = new PointDetailRepository(owner);
    }


    public MutableLiveData<List<DisplayItem>> getListLiveData() {
        return listLiveData;
    }

    /**
     * isRefresh, startTime, endTime and typeList pass through unchanged; the repository decides
     * how to use them.
     */
    public void requestPointsList(boolean isRefresh, long startTime, long endTime, String typeList) {
        repository.loadPointDetails(isRefresh, startTime, endTime, typeList, new LoadCallback<List<DisplayItem>>() {
            @Override
            public void onLoadSuccess(List<DisplayItem> data) {
                Log.i("PointDetailRepository", "onLoadSuccess: " + data);
                // setValue requires this callback to arrive on the main thread.
                listLiveData.setValue(data);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                Log.i("PointDetailRepository", "onLoadFailed: ");
                // Failure publishes null, so observers have to treat a null list as a failed load
                // and not as an empty result.
                listLiveData.setValue(null);
            }
        });
    }
}
