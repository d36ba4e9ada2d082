/*
 * A grid layout manager that blocks vertical scrolling until setVerticalScroll(true) is called,
 * because it scrolls only when both the grid and the flag allow it.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class ConfigScrollLayout extends GridLayoutManager {

    private boolean verticalScroll;

    public ConfigScrollLayout(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setVerticalScroll(boolean boo) {
        verticalScroll = boo;
    }

    @Override
    public boolean canScrollVertically() {
        return super.canScrollVertically() && verticalScroll;
    }
}
