package com.yalantis.ucrop.view.widget.rcimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The rounded-corner container of the lock call's small video window. No caller or layout sets a
 * corner radius, so it lays out as a plain RelativeLayout.
 */
public class RCRelativeLayout extends RelativeLayout {

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
