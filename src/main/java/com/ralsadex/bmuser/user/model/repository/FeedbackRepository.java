/*
 * Posts a map of feedback fields to the remote user API and reports the outcome through a
 * LoadCallback. Callbacks are observed on the Android main thread, and the subscription is bound
 * through bindLifecycle to the owner passed in.
 */
package com.ralsadex.bmuser.user.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ObjectServiceResult;
import com.ralsadex.libbaseui.toast.ToastPlus;

import java.util.Map;

import app.user.api.UserApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FeedbackRepository extends LifecycleRepository {
    public FeedbackRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The params map is sent as given; no keys are checked or added here.
     */
    public void submitFeedback(Map<String, String> params, LoadCallback<ObjectServiceResult> callback) {
        TclPlusApi.getService(UserApi.class).postAppRemark(params)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ObjectServiceResult>() {
                    @Override
                    public void onSuccess(ObjectServiceResult objectServiceResult) {
                        callback.onLoadSuccess(objectServiceResult);
                    }

                    @Override
                    public void onErrorMsg(int statusCode, String code, String msg) {
                        // The base handling runs first, then the server message itself is toasted;
                        // this override does not call the callback.
                        super.onErrorMsg(statusCode, code, msg);
                        ToastPlus.showShort(msg);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }
}
