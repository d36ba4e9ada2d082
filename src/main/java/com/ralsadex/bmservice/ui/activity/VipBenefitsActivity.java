/*
 * Member benefits screen that reads rightsId and selected from the route, then starts the
 * nav_vip_benefits graph in a navigation host with both as arguments. The toolbar is styled white
 * on a transparent background with a back arrow, and loadData marks the page as shown.
 */
package com.ralsadex.bmservice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmservice.R;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

@PageTitle("会员权益")
@Route(path = "/vip/privilege")
public class VipBenefitsActivity extends BaseDataBindingActivity {
    @Autowired
    String rightsId;
    @Autowired
    String selected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields are filled from the intent before anything below reads them.
        TclRouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        // Without a rightsId the method returns early and the navigation graph is never set.
        if (TextUtils.isEmpty(rightsId)) {
            return;
        }
        if (TextUtils.isEmpty(selected)) {
            // A missing selected defaults to "0" before it is passed on.
            selected = "0";
        }
        // A new bundle is built instead of reusing the intent extras, so only these two arguments
        // reach the graph.
        Bundle bundle = new Bundle();
        bundle.putString("rightsId", rightsId);
        bundle.putString("selected", selected);
        NavHostFragment fragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        if (fragment != null) {
            fragment.getNavController().setGraph(R.navigation.nav_vip_benefits, bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_benefits_activity;
    }

    @Override
    protected void initBinding() {
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(Color.WHITE)
                .setBgColor(Color.TRANSPARENT)
                .setLeftDrawableId(R.drawable.title_back_white)
                .setViewLineVisibility(View.GONE)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle("会员权益")
                .build();
        // setValue applies the title at once, unlike postValue, and it must run on the main
        // thread.
        toolbarViewModel.getTitleLiveData().setValue(titleBean);

        // The transparent status bar matches the transparent toolbar background set above.
        setStatusBar(false, Color.TRANSPARENT);

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void loadData() {
        showSuccess();
    }
}
