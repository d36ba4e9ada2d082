/*
 * Hosts three CouponFragment pages, with indexes 0, 1 and 2 under the to-use, used and expired
 * titles, in a ViewPager tied to a TabLayout with custom tab views. It drives the pages through
 * the RefreshViewModel taken from the activity provider. Pull-to-refresh posts the selected tab
 * position, and selecting a tab posts the new position. It also listens for load completion to
 * stop the refresh, and for the shadow flag to show the divider under the tabs.
 */
package com.ralsadex.bmcoupon.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ralsadex.bmbase.loadsir.ErrorCallback;
import com.ralsadex.bmbase.loadsir.HttpErrorCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmcomm.ui.adapter.TitlePagerAdapter;
import com.ralsadex.bmcomm.utils.LogUtils2;
import com.ralsadex.bmcoupon.R;
import com.ralsadex.bmcoupon.databinding.FragmentMainCouponBinding;
import com.ralsadex.bmcoupon.ui.view.NoCouponCallback;
import com.ralsadex.bmcoupon.viewmodel.RefreshViewModel;

import java.util.ArrayList;
import java.util.List;

import com.kingja.loadsir.core.LoadSir;

@SensorsDataFragmentTitle(title ="我的券包")
public class MainCouponFragment extends BaseDataBindingFragment<FragmentMainCouponBinding> implements TabLayout.OnTabSelectedListener {
    /**
     * Last applied divider state, cached so repeated shadow events with the same value skip the
     * view update.
     */
    private boolean isTabLineVisible = false;
    private List<String> titles;
    private RefreshViewModel refreshViewModel;


    public static MainCouponFragment getInstance() {
        return new MainCouponFragment();
    }

    /**
     * CouponFragment reads the "index" argument in initBinding to choose its data and the events
     * it answers.
     */
    private Fragment getCouponFragment(int index) {
        Fragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_coupon;
    }

    @Override
    protected void initBinding() {
        showSuccess();
        titles = new ArrayList<>();
        titles.add("待使用");
        titles.add("已使用");
        titles.add("已失效");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(getCouponFragment(0));
        fragments.add(getCouponFragment(1));
        fragments.add(getCouponFragment(2));
        Log.d("CouponCoupon", "MainCouponFragment");
        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager, false);
        // A limit of 3 with three pages keeps every page alive, so all of them stay subscribed to
        // the shared LiveData and keep their loaded lists across tab switches.
        mBinding.viewPager.setOffscreenPageLimit(3);
        mBinding.viewPager.setAdapter(new TitlePagerAdapter(getChildFragmentManager(), titles, fragments));
        // Tabs are created from the adapter set above, so this must run after setAdapter for
        // getTabAt to return real tabs.
        setupTabIcons();
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {

            // Only the selected position is posted; each CouponFragment compares it with its own
            // index.
            refreshViewModel.getRefreshTabLiveData().setValue(mBinding.tabLayout.getSelectedTabPosition());
        });
        mBinding.tabLayout.addOnTabSelectedListener(this);
        // The listener is added after the tabs exist, so the initially selected first tab gets no
        // onTabSelected call and is styled here by hand.
        changeTab(mBinding.tabLayout.getTabAt(0), View.VISIBLE, R.color.color_2D3132);
    }

    private void setupTabIcons() {
        for (int i = 0; i < titles.size(); i++) {
            mBinding.tabLayout.getTabAt(i).setCustomView(getTabView(i));
        }
    }

    public View getTabView(int position) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_coupon_tab, null);
        TextView tv = view.findViewById(R.id.tv_tab);
        tv.setText(titles.get(position));
        return view;
    }

    @Override
    protected LoadSir getLoadSir() {
        return LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new NoCouponCallback())
                .addCallback(new HttpErrorCallback())
                .build();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViewModel() {
        refreshViewModel = getActivityViewModelProvider().get(RefreshViewModel.class);
        // Completion from any page, success or error, ends the refresh; the posted index is not
        // checked.
        refreshViewModel.getLoadDataComplete().observe(this, integer -> {
            mBinding.refreshLayout.finishRefresh();
        });
        refreshViewModel.getShadowTabLiveData().observe(this, showShadow -> {
            if (showShadow == null) {
                return;
            }
            setTabLineVisible(showShadow);
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Posting the position makes the matching page reload with its loading state.
        refreshViewModel.getChangeTabLiveData().setValue(tab.getPosition());
        changeTab(tab, View.VISIBLE, R.color.color_2D3132);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        changeTab(tab, View.GONE, R.color.color_2D3132_40);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    /**
     * A selected tab shows the indicator image and the full text color; an unselected one hides it
     * and uses the second color resource. A tab without a custom view is skipped.
     */
    private void changeTab(TabLayout.Tab tab, int visibility, int colorRes) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        ImageView ivBar = view.findViewById(R.id.iv_tab_iv);
        TextView tvTab = view.findViewById(R.id.tv_tab);
        ivBar.setVisibility(visibility);
        tvTab.setTextColor(ContextCompat.getColor(requireContext(), colorRes));
    }


    private void setTabLineVisible(boolean isVisible) {
        LogUtils2.logDebugWithTag("morgan", "setTabLineVisible: " + isVisible);
        // Returns early when the state is unchanged, because the scroll listener posts on every
        // scroll step.
        if (this.isTabLineVisible == isVisible) return;
        this.isTabLineVisible = isVisible;
        mBinding.vBarLine.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }


    public void dispatchTouchEvent() {
        // Hides the soft keyboard using the root view's window token; does nothing when the
        // service is unavailable.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        }
    }
}
