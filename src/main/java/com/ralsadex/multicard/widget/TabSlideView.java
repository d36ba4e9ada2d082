/*
 * Shows a row of styled tabs in a TabLayout, each a TabSlideViewItem built from a caller's
 * builder. buildView first builds every item with the minimum gap so it can be measured. It then
 * picks one gap for all items, widening them to spread across the screen when centered, and adds
 * them as tabs, selecting the one at selectedIndex. Set position, selected index and element
 * height before buildView, since it reads them once. The selection listener restyles tabs and
 * reports only changes of index.
 */
package com.ralsadex.multicard.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.multicard.R;
import com.ralsadex.multicard.base.CustomBindingView;
import com.ralsadex.multicard.databinding.ViewTabSlideBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TabSlideView extends CustomBindingView<ViewTabSlideBinding> {

    public static final String POSITION_LEFT = "left";
    public static final String POSITION_CENTER = "center";
    /**
     * Minimum horizontal gap in dp, converted with dp2px wherever it is used.
     */
    public static final int MINIMUM_GAP = 12;

    /**
     * Decides both which tab buildView selects and whether a selection counts as a change worth
     * reporting.
     */
    private int selectedIndex;
    private String position;
    private ItemSelectedListener itemSelectedListener;
    private int elementHeight;

    public TabSlideView(@NonNull Context context) {
        super(context);
        selectedIndex = 0;
        position = POSITION_CENTER;
    }

    public TabSlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        selectedIndex = 0;
        position = POSITION_CENTER;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_tab_slide;
    }

    @Override
    protected void initView() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Objects.requireNonNull(tab.getCustomView()).setSelected(true);
                // Selecting the tab already at selectedIndex, as addTab does in buildView, does
                // not call the listener.
                if (itemSelectedListener != null && selectedIndex != tab.getPosition()) {
                    itemSelectedListener.onItemSelected(tab.getCustomView(), tab.getPosition());
                }
                selectedIndex = tab.getPosition();

                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Objects.requireNonNull(tab.getCustomView()).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void buildView(@NonNull List<TabSlideViewItem.TabSlideItemBuilder> builders, int left, int right) {
        if (binding.tabLayout.getTabCount() > 0) {
            binding.tabLayout.removeAllTabs();
        }
        // An elementHeight of 0 keeps the layout's own height.
        if (elementHeight > 0) {
            ViewGroup.LayoutParams layoutParams = binding.tabLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = elementHeight;
            binding.tabLayout.setLayoutParams(layoutParams);
        }
        List<TabSlideViewItem> tabSlideViewItemList = new ArrayList<>();
        int count = builders.size();
        int totalViewWidth = 0;
        int totalTextWidth = 0;
        for (int i = 0; i < count; i++) {
            TabSlideViewItem.TabSlideItemBuilder builder = builders.get(i);
            // The last tab gets no divider; this changes the caller's builder.
            if (i == count - 1) {
                builder.setDividerVisible(false);
            }
            TabSlideViewItem item = builder
                    .setGap(dp2px(MINIMUM_GAP))
                    .setSelected2(selectedIndex == i)
                    .build(getContext());
            tabSlideViewItemList.add(item);
            totalViewWidth += item.getViewWidth();
            totalTextWidth += item.getTextWidth();
        }
        int gap;
        if (POSITION_CENTER.equals(position)) {
            int totalWidth = getScreenWidth() - left - right;
            if (totalViewWidth <= totalWidth && count > 0) {
                // Example: a 1080 px screen with left and right of 24 px leaves 1032 px. Three
                // texts of 100 px total 300, so gap = (1032 - 300) / 3 / 2 = 122. Each tab is then
                // 100 + 2*122 = 344 px, and the three fill 1032. The count > 0 check avoids
                // dividing by zero.
                gap = (totalWidth - totalTextWidth) / count / 2;
            } else {
                // Tabs that do not fit at the minimum gap keep that gap.
                gap = dp2px(MINIMUM_GAP);
            }
        } else {
            gap = dp2px(MINIMUM_GAP);
        }
        for (TabSlideViewItem item : tabSlideViewItemList) {
            // Integer division can give 0; items then keep the minimum gap they were built with.
            if (gap > 0) {
                item.getBuilder().setGap(gap);
                item.refreshHorizontalGap();
            }
            TabLayout.Tab tab = binding.tabLayout.newTab();
            tab.setCustomView(item);
            // The tab count before adding equals this tab's index, so only the tab at
            // selectedIndex is selected. An out-of-range index selects none.
            binding.tabLayout.addTab(tab, binding.tabLayout.getTabCount() == selectedIndex);
        }
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setOnItemSelectedListener(ItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }

    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // A result of -1 makes the centered width negative, which falls back to the minimum gap.
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    public interface ItemSelectedListener {
        void onItemSelected(View view, int position);
    }

    /**
     * Takes effect on the next buildView; the current tabs are not reselected.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setElementHeight(int elementHeight) {
        this.elementHeight = elementHeight;
    }
}
