/*
 * Smooth scroller for RecyclerView that lines up the target item's top or left edge with the
 * list's start edge, whatever the scroll direction.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {

    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
