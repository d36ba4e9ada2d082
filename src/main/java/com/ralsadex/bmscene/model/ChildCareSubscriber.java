/*
 * Turns the child care query response into a LoadCallback result. On success it unwraps the
 * ChildCareBean, and on failure it passes the throwable through.
 */
package com.ralsadex.bmscene.model;

import androidx.annotation.Nullable;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmscene.entitys.ChildCareBean;
import network.callback.BaseObserver;

public final class ChildCareSubscriber extends BaseObserver<ApiResponse2<ChildCareBean>> {

    final LoadCallback<ChildCareBean> callback;

    /**
     * Package-private, and AirReportRepository makes one per getChildCare call. A null callback
     * makes both results no-ops.
     */
    ChildCareSubscriber(LoadCallback<ChildCareBean> callback2) {
        this.callback = callback2;
    }

    @Override
    public void onSuccess(@Nullable ApiResponse2<ChildCareBean> data) {
        LoadCallback<ChildCareBean> loadCallback = this.callback;
        if (loadCallback != null) {
            // A null response is delivered as null data.
            loadCallback.onLoadSuccess(data != null ? data.getData() : null);
        }
    }

    @Override
    public void onFailure(@Nullable Throwable throwable) {
        LoadCallback<ChildCareBean> loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onLoadFailed(throwable);
        }
    }
}
