package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that lives in a RecyclerView row. A row detached and attached again (scrolled out
 * and back) keeps its current page and lays its pages out again, so the page does not come back
 * blank.
 */
public class RecyclerViewPager extends ViewPager {

    public RecyclerViewPager(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        int current = getCurrentItem();
        super.onAttachedToWindow();
        if (getAdapter() != null && current < getAdapter().getCount()) {
            setCurrentItem(current, false);
        }
        requestLayout();
    }
}
