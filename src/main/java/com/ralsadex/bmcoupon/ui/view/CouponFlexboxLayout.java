/*
 * Flexbox layout that caps its own height at 20dp. The cap is applied by a global-layout listener
 * that checks the height on the first layout pass and then removes itself.
 */
package com.ralsadex.bmcoupon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.flexbox.FlexboxLayout;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CouponFlexboxLayout extends FlexboxLayout {

    public CouponFlexboxLayout(Context context) {
        this(context, null);
    }

    public CouponFlexboxLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHeightLimit();
    }

    private void initHeightLimit() {
        ViewTreeObserver observer = this.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(
                new HeightLimitListener(this,
                        AutoSizeUtils.dp2px(this.getContext(), 20)));
    }

    /**
     * Works on any view: it shrinks the target to maxHeight once if it is taller.
     */
    public static class HeightLimitListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private View target;
        private int maxHeight;

        public HeightLimitListener(View target, int maxHeight) {
            this.target = target;
            this.maxHeight = maxHeight;
        }

        @Override
        public void onGlobalLayout() {
            // For example, with a 20dp cap of 40px at density 2, a measured height of 45px becomes
            // 40px; a height of 40px or less is left alone.
            if (target.getHeight() > maxHeight) {
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                layoutParams.height = maxHeight;
                target.setLayoutParams(layoutParams);
            }
            // Removed after the first callback whatever the outcome, so later growth is not
            // capped.
            target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
