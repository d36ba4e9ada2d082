package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A refresh layout inside a nested-scrolling parent: it takes part in nested scrolling, so an
 * outer CoordinatorLayout or AppBarLayout scrolls together with its content.
 */
public class SmartRefreshLayoutNested extends SmartRefreshLayout {

    public SmartRefreshLayoutNested(Context context) {
        this(context, null);
    }

    public SmartRefreshLayoutNested(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableNestedScroll(true);
        setNestedScrollingEnabled(true);
    }
}
