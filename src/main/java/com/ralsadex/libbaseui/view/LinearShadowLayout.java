/*
 * A LinearLayout that, after drawing its children, paints a ShadowDrawable around each visible
 * child that implements ShadowProvider and asks for a shadow. The radius, size and colour all come
 * from the child, such as a FixedRatioImageView.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: 一个带阴影的LinearLayout
 */
public class LinearShadowLayout extends LinearLayout {

    private ShadowDrawable shadowDrawable;

    public LinearShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public LinearShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // Because this runs after super.dispatchDraw, the shadows are painted after the children
        // on the same canvas.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof ShadowProvider && child.getVisibility() == View.VISIBLE) {
                ShadowProvider provider = (ShadowProvider) child;
                if (!provider.needShadow()) {
                    continue;
                }
                final int s = provider.getShadowSize();
                // A new ShadowDrawable is built for each qualifying child on every draw, wrapping
                // a transparent drawable and using the child's radius, size and colour.
                shadowDrawable = new ShadowDrawable(new ColorDrawable(Color.TRANSPARENT),
                        provider.getShadowRadius(),
                        provider.getShadowSize(),
                        provider.getShadowSize(),
                        provider.getShadowColor(),
                        false);
                int l = child.getLeft();
                int r = child.getRight();
                int t = child.getTop();
                int b = child.getBottom();
                // Grows the child's rectangle by the shadow size on each side. For example, a
                // child at left 10, top 10, right 110, bottom 60 with size 5 gets bounds
                // (5,5)-(115,65).
                shadowDrawable.setBounds(l - s,
                        t - s,
                        r + s,
                        b + s);
                shadowDrawable.draw(canvas);
            }
        }
        // The field only holds a drawable during the loop and is dropped afterwards.
        shadowDrawable = null;
    }
}
