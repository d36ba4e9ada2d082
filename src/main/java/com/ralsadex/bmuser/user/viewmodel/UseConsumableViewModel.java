/*
 * Turns a device count from UseConsumableRepository into a short label for the UI.
 * getConsumableValue loads the count and writes the text into quitConsumableResult, which the
 * screen observes. initRepository must run first to create the repository.
 */
package com.ralsadex.bmuser.user.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmuser.user.model.repository.UseConsumableRepository;

public class UseConsumableViewModel extends BaseViewModel {

    private UseConsumableRepository mUseConsumableRepository;
    private MutableLiveData<String> quitConsumableResult = new MutableLiveData();

    public UseConsumableViewModel(@NonNull Application application) {
        super(application);
    }

    public void getConsumableValue() {
        mUseConsumableRepository.loadDeviceCount(new LoadCallback<Integer>() {
            @Override
            public void onLoadSuccess(Integer response) {
                // Mapping: 0 gives an empty string, 150 gives "99+" followed by the suffix, and 5
                // gives "5" followed by the same suffix. Counts above 99 are capped in the text.
                if (response == 0) {
                    quitConsumableResult.setValue("");
                } else if (response > 99) {
                    quitConsumableResult.setValue("99+台设备耗材不足");
                } else {
                    quitConsumableResult.setValue(response.toString() + "台设备耗材不足");
                }
            }

            @Override
            public void onLoadFailed(Throwable exception) {
                // Failure also yields an empty string, so observers cannot tell it apart from a
                // zero count.
                quitConsumableResult.setValue("");
            }
        });

    }


    public MutableLiveData<String> getQuitConsumableResult() {
        return quitConsumableResult;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        mUseConsumableRepository = new UseConsumableRepository(lifecycleOwner);
    }

}
