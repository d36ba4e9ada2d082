/*
 * Builds a row of sort tabs on a Material TabLayout and turns its select, unselect and reselect
 * callbacks into per-tab sort states. initData wraps each TabSortItem in a TabSortItemView and
 * sets it as the tab's custom view. The single tab listener finds that view again through viewOf,
 * updates its look and its second flag, and then calls the item's listeners. Spacing is kept in dp
 * and reapplied to every tab view when it is set and after initData builds the tabs.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of sort tabs. Selecting a tab calls its first-click listener (ascending order);
 * selecting the selected tab again switches it to the second selection (descending order, its
 * "down" icon) and back. A tab that loses selection tells its unselected listener.
 */
public class TabSortView extends FrameLayout {

    /**
     * Called when the tab is selected while another tab was selected, and when a reselect turns
     * the second state off again.
     */
    public interface FirstClickListener {
        void onFirstClick();
    }

    /**
     * Called when a reselect turns the tab's second state on; a tab without this listener ignores
     * reselects entirely.
     */
    public interface SecondSelectedListener {
        void onSecondSelected();
    }

    /**
     * Called after the tab has lost selection and its look has been reset to unselected.
     */
    public interface UnselectedListener {
        void onUnselected();
    }

    /** One tab: its title, look and listeners, and the value it stands for. */
    public static class TabSortItem<T> {
        private String title;
        private int tabIndex;
        private T value;
        /**
         * In sp; applied to the title only when the view is built, so later changes do not reach a
         * view that already exists.
         */
        private int textSize = 14;
        private int textColor = 0xFF666666;
        private int selectedTextColor = 0xFF333333;
        private boolean isBold;
        private boolean isShowDivider = true;
        /**
         * 0 leaves a selected tab with no background.
         */
        private int backgroundRes;
        /**
         * 0 hides the icon in every state, even when up and down icons are set.
         */
        private int iconRes;
        private int iconUpRes;
        private int iconDownRes;
        private FirstClickListener firstClick;
        private SecondSelectedListener secondSelectedListener;
        private UnselectedListener unselectedListener;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        /**
         * Returns the same field as getTitle.
         */
        public String getName() { return title; }
        public int getTabIndex() { return tabIndex; }

        @SuppressWarnings("unchecked")
        public void setTabIndex(int tabIndex) {
            this.tabIndex = tabIndex;
            // The value is replaced by the index boxed as an Integer, whatever T is, so call
            // setValue after this to keep a different value.
            this.value = (T) Integer.valueOf(tabIndex);
        }

        public T getValue() { return value; }
        public void setValue(T value) { this.value = value; }
        /**
         * getData and setData share one field with getValue and setValue.
         */
        public T getData() { return value; }
        public void setData(T data) { this.value = data; }
        public int getTextSize() { return textSize; }
        public void setTextSize(int textSize) { this.textSize = textSize; }
        public int getTextColor() { return textColor; }
        public void setTextColor(int textColor) { this.textColor = textColor; }
        public int getSelectedTextColor() { return selectedTextColor; }
        public void setSelectedTextColor(int selectedTextColor) { this.selectedTextColor = selectedTextColor; }
        public boolean isBold() { return isBold; }
        public void setBold(boolean bold) { isBold = bold; }
        public boolean isShowDivider() { return isShowDivider; }
        public void setShowDivider(boolean showDivider) { isShowDivider = showDivider; }
        public int getBackgroundRes() { return backgroundRes; }
        public void setBackgroundRes(int backgroundRes) { this.backgroundRes = backgroundRes; }
        public int getIconRes() { return iconRes; }
        public void setIconRes(int iconRes) { this.iconRes = iconRes; }
        public int getIconUpRes() { return iconUpRes; }
        public void setIconUpRes(int iconUpRes) { this.iconUpRes = iconUpRes; }
        public int getIconDownRes() { return iconDownRes; }
        public void setIconDownRes(int iconDownRes) { this.iconDownRes = iconDownRes; }
        public void setOnFirstClick(FirstClickListener firstClick) { this.firstClick = firstClick; }
        public void setOnSecondSelectedListener(SecondSelectedListener listener) { this.secondSelectedListener = listener; }
        public void setOnUnselected(UnselectedListener listener) { this.unselectedListener = listener; }
    }

    /** The view of one tab: its title and its sort icon. */
    public static class TabSortItemView extends LinearLayout {
        private final TabSortItem<?> item;
        private final TextView titleView;
        private final ImageView iconView;
        /**
         * True while the tab is in its second (descending) state; it matters only while the tab is
         * selected.
         */
        private boolean second;
        /**
         * Kept so that a background change can redraw the tab in its current state.
         */
        private boolean selectedState;

        TabSortItemView(Context context, TabSortItem<?> item) {
            super(context);
            this.item = item;
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            titleView = new TextView(context);
            titleView.setText(item.getTitle());
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            addView(titleView);
            iconView = new ImageView(context);
            addView(iconView);
            // Starts in the unselected look with the second state cleared.
            setSelectedState(false);
        }

        public TabSortItem<?> getItem() {
            return item;
        }

        /** Sets the background the tab shows while selected, and shows it now if it is selected. */
        public void setSelectedBgResourceAndRefresh(int drawableRes) {
            // Stored on the item itself, so every view built from the same item uses it on its
            // next state change.
            item.setBackgroundRes(drawableRes);
            setSelectedState(selectedState);
        }

