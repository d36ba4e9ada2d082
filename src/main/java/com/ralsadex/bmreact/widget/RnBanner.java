/*
 * Banner that follows each requestLayout with one posted pass that calls layout and onLayout at
 * its current bounds. As a result, changes made after a layout request are laid out and placed on
 * the next main-loop turn.
 */
package com.ralsadex.bmreact.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

public class RnBanner extends Banner {

    public RnBanner(Context context) {
        super(context);
    }

    public RnBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RnBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True while a layout pass is posted, so several requests before it runs produce a single
     * pass.
     */
    private boolean mRequestedLayout = false;

    static void setRequestedLayout(RnBanner banner, boolean requestedLayout) {
        banner.mRequestedLayout = requestedLayout;
    }

    @Override
    public void requestLayout() {
        super.requestLayout();
        if (!mRequestedLayout) {
            mRequestedLayout = true;
            post(new Runnable() {
                @SuppressLint("WrongCall")
                @Override
                public void run() {
                    // The flag is cleared before laying out, so requestLayout calls made during
                    // this pass post a new one.
                    setRequestedLayout(RnBanner.this, false);
                    layout(getLeft(), getTop(), getRight(), getBottom());
                    onLayout(false, getLeft(), getTop(), getRight(), getBottom());
                }
            });
        }
    }
}
