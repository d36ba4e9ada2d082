/*
 * Loads questionnaires from HomeApi and turns each one into an AdResourceEntity, delivering them
 * as one list to a LoadCallback on the main thread. The disposable field keeps the latest
 * subscription. A new load first disposes an unfinished one, so only the newest request reaches
 * its callback. toAdResource decides which link each entry opens.
 */
package com.ralsadex.bmiot.model;

import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmiot.beans.QuestionnaireBean;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ListResult;
import com.ralsadex.libad.model.AdResourceEntity;

import app.iot.api.HomeApi;

import io.reactivex.Observable;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;


import io.reactivex.android.schedulers.AndroidSchedulers;

public class QuestionnaireRepository extends LifecycleRepository {
    /**
     * Set in onSubscribe and checked at the start of the next load; it stays null until the first
     * load subscribes.
     */
    private Disposable disposable;

    public QuestionnaireRepository(LifecycleOwner owner) {
        super(owner);
    }

    public void loadQuestionnaires(LoadCallback<List<AdResourceEntity>> callback) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        Map<String, Object> map = new HashMap<>(1);
        // An empty request map is sent. An exception from toAdResource, or null data from the
        // response, ends the stream in onFailure. An empty list reaches onLoadSuccess as an empty
        // list.
        TclIotApi.getService(HomeApi.class)
                .getQuestionnaires(map)
                .map(ListResult::getData) // to List<QuestionnaireBean>
                .flatMap(Observable::fromIterable) // to Observable<QuestionnaireBean>
                .map(QuestionnaireRepository::toAdResource) // to Observable<AdResourceEntity>
                .toList() // to Single<List<AdResourceEntity>>
                .toObservable()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<List<AdResourceEntity>>() {
                    @Override
                    public void onSuccess(List<AdResourceEntity> data) {
                        callback.onLoadSuccess(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The base class's onSubscribe still runs first; the handle is then kept
                        // so the next load can cancel this one.
                        super.onSubscribe(d);
                        disposable = d;
                    }
                });
    }

    private static AdResourceEntity toAdResource(QuestionnaireBean bean) throws Exception {
        AdResourceEntity adResource = new AdResourceEntity();
        adResource.setImgUrl(bean.getCoverImgUrl());
        // Every entry gets link type 4.
        adResource.setLinkType(4);
        // For source "1", the page URL is built from the H5 base URL and the id, URL-encoded as
        // UTF-8 and appended after the web-view prefix. For example, id 42 gives base +
        // "/static/h5/multipage/questionnaire.html?id=42", with ":", "/", "?" and "=" encoded as
        // %3A, %2F, %3F and %3D. Any other source uses sourceUrl unchanged.
        if ("1".equals(bean.getSource())) {
            StringBuilder builder = new StringBuilder();
            builder.append("tclplus://uikit/web?url=");

            String tplusH5BaseUrl = HostUrlConfig.getTplusH5BaseUrl();
            String url = tplusH5BaseUrl + "/static/h5/multipage/questionnaire.html?id=" + bean.getId();
            String encodedUrl = URLEncoder.encode(url, "UTF-8");
            builder.append(encodedUrl);
            adResource.setLinkUrl(builder.toString());
        } else {
            adResource.setLinkUrl(bean.getSourceUrl());
        }
        return adResource;
    }

}
