/*
 * Hosts a card page inside a navigation host fragment. Source path, title and query params come
 * from the launching intent; the title is shown in the toolbar. A request code is taken from a
 * RequestCode annotation on the runtime class, or else from ConfigLookup. loadData sends the
 * request code and query params as arguments when it navigates to the card pager fragment. The
 * activity-scoped ActivityCardPagerViewModel is shared with that fragment, which posts each
 * result's raw JSON to it, and those updates arrive at onPublicDataLoaded.
 */
package com.ralsadex.bmcardpager.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorRes;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcardpager.R;
import com.ralsadex.bmcardpager.databinding.ActivityCommonCardpagerBindingImpl;
import com.ralsadex.bmcardpager.viewmodel.ActivityCardPagerViewModel;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.libsensors.report.ReportPageMap;

import org.json.JSONException;
import org.json.JSONObject;

import card.ConfigLookup;
import card.RequestCode;

@Route(path = "/bmCardPager/cardpager")
public class CommonCardPagerActivity extends BaseDataBindingActivity<ActivityCommonCardpagerBindingImpl> {

    /**
     * Set from the RequestCode annotation in initConfig; if none is found, loadData fills it from
     * ConfigLookup.getPageTitle using sourcePath.
     */
    protected String reqCode;
    /**
     * Null when no NavHostFragment is found under R.id.fragment_host; loadData calls navigate on
     * it without a check.
     */
    protected NavController nav;
    protected String sourcePath;
    protected String title;
    protected String queryParams;
    protected ActivityCardPagerViewModel mActivityCardPagerViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_cardpager;
    }

    @CallSuper
    @Override
    protected void initBinding() {
        // sourcePath is only assigned in initTitle, so this logs null unless initTitle has already
        // run.
        Log.i("CommonCardPagerActivity", "sourcePath: " + sourcePath);
        initNavCtroller();
        initConfig();
    }

    protected void initConfig() {
        // Reads the annotation from getClass(), so a subclass can carry its own RequestCode.
        RequestCode requestCode = getClass().getAnnotation(RequestCode.class);
        if (requestCode == null) return;
        reqCode = requestCode.reqCode();
    }

    protected void initNavCtroller() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_host);
        nav = navHostFragment != null ? navHostFragment.getNavController() : null;
    }

    @CallSuper
    @Override
    protected void initTitle() {
        super.initTitle();
        sourcePath = getIntent().getStringExtra("tcl_source_path_xxx");
        title = getIntent().getStringExtra("card_pager_title");
        queryParams = getIntent().getStringExtra("card_pager_query_params");
        // A title passed in the intent wins; the configured cell title for sourcePath is only a
        // fallback.
        if (title == null) {
            title = ConfigLookup.getCellTitle(sourcePath);
        }

        TitleBean titleBean = TitleBean.Build.newBuild().setLeftDrawableId(R.drawable.title_back_black).
                setMainTitle(title).setTitleColor(Color.BLACK).setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @CallSuper
    @Override
    protected void initViewModel() {
        mActivityCardPagerViewModel = getActivityViewModelProvider().get(ActivityCardPagerViewModel.class);
        // Fires each time the fragment's loadCompleted posts a result's raw JSON, including when
        // that result is empty or failed.
        mActivityCardPagerViewModel.getPublicDataLiveData().observe(this, this::onPublicDataLoaded);
    }

    @CallSuper
    @Override
    protected void loadData() {
        if (reqCode == null) {
            reqCode = ConfigLookup.getPageTitle(sourcePath);
        }
        Bundle argument = new Bundle();
        argument.putString("card_pager_req_code", reqCode);
        argument.putString("card_pager_query_params", queryParams);
        // The query params travel under the same key that BaseCardPagerFragment.initParameters
        // reads back.
        nav.navigate(R.id.common_cardpager_fragment, argument);
        showSuccess();
    }

    /**
     * Empty hook for subclasses that need the page-wide JSON.
     */
    protected void onPublicDataLoaded(JSONObject jsonObject) {

    }

    /**
     * Takes a color resource id, not a color value, because it goes through setBackgroundResource.
     */
    protected void setBackgroundColor(@ColorRes int color) {
        binding.cardRootLayout.setBackgroundResource(color);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Uses the configured card title when sourcePath resolves to one; otherwise it falls back
        // to the name ReportPageMap gives this class.
        String pageName = sourcePath != null && ConfigLookup.getCardTitle(sourcePath) != null
                ? ConfigLookup.getCardTitle(sourcePath) : ReportPageMap.getPageName(getClass(), null);
        JSONObject obj = new JSONObject();
        obj.put("$title", pageName);
        return obj;
    }
}
