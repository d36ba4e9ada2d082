/*
 * A RelativeLayout that moves its content below the system status bar by adding the bar's height
 * to its top padding when built from XML attributes. The height comes from the platform's
 * status_bar_height dimension and is logged in dp.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.ralsadex.liblog.TLog;

public class StatusToolBar extends RelativeLayout {


    public StatusToolBar(Context context) {
        super(context);
    }

    public StatusToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Only the two attribute-taking constructors add the padding; one built from the context
        // alone keeps its padding.
        applyStatusBarPadding();
    }

    public StatusToolBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyStatusBarPadding();
    }

    public float pxToDp(float px){
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (px / scale);
    }

    public void applyStatusBarPadding() {
        int barHeight = getStatusBarHeight();
        // The height is added onto the current top padding, so each further call adds it again.
        this.setPadding(
            this.getPaddingLeft(),
            this.getPaddingTop() + barHeight,
            this.getPaddingRight(),
            this.getPaddingBottom());
    }

    public int getStatusBarHeight() {
        Resources resources = getResources();
        // Looks up the platform dimen by name; an id of 0 means it was not found, and 0 is then
        // returned.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        // Logged in dp via pxToDp, e.g. 72px at density 3.0 is 24dp.
        TLog.d("StatusToolBar","状态栏高度："+pxToDp(height)+"dp");
        return height;
    }
}
