/*
 * Reads a bundle extra named energy_data that may hold electricity JSON under "10", water JSON
 * under "20" and a page id. It shows one page per type present in a ViewPager with tabs.
 * initBinding fills dataMap and mTitles in the same order, electricity then water, so the tab
 * titles match the fragments loadData builds from dataMap. Selecting a page switches the header
 * background between red and blue.
 */
package com.ralsadex.bmdashboard.views;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmdashboard.R;
import com.ralsadex.bmdashboard.adapters.DashBoardDetailAdapter;
import com.ralsadex.bmdashboard.databinding.DashboardActivityDetailBinding;
import com.ralsadex.liblog.TLog;

import page.PageTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 智慧能源dashboard详细页面
 */
@PageTitle("dashboard详情页")
public class DashboardDetailActivity extends BaseDataBindingActivity<DashboardActivityDetailBinding> {

    private final String TAG = DashboardDetailActivity.class.getSimpleName();
    private DashBoardDetailAdapter dashBoardDetailAdapter;
    private int currentPageShow;
    /**
     * These keys are also the type codes; a page id of 10 picks the electricity page.
     */
    private static final String KEY_ELECTRICITY = "10";
    private static final String KEY_WATER = "20";
    private static final String PAGE_ID = "page_id";
    private List<String> mTitles = new ArrayList<>();
    private Map<String,String> dataMap = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dashboard_activity_detail;
    }

    @Override
    protected void initBinding() {
        // Without the extra both collections stay empty, and loadData builds an adapter with no
        // pages.
        if (getIntent() != null && getIntent().hasExtra("energy_data")) {
            Bundle extraBundle = getIntent().getBundleExtra("energy_data");
            if (extraBundle == null) return;
            if (extraBundle.containsKey(KEY_ELECTRICITY)){
                TLog.d(TAG,"intent contain KEY_ELECTRICITY");
                dataMap.put(KEY_ELECTRICITY,extraBundle.getString(KEY_ELECTRICITY));
                mTitles.add("电能耗");
            }
            if (extraBundle.containsKey(KEY_WATER)){
                TLog.d(TAG,"intent contain KEY_WATER");
                dataMap.put(KEY_WATER,extraBundle.getString(KEY_WATER));
                mTitles.add("水能耗");
            }
            if (extraBundle.containsKey(PAGE_ID)){
                currentPageShow = extraBundle.getInt(PAGE_ID);
                TLog.d(TAG,"currentPageShow = "+currentPageShow);
            }
        }
    }

    @Override
    protected void initTitle() {
        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes the background below the status bar.
        flParams.topMargin= BarUtils.getStatusBarHeight();
        binding.bgDashboard.setLayoutParams(flParams);
    }

    @Override
    protected void initViewModel() {
        showSuccess();
    }

    @Override
    protected void loadData() {
        List<Fragment> mFragments = new ArrayList<>();
        if (dataMap.containsKey(KEY_ELECTRICITY)) {
            mFragments.add(DashboardElectricityFragment.newInstance(dataMap.get(KEY_ELECTRICITY)));
        }
        if (dataMap.containsKey(KEY_WATER)){
            mFragments.add(DashboardWaterFragment.newInstance(dataMap.get(KEY_WATER)));
        }
        // With a single page the tab indicator is hidden, and the background is chosen from which
        // type is present, since onPageSelected is not called here.
        if (mFragments.size() == 1) {
            binding.dashboardTabLayout.setSelectedTabIndicatorHeight(0);
            binding.dashboardTopBg.setBackground(dataMap.containsKey(KEY_WATER) ? getDrawable(R.drawable.dashboard_blue_bg) : getDrawable(R.drawable.dashboard_red_bg));
        }
        dashBoardDetailAdapter = new DashBoardDetailAdapter(getSupportFragmentManager(), mFragments, mTitles);
        binding.dashboardViewPager.setAdapter(dashBoardDetailAdapter);
        // The listener is added before setCurrentItem, so jumping to page 1 also switches the
        // background to blue.
        binding.dashboardViewPager.addOnPageChangeListener(changeCallback);
        initTab();
        if (mFragments.size() > 1){
            // 10 selects page 0; any other value selects page 1, including 0 when the page id was
            // absent.
            binding.dashboardViewPager.setCurrentItem(currentPageShow == 10 ? 0 : 1);
        }
    }

    private ViewPager.OnPageChangeListener changeCallback = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) binding.dashboardTopBg.setBackground(getDrawable(R.drawable.dashboard_red_bg));
            if (position == 1) binding.dashboardTopBg.setBackground(getDrawable(R.drawable.dashboard_blue_bg));
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private void initTab() {
        binding.dashboardTabLayout.setupWithViewPager(binding.dashboardViewPager);
        // Custom tab views are only used when both types are present, so the labels can be fixed
        // by index: 0 for electricity and 1 for water.
        if (dataMap.size() > 1) {
            for (int i = 0; i < binding.dashboardTabLayout.getTabCount(); i++) {
                //设置每个tab的自定义样式
                View tabView = LayoutInflater.from(this).inflate(R.layout.dashboard_item_tab_selected, binding.dashboardTabLayout, false);
                TextView label = tabView.findViewById(R.id.tab_item_text);
                View indicator = tabView.findViewById(R.id.tab_item_indicator);
                int[][] states = new int[][] {
                        new int[] { android.R.attr.state_selected},  // selected
                        new int[] {}  // un_selected
                };
                // The selected state comes first because ColorStateList uses the first matching
                // state set, and the empty set matches every state.
                int[] colors = new int[] { activeColor, normalColor};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                label.setText(i == 0 ? "电能耗" : "水能耗");
                label.setTextColor(colorStateList);
                // Only the first tab starts with its indicator shown; the listener below moves it
                // on each selection.
                indicator.setVisibility(i == 0 ? View.VISIBLE : View.INVISIBLE);
                binding.dashboardTabLayout.getTabAt(i).setCustomView(tabView);
            }
        }
        binding.dashboardTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // Single-type tabs have no custom view, so the check skips them.
                if (tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.tab_item_indicator).setVisibility(View.VISIBLE);
                }
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.tab_item_indicator).setVisibility(View.INVISIBLE);
                }
            }
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
    }
    /**
     * Field initializers run when the activity is constructed, so these colors are set before
     * initTab uses them, even though they are declared after it.
     */
    private int activeColor = Color.parseColor("#FFFFFF");
    private int normalColor = Color.parseColor("#8CFFFFFF");


    /**
     * This takes a View, so it is separate from the no-argument back-key callback; it only
     * finishes the activity.
     */
    public void onBackPressed(View view) {
        finish();
    }
}
