/*
 * Fetches a device count from the IoT user API and hands the bare integer to an optional
 * LoadCallback on the main thread. The subscription is bound to the owner's lifecycle.
 */
package com.ralsadex.bmuser.user.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;

import app.user.api.UserApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class UseConsumableRepository extends LifecycleRepository {
    public UseConsumableRepository(LifecycleOwner owner) {
        super(owner);
    }

    public void loadDeviceCount(LoadCallback<Integer> loadCallback) {
        // The count is extracted in map before scheduling. A null data object, or a null count
        // rejected by RxJava's map, ends the stream with an error instead of a success.
        TclIotApi.getService(UserApi.class).getConsumableDeficiencyCount()
                .map(result -> result.getData().getDeviceCount())
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        // A null callback is allowed: the request still runs and its result is
                        // discarded.
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(integer);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (loadCallback != null) {
                            loadCallback.onLoadFailed(e);
                        }
                    }
                });
    }
}
