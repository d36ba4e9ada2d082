/*
 * Shows a coupon wallet screen with three tabs, each backed by a CouponFragment paged by a
 * ViewPager that is linked to a TabLayout. The activity talks to its pages through an
 * activity-scoped RefreshViewModel. Pull-to-refresh posts the selected tab position, and a tab
 * change posts the new position. The load-complete event stops the refresh spinner, and the shadow
 * event toggles the line under the tabs. Each tab uses a custom view that changeTab restyles: the
 * selected tab shows an underline image and a dark title, while the others hide it and fade the
 * title.
 */
package com.ralsadex.bmcoupon.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.ui.adapter.TitlePagerAdapter;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.CouponActivityBinding;
import com.ralsadex.bmcoupon.ui.fragment.CouponFragment;
import com.ralsadex.bmcoupon.ui.view.NoCouponCallback;
import com.ralsadex.bmcoupon.viewmodel.RefreshViewModel;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

import com.kingja.loadsir.core.LoadSir;

@PageTitle("我的券包")
@Route(path = "/bmcoupon/mainList")
public class CouponActivity extends BaseDataBindingActivity<CouponActivityBinding>
        implements TabLayout.OnTabSelectedListener {

    /**
     * Tab labels, in the same order as the fragments built in initBinding; getTabView reads them
     * by tab position, so they must be filled before setupTabIcons.
     */
    private List<String> titles;
    private RefreshViewModel refreshViewModel;

    /**
     * 标签布局阴影是否显示
     */
    private boolean isTabLineVisible = false;

    /**
     * 触摸时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on every touch before normal dispatch, so touching anywhere closes the keyboard;
        // the event is still passed on unchanged.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupon_activity;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected LoadSir getLoadSir() {
        // Registers the error, no-coupon and HTTP-error states that this screen's load service can
        // switch to.
        return LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new NoCouponCallback())
                .addCallback(new HttpErrorCallback())
                .build();
    }

    @Override
    protected void initViewModel() {
        refreshViewModel = getActivityViewModelProvider().get(RefreshViewModel.class);
        // Every load-complete event stops the refresh spinner, whatever integer it carries.
        refreshViewModel.getLoadDataComplete().observe(this, integer -> {
            binding.refreshLayout.finishRefresh();
        });
        refreshViewModel.getShadowTabLiveData().observe(this, aBoolean -> {
            // Null values are ignored, so the shadow keeps its last state.
            if (aBoolean == null) {
                return;
            }
            setTabLineVisible(aBoolean);
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the window pans rather than resizes when the keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener((v) -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle("我的券包")
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initBinding() {
        // Shows the success state at once, since loadData is empty at this level.
        showSuccess();

        titles = new ArrayList<>();
        titles.add("待使用");
        titles.add("已使用");
        titles.add("已失效");

        List<Fragment> fragments = new ArrayList<>();
        // The order must match titles: fragment index 0, 1 and 2 pairs with the labels above.
        fragments.add(getCouponFragment(0));
        fragments.add(getCouponFragment(1));
        fragments.add(getCouponFragment(2));
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        // With three pages, a limit of 3 keeps every page alive while switching tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new TitlePagerAdapter(getSupportFragmentManager(), titles, fragments));

        // Must come after the adapter is set, because the tabs are created from the adapter and
        // getTabAt would otherwise return null.
        setupTabIcons();

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh carries the selected tab position, for example 1 when the second tab is
            // shown.
            refreshViewModel.getRefreshTabLiveData().setValue(binding.tabLayout.getSelectedTabPosition());
        });

        binding.tabLayout.addOnTabSelectedListener(this);
        // The first tab is already selected before the listener is added, so it gets no
        // onTabSelected call and is styled here by hand.
        changeTab(binding.tabLayout.getTabAt(0),
                View.VISIBLE,//item图标
                R.color.color_2D3132);//标题
    }

    public View getTabView(int position) {
        // Inflated without a parent, since the TabLayout attaches it as the tab's custom view.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_coupon_tab, null);
        TextView txt_title = (TextView) view.findViewById(R.id.tv_tab);
        txt_title.setText(titles.get(position));
        return view;
    }

    private void setupTabIcons() {
        for (int i = 0; i < titles.size(); i++) {
            binding.tabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    private Fragment getCouponFragment(int tabIndex) {
        // Each tab gets a new fragment whose "index" argument is its tab position.
        Fragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        // Posts the new position to the shared view model before restyling the tab.
        refreshViewModel.getChangeTabLiveData().setValue(tab.getPosition());
        changeTab(tab,
                View.VISIBLE,//item图标
                R.color.color_2D3132);//标题
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Unselected tabs hide the underline image and use the faded title color.
        changeTab(tab,
                View.GONE,//item图标
                R.color.color_2D3132_40);//标题
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void changeTab(TabLayout.Tab tab, int lineImgVisible, int titleColorId) {
        View view = tab.getCustomView();
        // Tabs without a custom view, such as before setupTabIcons has run, are left as they are.
        if (view == null) {
            return;
        }
        ImageView lineImg = view.findViewById(R.id.iv_tab_iv);
        TextView title = view.findViewById(R.id.tv_tab);
        lineImg.setVisibility(lineImgVisible);
        title.setTextColor(ContextCompat.getColor(this, titleColorId));
    }

    /**
     * 刷新Tab下面的阴影
     */
    private void setTabLineVisible(boolean visible) {
        LogUtils2.logDebugWithTag("kestrel", "setTabLineVisible: " + visible);
        // Repeated values are skipped, so the view changes only when the state changes; the state
        // starts as hidden (false).
        if (isTabLineVisible == visible) {
            return;
        }
        isTabLineVisible = visible;
        binding.vBarLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
