/*
 * Item decoration that paints a rounded shadow beneath every laid-out row of a RecyclerView. By
 * default it uses a size of 10 dp, a fixed ARGB color, and a corner radius of 12 dp. One
 * ShadowDrawable is cached per child view under a tag key, so a view builds its shadow once and
 * keeps it through reuse.
 */
package com.ralsadex.bmpointdetail.ui.adapter;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.view.ShadowDrawable;

public class PointShadowDecoration extends RecyclerView.ItemDecoration {

    private static final int SHADOW_DRAWABLE_TAG = -160;
    /**
     * Used only as a working variable inside onDraw and reset to null after each pass.
     */
    private Drawable shadowDrawable;

    private int shadowSize;
    private int shadowColor;
    private int shadowRadius;

    public PointShadowDecoration() {
        this(DensityUtils.intDipToPx(10),
                Color.parseColor("#05000000"),
                DensityUtils.intDipToPx(12));
    }

    /**
     * shadowSize is used both as the spread of the drawable and as the margin by which its bounds
     * extend past the child.
     */
    public PointShadowDecoration(int shadowSize, int shadowColor, int shadowRadius) {
        this.shadowSize = shadowSize;
        this.shadowColor = shadowColor;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int layoutLeft = child.getLeft();
            int layoutRight = child.getRight();
            int layoutTop = child.getTop();
            int layoutBottom = child.getBottom();

            // Children with zero width or height are not laid out yet and get no shadow.
            if (layoutLeft == layoutRight || layoutTop == layoutBottom) {
                continue;
            }

            // shadow
            shadowDrawable = (Drawable) child.getTag(SHADOW_DRAWABLE_TAG);
            if (shadowDrawable == null) { //阴影Drawable缓存在子View的tag中
                ShadowDrawable drawable = new ShadowDrawable(new ColorDrawable(0), shadowRadius, shadowSize, shadowSize,
                        shadowColor, false);
                shadowDrawable = drawable;
                child.setTag(SHADOW_DRAWABLE_TAG, drawable);
            }
            // Example: a child at left 0, top 100, right 1080, bottom 300 with a shadowSize of 30
            // px gets the bounds -30, 70, 1110, 330.
            shadowDrawable.setBounds(layoutLeft - shadowSize, layoutTop - shadowSize,
                    layoutRight + shadowSize, layoutBottom + shadowSize);
            shadowDrawable.draw(c);
        }
        shadowDrawable = null;
    }
}
