/*
 * Adapts an ApiResponse2 observer to a LoadCallback. On success it passes only the response's
 * AirReportBean, and on failure it passes the throwable unchanged.
 */
package com.ralsadex.bmscene.model;

import androidx.annotation.Nullable;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmscene.entitys.AirReportBean;
import network.callback.BaseObserver;

public final class AirReportSubscriber extends BaseObserver<ApiResponse2<AirReportBean>> {

    final LoadCallback<AirReportBean> callback;

    /**
     * Package-private, and AirReportRepository creates one per getAirReport call. A null callback
     * is allowed and turns both results into no-ops.
     */
    AirReportSubscriber(LoadCallback<AirReportBean> callback2) {
        this.callback = callback2;
    }

    @Override
    public void onSuccess(@Nullable ApiResponse2<AirReportBean> data) {
        LoadCallback<AirReportBean> loadCallback = this.callback;
        if (loadCallback != null) {
            // A null response reaches the callback as null data rather than being dropped.
            loadCallback.onLoadSuccess(data != null ? data.getData() : null);
        }
    }

    @Override
    public void onFailure(@Nullable Throwable throwable) {
        LoadCallback<AirReportBean> loadCallback = this.callback;
        if (loadCallback != null) {
            loadCallback.onLoadFailed(throwable);
        }
    }
}
