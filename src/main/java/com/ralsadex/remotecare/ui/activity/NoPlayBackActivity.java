/*
 * Static screen shown under the review title when there is nothing to play back. It sets no
 * binding data and no view model, calls showSuccess as soon as loadData runs, and its toolbar back
 * icon calls onBackPressed and records the click.
 */
package com.ralsadex.remotecare.ui.activity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.databinding.NoPlaybackDataBinding;

import page.PageTitle;

@PageTitle("无设备返回页面")
public class NoPlayBackActivity extends CareTVBaseActivity<NoPlaybackDataBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_play_back;
    }

    /**
     * No data or handlers are set on this binding.
     */
    @Override
    protected void initBinding() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.review))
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

    @Override
    protected boolean unBindJump() {
        return false;
    }

}
