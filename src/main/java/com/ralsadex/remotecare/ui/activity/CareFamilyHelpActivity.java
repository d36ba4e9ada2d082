/*
 * Shows a static care help page inside the CareTVBaseActivity frame. It sets a toolbar title with
 * a back button, reports success at once because nothing is loaded, and opts out of the base
 * class's jump to the main screen when the device is unbound.
 */
package com.ralsadex.remotecare.ui.activity;

import android.os.Bundle;

import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.databinding.CareHelpBinding;

import page.PageTitle;

@PageTitle("守护帮助页面")
public class CareFamilyHelpActivity extends CareTVBaseActivity<CareHelpBinding> {

    @Override
    protected boolean unBindJump() {
        // Returning false means an unbind notice for this device still shows the toast but starts
        // no RemoteCareMainActivity.
        return false;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild().
                setMainTitle(getString(R.string.care_help)).
                setLeftDrawableId(R.drawable.title_back_black).
                setLeftListener(v -> {
                    onBackPressed();
                }).
                build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void loadData() {
        showSuccess();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_care_family_help;
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
