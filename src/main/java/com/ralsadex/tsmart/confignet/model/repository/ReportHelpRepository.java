/*
 * Sends after-sale information to a remote service and only logs the outcome, returning nothing to
 * the caller. uploadAfterSaleInfo obtains the ConfigNetService call through TclPlusApi and applies
 * the shared scheduler transformer from MainApi. It then delivers the result on the Android main
 * thread to an observer that just writes a log line.
 */
package com.ralsadex.tsmart.confignet.model.repository;

import com.ralsadex.bmcomm.base.Repository;
import com.ralsadex.bmnetwork.api.MainApi;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.BaseServiceData;
import com.ralsadex.liblog.TLog;

import java.util.Map;

import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import service.ConfigNetService;

public class ReportHelpRepository implements Repository {
    private static final String TAG = "ReportHelpRepository";

    /**
     * The params map is handed to the service call unchanged. The method returns as soon as the
     * subscription is made, before the request completes, so callers get no result or error back.
     */
    public void uploadAfterSaleInfo(Map<String, Object> params) {
        TclPlusApi.getService(ConfigNetService.class)
                .uploadAfterSaleInfo(params)
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseServiceData>() {
                    @Override
                    public void onSuccess(BaseServiceData baseServiceData) {
                        TLog.i(TAG, "uploadAfterSaleInfo onSuccess");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        TLog.i(TAG, "uploadAfterSaleInfo onFailure" + throwable.getMessage());
                    }
                });
    }
}
