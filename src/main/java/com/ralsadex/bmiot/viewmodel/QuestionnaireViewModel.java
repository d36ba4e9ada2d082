/*
 * Loads questionnaire entries through the repository, adds the ads returned for "IOT_TAB_BANNER",
 * and publishes the combined list in listData. initRepository must run before
 * getQuestionnaireList, because the repository field is set only there. The ad list is read before
 * the request starts so that both callbacks can use it: on success the ads go after the loaded
 * entries, and on failure the ads alone are published.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot.model.QuestionnaireRepository;
import com.ralsadex.libad.model.AdResourceEntity;

import java.util.List;

import app.ads.AdManager;

/**
 * 调查问卷viewmodel
 */
public class QuestionnaireViewModel extends BaseViewModel {

    /**
     * Set only in initRepository, so it is null until the base class has called that method.
     */
    private QuestionnaireRepository repository;

    public final MutableLiveData<List<AdResourceEntity>> listData = new MutableLiveData<>();

    public QuestionnaireViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        repository = new QuestionnaireRepository(owner);
    }

    public void getQuestionnaireList() {
        //默认广告的线性数据
        final List<AdResourceEntity> adResourceEntities = AdManager.getInstance()
                .getApi()
                .getAds("IOT_TAB_BANNER");
        repository.loadQuestionnaires(new LoadCallback<List<AdResourceEntity>>() {
            @Override
            public void onLoadSuccess(List<AdResourceEntity> data) {
                if (adResourceEntities != null) {
                    // addAll changes the list the repository passed in. The ads are placed after
                    // the questionnaire entries, so those entries always come first.
                    data.addAll(adResourceEntities);
                }
                listData.setValue(data);
            }

            @Override
            public void onLoadFailed(Throwable t) {
                // On failure only the ads are shown. If getAds returned null, observers receive
                // null.
                listData.setValue(adResourceEntities);
            }
        });

    }

}
