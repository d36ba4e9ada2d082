/*
 * Fetches the count of timed tasks and reports it through a CallBack on the main thread, bound to
 * the lifecycle from the base class. Each call cancels the previous request if it is still
 * running, so only the latest call's callback can fire.
 */
package com.ralsadex.bmiot.model;

import androidx.lifecycle.LifecycleOwner;

import app.iot.api.DeviceApi;

import network.callback.BaseObserver;

import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot.beans.TimeTaskCountBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.liblog.DiagonisLogKt;

import java.util.HashMap;

import io.reactivex.disposables.Disposable;

public class TimeTaskRepository extends LifecycleRepository {
    /**
     * Subscription of the latest fetch, captured in onSubscribe; fetchTimeCount disposes it before
     * starting a new one.
     */
    private Disposable disposable;

    public TimeTaskRepository(LifecycleOwner owner) {
        super(owner);
    }

    public void fetchTimeCount(CallBack<TimeTaskCountBean> callBack) {
        DiagonisLogKt.dBleApp("TimeTaskRepository", "getTimeCount：");
        // Disposing the earlier subscription drops its pending result, so a slower older response
        // cannot reach the callback after a newer request has started.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The count endpoint is called with an empty body.
        HashMap<String, Object> body = new HashMap<>(1);
        TclIotApi.getService(DeviceApi.class, TclIotApi.getInstance().getGson())
                .getTimeTaskCount("v1/tclplus/timed-task/count", body)
                .map(ApiResponse2::getData)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<TimeTaskCountBean>() {
                    @Override
                    public void onSuccess(TimeTaskCountBean timeTaskCountBean) {
                        DiagonisLogKt.dBleApp("TimeTaskRepository", "getTimeCount：success " +
                                "count = "+timeTaskCountBean);
                        if (callBack != null) {
                            callBack.onSuccess(timeTaskCountBean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        DiagonisLogKt.dBleApp("TimeTaskRepository", "getTimeCount：failed");
                        if (callBack != null) {
                            callBack.onFail(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Stored after super.onSubscribe so the next fetchTimeCount call can
                        // cancel this request.
                        disposable = d;
                    }
                });
    }
}
