/*
 * Fetches the air report and child care data, and updates the child care push switch and location,
 * through SceneApi. Every call is built the same way. It takes the service request, applies
 * TclIotApi's schedulers, delivers on the Android main thread and binds to the owner's lifecycle
 * through bindLifecycle. A small subscriber class then forwards the result to the caller's
 * LoadCallback.
 */
package com.ralsadex.bmscene.model;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmscene.entitys.AirReportBean;
import com.ralsadex.bmscene.entitys.ChildCareBean;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import scene.api.SceneApi;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

public final class AirReportRepository extends LifecycleRepository {

    public AirReportRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * A null version is sent as an empty string, and the callback receives only the unwrapped
     * AirReportBean, or null when the response is null.
     */
    public final void getAirReport(String version, LoadCallback<AirReportBean> callback) {
        TclIotApi
                .getService(SceneApi.class)
                .getHealthReportList(version != null ? version : "")
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new AirReportSubscriber(callback));
    }

    public final void getChildCare(LoadCallback<ChildCareBean> callback) {
        TclIotApi
                .getService(SceneApi.class)
                .getHealthSceneGuard()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new ChildCareSubscriber(callback));
    }

    /**
     * An invalid status returns before any request is made, so the callback is never called in
     * that case. A valid status is posted as the single pushSwitch entry, and the callback
     * receives the whole ApiResponse2 instead of only its data.
     */
    public final void updateChildCarePushSwitch(String status, LoadCallback<ApiResponse2<ChildCareBean>> callback) {
        if (!StringCheckUtils.isValidString(status)) {
            return;
        }

        Map postBody = new HashMap();
        postBody.put("pushSwitch", status != null ? status : "");

        TclIotApi
                .getService(SceneApi.class)
                .reportHealthScene((Map<String, String>) postBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new ChildCarePushSwitchSubscriber(callback));
    }

    /**
     * Both locationState and address must pass isValidString; otherwise the method returns with no
     * request and no callback. Valid values are posted under the keys state and address.
     */
    public final void updateChildCareLocation(String locationState, String address, LoadCallback<ApiResponse2<ChildCareBean>> callback) {
        if (!StringCheckUtils.isValidString(locationState) || !StringCheckUtils.isValidString(address)) {
            return;
        }

        Map postBody = new HashMap();
        postBody.put("state", locationState != null ? locationState : "");
        postBody.put("address", address != null ? address : "");

        TclIotApi
                .getService(SceneApi.class)
                .updateHealthSceneGuard((Map<String, String>) postBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new ChildCareLocationSubscriber(callback));
    }
}
