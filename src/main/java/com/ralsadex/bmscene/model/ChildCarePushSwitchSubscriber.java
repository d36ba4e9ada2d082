/*
 * Forwards the result of a child care push switch update to a LoadCallback. On success it hands
 * over the whole ApiResponse2 instead of only its data, and on failure it passes the throwable as
 * is.
 */
package com.ralsadex.bmscene.model;

import androidx.annotation.Nullable;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmscene.entitys.ChildCareBean;
import network.callback.BaseObserver;

public final class ChildCarePushSwitchSubscriber extends BaseObserver<ApiResponse2<ChildCareBean>> {

    final LoadCallback<ApiResponse2<ChildCareBean>> callback;

    /**
     * Package-private, and AirReportRepository creates one for each updateChildCarePushSwitch
     * request. A null callback is tolerated and makes both results no-ops.
     */
    ChildCarePushSwitchSubscriber(LoadCallback<ApiResponse2<ChildCareBean>> callback2) {
        this.callback = callback2;
    }

    @Override
    public void onSuccess(@Nullable ApiResponse2<ChildCareBean> data) {
        final LoadCallback<ApiResponse2<ChildCareBean>> loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onLoadSuccess(data);
        }
    }

    @Override
    public void onFailure(@Nullable Throwable throwable) {
        final LoadCallback<ApiResponse2<ChildCareBean>> loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onLoadFailed(throwable);
        }
    }
}