        void setSelectedState(boolean selected) {
            selectedState = selected;
            titleView.setTextColor(selected ? item.getSelectedTextColor() : item.getTextColor());
            titleView.setTypeface(selected && item.isBold() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            if (selected && item.getBackgroundRes() != 0) {
                setBackgroundResource(item.getBackgroundRes());
            } else {
                setBackground(null);
            }
            // Losing selection always ends the second state, so the next selection starts in the
            // up state.
            if (!selected) {
                second = false;
            }
            // Example with icon A, up icon U and down icon D: unselected shows A, selected shows
            // U, one reselect shows D, and another reselect shows U again. An up or down icon of 0
            // hides the icon in that state.
            int icon = item.getIconRes() == 0 ? 0 : !selected ? item.getIconRes() : second ? item.getIconDownRes() : item.getIconUpRes();
            iconView.setVisibility(icon == 0 ? GONE : VISIBLE);
            if (icon != 0) {
                iconView.setImageResource(icon);
            }
        }
    }

    private final TabLayout tabLayout;
    private final ImageView fixedView;
    private final List<TabSortItem<?>> items = new ArrayList<>();
    /**
     * Kept in dp and converted each time spacing is applied.
     */
    private int tabGapDp;
    private int tabMarginHorizontalDp;
    private boolean selectingFirstTab;

    public TabSortView(Context context) {
        this(context, null);
    }

    public TabSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Scrollable so that any number of tabs fits; the indicator is hidden because each tab
        // view draws its own selected look.
        tabLayout = new TabLayout(context);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorHeight(0);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fixedView = new ImageView(context);
        fixedView.setVisibility(GONE);
        // Added after the TabLayout, so it draws on top of the tabs at the end of the row,
        // vertically centred.
        addView(fixedView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabSortItemView view = viewOf(tab);
                if (view == null) {
                    return;
                }
                // Cleared before refreshing, so a newly selected tab always starts in the up
                // state.
                view.second = false;
                view.setSelectedState(true);
                // Suppressed only while initData selects the first tab.
                if (view.item.firstClick != null && !selectingFirstTab) {
                    view.item.firstClick.onFirstClick();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabSortItemView view = viewOf(tab);
                if (view == null) {
                    return;
                }
                view.setSelectedState(false);
                if (view.item.unselectedListener != null) {
                    view.item.unselectedListener.onUnselected();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TabSortItemView view = viewOf(tab);
                // Without a second listener, a reselect changes nothing and calls no listener.
                if (view == null || view.item.secondSelectedListener == null) {
                    return;
                }
                // Each reselect flips between the two states; turning the second state off calls
                // the first-click listener again.
                view.second = !view.second;
                view.setSelectedState(true);
                if (view.second) {
                    view.item.secondSelectedListener.onSecondSelected();
                } else if (view.item.firstClick != null) {
                    view.item.firstClick.onFirstClick();
                }
            }
        });
    }

    @Nullable
    private static TabSortItemView viewOf(TabLayout.Tab tab) {
        // Null for a null tab, or for one whose custom view is not a TabSortItemView; each
        // callback then does nothing.
        View custom = tab == null ? null : tab.getCustomView();
        return custom instanceof TabSortItemView ? (TabSortItemView) custom : null;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public int dp2px(int dp) {
        // Rounds to the nearest pixel: at density 2.75, 5 dp gives 13.75 + 0.5 = 14.25, so 14 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Space between two tabs, in dp. */
    public void setTabGap(int dp) {
        tabGapDp = dp;
        applyTabSpacing();
    }

    /** Space at both sides of each tab, in dp. */
    public void setTabMarginHorizontal(int dp) {
        tabMarginHorizontalDp = dp;
        applyTabSpacing();
    }

    /** An icon shown at the end of the row, over the tabs. */
    public void setFixedDrawableResource(int resId) {
        fixedView.setImageResource(resId);
        // A resId of 0 hides the icon.
        fixedView.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    /** Called when the icon at the end of the row is clicked. */
    public void setFixedClickListener(View.OnClickListener listener) {
        fixedView.setOnClickListener(listener);
    }

    /** Replaces the tabs; the first tab is selected (its first-click listener is not called: the pages load their first data themselves). */
    public <T> void initData(List<TabSortItem<T>> list) {
        resetData();
        for (TabSortItem<T> item : list) {
            items.add(item);
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(new TabSortItemView(getContext(), item));
            // Added unselected, so no listener fires while the tabs are being built.
            tabLayout.addTab(tab, false);
        }
        applyTabSpacing();
        if (tabLayout.getTabCount() > 0) {
            // The flag is set only around this call, so the onTabSelected it triggers skips the
            // first-click listener. An empty list selects nothing.
            selectingFirstTab = true;
            selectIndex(0);
            selectingFirstTab = false;
        }
    }

    public void resetData() {
        // initData calls this first, so new tabs never join an old set.
        items.clear();
        tabLayout.removeAllTabs();
    }

    public void selectIndex(int index) {
        // An index outside the tabs gives a null tab and does nothing. Selecting the tab that is
        // already selected goes through onTabReselected.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    @Nullable
    public TabSortItemView getSelectedView() {
        int position = tabLayout.getSelectedTabPosition();
        // The position is -1 when no tab is selected, which gives null.
        return position < 0 ? null : viewOf(tabLayout.getTabAt(position));
    }

    private void applyTabSpacing() {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            View tabView = tab.view;
            // The horizontal margin is applied as padding inside each tab view, on both sides.
            tabView.setPadding(dp2px(tabMarginHorizontalDp), 0, dp2px(tabMarginHorizontalDp), 0);
            ViewGroup.LayoutParams lp = tabView.getLayoutParams();
            // The gap is a margin at the end of every tab but the last. It is skipped when the tab
            // view's layout params carry no margins.
            if (lp instanceof MarginLayoutParams) {
                ((MarginLayoutParams) lp).setMarginEnd(i == tabLayout.getTabCount() - 1 ? 0 : dp2px(tabGapDp));
                tabView.setLayoutParams(lp);
            }
        }
    }
}
