/*
 * Wraps MovableRepository for an activity-saving action: initRepository builds the repository from
 * a lifecycle owner, and saveActivity hands the task key to its loadMovable call.
 */
package com.ralsadex.bmservice.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.bmservice.model.repository.MovableRepository;

public class MovableViewModel extends BaseViewModel {

    private MovableRepository repository;
    private MutableLiveData<BaseServiceData> liveData = new MutableLiveData<>();

    public MovableViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the mutable instance itself, so callers can both observe it and set values on it.
     */
    public MutableLiveData<BaseServiceData> getLiveData() {
        return liveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        repository = new MovableRepository(owner);
    }

    /**
     * Relies on initRepository having set repository first; otherwise the call throws a
     * NullPointerException.
     */
    public void saveActivity(String taskPk) {
        repository.loadMovable(taskPk, new LoadCallback<BaseServiceData>() {
            @Override
            public void onLoadSuccess(BaseServiceData baseServiceData) {

            }

            @Override
            public void onLoadFailed(Throwable t) {

            }

        });
    }

}
