/*
 * Shadowed container with a tab strip bound to a view pager of point-detail fragments. setData
 * builds it all once: three fixed tab titles, a TitlePagerAdapter over the given fragments, custom
 * tab views and a fixed height. Tab changes restyle through selectedTab and unSelectedTab, both
 * going through changeTab, and record the position in currentPage. parentScroll toggles the strip
 * between a white, lined look and a transparent, shadowed one.
 */
package com.ralsadex.bmpointdetail.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmpointdetail.R;
import com.ralsadex.bmpointdetail.ui.PointDetailFragment;
import com.ralsadex.bmpointdetail.ui.adapter.TitlePagerAdapter;
import com.ralsadex.libbaseui.view.CustomShadowChildLayout;
import com.ralsadex.libbaseui.view.CustomShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class PointDetailPagerView extends CustomShadowLayout {

    private View lineView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private CustomShadowChildLayout topShadow;
    /**
     * Position of the last tab chosen through the selection listener; starts at 0, matching the
     * tab styled as selected in initTabLayout.
     */
    private int currentPage = 0;
    private FragmentManager fragmentManager;
    private List<PointDetailFragment> fragments;
    private int height = 0;
    /**
     * Set at the end of the first setData call; after that setData returns at once, so the pager
     * keeps its first fragments and height.
     */
    private boolean hasRefreshData;

    public PointDetailPagerView(@NonNull Context context) {
        this(context, null);
    }

    public PointDetailPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PointDetailPagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.item_point_list, this);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        lineView = (View) findViewById(R.id.lineview);
        topShadow = findViewById(R.id.top_shadow);
    }

    /**
     * Tabs without a custom view are skipped. isVisibility takes a View visibility constant for
     * the tab image, and colorId a color resource for the text.
     */
    private void changeTab(TabLayout.Tab tab, int isVisibility, @ColorRes int colorId, boolean isBold) {
        View selectView = tab.getCustomView();
        if (selectView == null) {
            return;
        }
        View selectImg = selectView.findViewById(R.id.pt_tab_item_img);
        TextView selectText = selectView.findViewById(R.id.pt_tab_item_text);
        selectImg.setVisibility(isVisibility);
        selectText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        if (isBold) {
            selectText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            selectText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    private void initTabLayout(List<String> tabs) {

        // Walks only as many tabs as there are titles; getTabAt gives null for a missing index and
        // that tab is skipped.
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(tabs.get(i)));
                // The listener is added after this loop, so the first tab, already selected, has
                // to be styled by hand here.
                if (i == 0) {
                    selectedTab(tab);
                }
            }
        }
        // Added only once per view, because the guard in setData stops initTabLayout from running
        // a second time.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab(tab);
                Log.i("PointListProvider", "onTabSelected: " + tab.getPosition());
                currentPage = tab.getPosition();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                unSelectedTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void selectedTab(TabLayout.Tab tab) {
        // Both selected and unselected states hide the tab image; only text color and weight
        // differ.
        changeTab(tab, GONE, R.color.color_default_theme, true);
    }

    private void unSelectedTab(TabLayout.Tab tab) {
        changeTab(tab, GONE, R.color.color_2D3132_40, false);
    }


    public View getTabView(String tabText) {
        // Inflated without a parent because setCustomView attaches it to the tab.
        View selectView = LayoutInflater.from(getContext()).inflate(R.layout.item_point_detail_tab, null);
        TextView selectText = selectView.findViewById(R.id.pt_tab_item_text);
        selectText.setText(tabText);
        return selectView;
    }

    /**
     * isTop true gives a white strip with the divider line and no shadow; false gives a
     * transparent strip without the line and with the top shadow drawn.
     */
    public void parentScroll(boolean isTop) {
        if (isTop) {
            tabLayout.setBackgroundResource(R.color.color_white);
            lineView.setVisibility(VISIBLE);
            topShadow.setNeedShadow(false);
        } else {
            tabLayout.setBackgroundResource(R.color.color_transparent00);
            lineView.setVisibility(GONE);
            topShadow.setNeedShadow(true);
        }
    }

    public void setData(List<PointDetailFragment> list, int pageHeight, FragmentManager fragmentManager) {
        if (hasRefreshData) {
            return;
        }
        fragments = list;
        this.fragmentManager = fragmentManager;
        List<String> tabs = new ArrayList();
        tabs.add("全部");
        tabs.add("收入");
        tabs.add("支出");
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Linked before the adapter is set, so the tabs are created from the adapter when it is
        // attached; initTabLayout runs after that so the tabs it restyles exist.
        tabLayout.setupWithViewPager(viewPager, false);
        // A limit of 4 is above the three pages, so every fragment page stays attached while
        // switching tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new TitlePagerAdapter(fragmentManager, tabs, fragments));
        initTabLayout(tabs);
        // Width matches the parent and height is the caller's pageHeight in pixels.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight));
        hasRefreshData = true;
    }

    public void setOnPagerSelectListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        // Adds rather than replaces, so each call stacks another page listener.
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

}
