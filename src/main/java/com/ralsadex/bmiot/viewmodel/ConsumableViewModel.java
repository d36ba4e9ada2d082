/*
 * Loads a consumable value through ConsumableRepository and exposes it as one long-lived LiveData.
 * The repository is only created in initRepository, so that must run before getConsumableValue.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot.beans.ConsumableValue;
import com.ralsadex.bmiot.model.ConsumableRepository;

public class ConsumableViewModel extends BaseViewModel {

    private ConsumableRepository mConsumableRepository;
    /**
     * Holds the latest load result. Null means the last load failed; it does not mean that nothing
     * has loaded yet.
     */
    private MutableLiveData<ConsumableValue> quitConsumableResult = new MutableLiveData<>();

    public void getConsumableValue() {
        mConsumableRepository.loadConsumable(new LoadCallback<ConsumableValue>() {
            @Override
            public void onLoadSuccess(ConsumableValue data) {
                // setValue is only allowed on the main thread, so this relies on the repository
                // calling back there.
                quitConsumableResult.setValue(data);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // Failure has no separate error value, so observers must read null as a failed
                // load.
                quitConsumableResult.setValue(null);
            }
        });
    }


    public MutableLiveData<ConsumableValue> getQuitConsumableResult() {
        return quitConsumableResult;
    }

    public ConsumableViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        mConsumableRepository = new ConsumableRepository(lifecycleOwner);
    }
}
