/*
 * Fetches class filters for the given categories from a path fixed in code and reports them
 * through a CallBack on the main thread. Unlike the LoadCallback repositories, failures arrive as
 * a code and a message: the Throwable is reduced to -1 plus its message.
 */
package com.ralsadex.bmiot.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot.beans.ClassFilter;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;

import app.iot.api.DeviceApi;

import java.util.HashMap;
import java.util.List;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeviceSortRepository extends LifecycleRepository {

    public DeviceSortRepository(LifecycleOwner owner) {
        super(owner);
    }

    public void loadClassFilters(String[] category, CallBack<List<ClassFilter>> callback) {

        // Capacity 1 matches the single entry. The whole category array is stored as one value
        // under "category" rather than as one entry per element.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("category", category);

        // Unlike the other requests in these repositories, this chain has no .as(bindLifecycle())
        // step and subscribes directly.
        TclIotApi.getService(DeviceApi.class)
                .getClassFilters("/v1/tclplus/class_filter", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<ClassFilter>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<ClassFilter>> data) {
                        if (callback != null) {
                            callback.onSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onErrorMsg(int code, String msg, String response) {
                        super.onErrorMsg(code, msg, response);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            // e.getMessage() can be null, for example for an exception built
                            // without a message.
                            callback.onFail(-1, e.getMessage());
                        }
                    }
                });

    }
}
