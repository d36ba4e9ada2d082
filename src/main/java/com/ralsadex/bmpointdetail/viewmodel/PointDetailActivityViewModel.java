/*
 * Activity-level view model that asks a PointDetailRepository for a rule URL and VIP info and
 * exposes each result as LiveData. The repository exists only after initRepository runs, so both
 * request methods must be called after it.
 */
package com.ralsadex.bmpointdetail.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmpointdetail.model.repository.PointDetailRepository;

import model.bean.PointDetailVipBean;

public class PointDetailActivityViewModel extends BaseViewModel {

    private final MutableLiveData<String> urlLiveData = new MutableLiveData<>();
    private final MutableLiveData<PointDetailVipBean> vipInfoLiveData = new MutableLiveData<>();

    public PointDetailActivityViewModel(@NonNull Application application) {
        super(application);
    }

    private PointDetailRepository repository;

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        repository = new PointDetailRepository(owner);
    }

    public MutableLiveData<String> getUrlLiveData() {
        return urlLiveData;
    }

    public MutableLiveData<PointDetailVipBean> getVipInfoLiveData() {
        return vipInfoLiveData;
    }

    public void requestRuleUrl() {
        repository.loadRuleUrl(new LoadCallback<String>() {
            @Override
            public void onLoadSuccess(String data) {
                // setValue has to run on the main thread, so this relies on the callback arriving
                // there; on failure nothing is set and observers keep the previous URL, or none.
                urlLiveData.setValue(data);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {

            }
        });
    }

    public void requestVipInfo() {
        repository.loadVipInfo(new LoadCallback<PointDetailVipBean>() {
            @Override
            public void onLoadSuccess(PointDetailVipBean data) {
                // postValue is used on both paths, so the callback may arrive on any thread and
                // observers always get a bean; a failed load yields
                // PointDetailVipBean.createDefault().
                vipInfoLiveData.postValue(data);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                vipInfoLiveData.postValue(PointDetailVipBean.createDefault());
            }
        });
    }
}
