/*
 * Queries ShortUrlApi with the given URL and passes the returned data string to a LoadCallback on
 * the main thread, scoped to the owner with bindLifecycle().
 */
package com.ralsadex.bmiot.model;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmiot.beans.PrivilegeLongUrlBean;
import com.ralsadex.bmnetwork.api.MainApi;

import app.iot.api.ShortUrlApi;

import network.callback.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PrivilegeRepository extends LifecycleRepository {

    public PrivilegeRepository(LifecycleOwner owner) {
        super(owner);
    }

    public void getPrivilegeUrl(String longUrl, LoadCallback<String> delegate) {
        MainApi.getService(ShortUrlApi.class).queryShortUrl(longUrl)
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<PrivilegeLongUrlBean>() {
                    @Override
                    public void onSuccess(PrivilegeLongUrlBean longUrlBean) {
                        // A null or empty data field is delivered as onLoadSuccess(null), so
                        // callers must handle a null URL on success.
                        if (!TextUtils.isEmpty(longUrlBean.getData())) {
                            delegate.onLoadSuccess(longUrlBean.getData());
                        } else {
                            delegate.onLoadSuccess(null);
                        }
                    }

                    // Left empty: errors reach the delegate only through onErrorMsg below, where
                    // msg is wrapped in a Throwable.
                    @Override
                    public void onFailure(Throwable e) {
                    }


                    @Override
                    public void onErrorMsg(int error, String body, String msg) {
                        delegate.onLoadFailed(new Throwable(msg));
                    }
                });
    }

}
