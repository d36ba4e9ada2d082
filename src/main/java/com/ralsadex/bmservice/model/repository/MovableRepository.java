/*
 * Records an access for a share id through the saveAccessRecord endpoint. It relays either the raw
 * BaseServiceData response or the error to a LoadCallback, on the main thread, with the
 * subscription bound to the given lifecycle owner.
 */
package com.ralsadex.bmservice.model.repository;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmnetwork.api.TclPlusApi;
import com.ralsadex.bmnetwork.bean.BaseServiceData;

import network.callback.BaseObserver;

import api.article.ArticleApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MovableRepository extends LifecycleRepository {

    public MovableRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /**
     * No toast is shown on failure and the response is not unwrapped, so the caller receives the
     * whole BaseServiceData and any error unchanged.
     */
    public void loadMovable(String shareId, final LoadCallback<BaseServiceData> callback) {
        TclPlusApi.getService(ArticleApi.class)
                .saveAccessRecord(shareId)
                .compose(TclPlusApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseServiceData>() {
                    @Override
                    public void onSuccess(BaseServiceData entity) {
                        callback.onLoadSuccess(entity);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }
}
