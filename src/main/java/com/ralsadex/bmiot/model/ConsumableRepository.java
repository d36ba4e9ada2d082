/*
 * Fetches the consumable reading from the IoT service and hands it to a LoadCallback. The
 * ApiResponse2 envelope is unwrapped with map before the shared scheduler transformer is applied.
 * Results are delivered on the Android main thread. The base class, built with the constructor's
 * owner, supplies the bindLifecycle() converter that the subscription goes through.
 */
package com.ralsadex.bmiot.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot.beans.ConsumableValue;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import consumable.ConsumableApi;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ConsumableRepository extends LifecycleRepository {
    public ConsumableRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * A null loadCallback is allowed: both branches check it. The request still runs, but its
     * result or error is dropped.
     */
    public void loadConsumable(LoadCallback<ConsumableValue> loadCallback) {
        TclIotApi.getService(ConsumableApi.class).getConsumable()
                .map(ApiResponse2::getData)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ConsumableValue>() {
                    @Override
                    public void onSuccess(ConsumableValue value) {
                        if (loadCallback != null) {
                            loadCallback.onLoadSuccess(value);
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
