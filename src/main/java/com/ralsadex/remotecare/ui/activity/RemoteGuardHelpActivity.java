/*
 * Static help screen for remote guarding. It sets a titled toolbar whose back icon calls
 * onBackPressed and records the click for analytics, binds no data, uses no view model and calls
 * showSuccess as soon as loadData runs.
 */
package com.ralsadex.remotecare.ui.activity;

import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.databinding.GuardHelpBinding;

import page.PageTitle;

@PageTitle("远程守护使用帮助")
public class RemoteGuardHelpActivity extends CareTVBaseActivity<GuardHelpBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remote_guard_help;
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.guard_help))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    /**
     * Only calls the base class; this screen does no setup of its own here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
