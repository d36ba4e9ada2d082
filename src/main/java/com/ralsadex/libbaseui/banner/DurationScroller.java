/*
 * An Android Scroller that ignores any duration callers pass to startScroll and uses its own field
 * instead, 800 ms by default and changeable through setDuration.
 */
package com.ralsadex.libbaseui.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that always scrolls with its own configured duration.
 */
class DurationScroller extends Scroller {

    private int duration = 800;

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is dropped in favour of the field.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    DurationScroller(Context context) {
        super(context);
    }

    void setDuration(int duration) {
        this.duration = duration;
    }
}
