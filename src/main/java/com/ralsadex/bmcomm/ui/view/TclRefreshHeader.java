package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The app's pull-to-refresh header. The theme (BLUE or RED) colours the arrow, progress and text.
 */
public class TclRefreshHeader extends ClassicsHeader {

    public static final int BLUE = 0;
    public static final int RED = 1;

    private static final int BLUE_COLOR = Color.parseColor("#4D79FF");
    private static final int RED_COLOR = Color.parseColor("#FF4D4F");

    private int lottieType = RED;

    public TclRefreshHeader(Context context) {
        this(context, null);
    }

    public TclRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLottieType(lottieType);
    }

    /** BLUE or RED; any other value is RED. */
    public void setLottieType(int type) {
        lottieType = type == BLUE ? BLUE : RED;
        setAccentColor(lottieType == BLUE ? BLUE_COLOR : RED_COLOR);
    }

    public int getLottieType() {
        return lottieType;
    }
}
