/*
 * Fetches the list of download URLs from the remote user API and hands the result to a
 * LoadCallback supplied by the caller. The owner given to the constructor goes to
 * LifecycleRepository, and the request binds its subscription through that class's bindLifecycle
 * converter.
 */
package com.ralsadex.bmuser.user.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.bmuser.user.model.bean.DownloadUrlBean;

import app.user.api.UserApi;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AboutUsRepository extends LifecycleRepository {
    public AboutUsRepository(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * observeOn comes after the shared scheduler transformer, so the callback runs on the Android
     * main thread. The whole ListResult is passed through unchanged, and callers read its data
     * themselves.
     */
    public void loadDownloadUrl(LoadCallback<ListResult<DownloadUrlBean>> callback) {
        TclPlusApi.getService(UserApi.class).getDownloadUrls()
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ListResult<DownloadUrlBean>>() {
                    @Override
                    public void onSuccess(ListResult<DownloadUrlBean> baseResponse) {
                        callback.onLoadSuccess(baseResponse);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }
}
