/*
 * Runs a goods search through SearchRepository and publishes the resulting GoodsPage, or null on
 * failure, to the one LiveData the UI observes. initRepository must be called before
 * getPointSearchResult, since searchRepository is null until then and the call would throw a
 * NullPointerException.
 */
package com.ralsadex.bmpointcenter.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmpointcenter.model.repository.SearchRepository;

import app.progress.StepCounter;

import points.model.GoodsPage;

public class PointSearchViewModel extends BaseViewModel {

    private final MutableLiveData<GoodsPage> goodsAllLiveData = new MutableLiveData<>();

    public PointSearchViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<GoodsPage> getGoodsAllLiveData() {
        return goodsAllLiveData;
    }

    private SearchRepository searchRepository;

    /**
     * Returns nothing despite its name. The StepCounter and the sort values go to the repository
     * unchanged, and the result arrives later through goodsAllLiveData, each reply replacing the
     * last.
     */
    public void getPointSearchResult(StepCounter stepCounter, String sortField, String sortDirection) {

        searchRepository.searchGoods(stepCounter, sortField, sortDirection, new LoadCallback<GoodsPage>() {
            @Override
            public void onLoadSuccess(GoodsPage goodsPage) {
                goodsAllLiveData.setValue(goodsPage);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                goodsAllLiveData.setValue(null);
            }
        });
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        searchRepository = new SearchRepository(owner);
    }


}
