/*
 * Sends a push message's status change to the server and reports the outcome through a
 * LoadCallback. The body is a two-key map posted through PushMsgDialogService, and the result is
 * observed on the main thread so callbacks may touch UI.
 */
package com.ralsadex.bmpush.pushdialog.model;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.Repository;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PushMsgDialogRepository implements Repository {
    /**
     * 通知状态更新
     */
    public void updateMessageStatus(String msgId, String statusType, LoadCallback<ApiResponse> callback) {
        // The callback is used on every outcome without a null check, so callers must pass one.
        Map<String, String> params = new HashMap<>();
        params.put("msgId", msgId);
        params.put("statusType", statusType);
        TclIotApi.getService(PushMsgDialogService.class)
                .updateMessageStatus(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        callback.onLoadSuccess(apiResponse);
                    }

                    @Override
                    public void onErrorMsg(int code, String errorCode, String msg) {
                        // Server-side errors arrive here with only a message, which is wrapped in
                        // a new Throwable so both failure paths reach onLoadFailed the same way.
                        super.onErrorMsg(code, errorCode, msg);
                        callback.onLoadFailed(new Throwable(msg));
                        LogUtils2.logError(msg);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                        LogUtils2.logErrorWithThrowable(e.getMessage(), e);
                    }
                });
    }
}
