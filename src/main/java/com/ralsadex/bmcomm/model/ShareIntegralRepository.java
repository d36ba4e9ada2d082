/*
 * Reports a completed share task to the server. reportEvent builds a map of four string fields and
 * sends it through ShareApi with the schedulers supplied by TclPlusApi. The result is delivered on
 * the main thread and the request is tied to the binding from LifecycleRepository's bindLifecycle.
 * Both success and failure are ignored, so the caller gets no feedback.
 */
package com.ralsadex.bmcomm.model;

import androidx.lifecycle.LifecycleOwner;

import app.circle.ShareApi;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;

import java.util.HashMap;
import java.util.UUID;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ShareIntegralRepository extends LifecycleRepository {
    public ShareIntegralRepository(LifecycleOwner owner) {
        super(owner);
    }
    public void reportEvent(String eventId,int source) {
        HashMap<String, String> params = new HashMap<>();
        // The eventId argument is sent under the key source and the int source under manner, while
        // the eventId key gets a fresh random UUID, so each call carries a distinct id.
        params.put("source", eventId);
        params.put("manner", String.valueOf(source));
        params.put("eventId", String.valueOf(UUID.randomUUID()));
        params.put("occurTime", DateUtils2.formatDateTime(System.currentTimeMillis()));
        TclPlusApi.getService(ShareApi.class).completeShareTask(params).compose(TclPlusApi.getInstance().applySchedulers()).observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle()).subscribe(new BaseObserver<ObjectServiceResult<Object>>(){
            @Override
            public void onSuccess(ObjectServiceResult<Object> t) {
            }

            @Override
            public void onFailure(Throwable e) {
            }


        });
    }
}
