/*
 * Loads the count of timed tasks through TimeTaskRepository and publishes it in timeCountLiveData.
 * initRepository must run before getTimeCount, because repository stays null until then.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmiot.beans.TimeTaskCountBean;
import com.ralsadex.bmiot.model.TimeTaskRepository;
import com.ralsadex.bmiotcommon.interfaces.CallBack;

public class TimeTaskViewModel extends BaseViewModel {

    private final MutableLiveData<TimeTaskCountBean> timeCountLiveData = new MutableLiveData<>();
    private TimeTaskRepository repository;

    public TimeTaskViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        repository = new TimeTaskRepository(lifecycleOwner);
    }

    public MutableLiveData<TimeTaskCountBean> getTimeCountLiveData() {
        return timeCountLiveData;
    }

    /**
     * Success publishes the bean and failure publishes null with the code and message discarded,
     * so observers treat null as the failure case.
     */
    public void getTimeCount() {
        repository.fetchTimeCount(new CallBack<TimeTaskCountBean>() {
            @Override
            public void onSuccess(TimeTaskCountBean bean) {
                timeCountLiveData.setValue(bean);
            }

            @Override
            public void onFail(int code, String msg) {
                timeCountLiveData.setValue(null);
            }
        });
    }

}
