/*
 * Item decoration that paints a rounded shadow behind every laid-out child of a RecyclerView. For
 * each child it fetches a ShadowDrawable cached in the view's tags, creating one from the
 * configured radius, size and color on first use. It then stretches the drawable by the shadow
 * size past each edge and draws it in onDraw, which runs before the items themselves.
 */
package com.ralsadex.libbaseui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.libbaseui.utils.DensityUtils;

public class ShadowItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * Scratch reference used only inside onDraw and cleared after each pass; each view keeps its
     * own drawable in its tag.
     */
    private Drawable mShadowDrawable;
    private int mShadowRadius;
    private int mShadowColor;
    private int mShadowSize;
    /**
     * Key under which each item view stores its drawable, so recycled views reuse it.
     */
    private static final int SHADOW_DRAWABLE_TAG = -160;

    public ShadowItemDecoration(){
        // Defaults are converted from dp, but the single-argument constructor passes its radius
        // through unconverted.
        this(DensityUtils.intDipToPx(10), Color.parseColor("#05000000"), DensityUtils.intDipToPx(12));
    }

    public ShadowItemDecoration(int radius){
        this(DensityUtils.intDipToPx(10), Color.parseColor("#05000000"), radius);
    }

    public ShadowItemDecoration(int shadowSize, int shadowColor,int shadowRadius){
        super();
        mShadowSize = shadowSize;
        mShadowColor = shadowColor;
        mShadowRadius = shadowRadius;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i=0; i < childCount; i++){
            View view = parent.getChildAt(i);
            int viewLeft = view.getLeft();
            int viewRight = view.getRight();
            int viewTop = view.getTop();
            int viewBottom = view.getBottom();
            // Views with zero width or height get no shadow.
            if(viewLeft == viewRight || viewTop == viewBottom){
                continue;
            }
            mShadowDrawable = (Drawable) view.getTag(SHADOW_DRAWABLE_TAG);
            if(mShadowDrawable == null){
                // Built once per view object, then reused on later frames and after recycling.
                mShadowDrawable = new ShadowDrawable(new ColorDrawable(0), mShadowRadius,
                        mShadowSize, mShadowSize, mShadowColor, false);
                view.setTag(SHADOW_DRAWABLE_TAG, mShadowDrawable);
            }
            // For example, with size 30 px a child spanning 0..300 horizontally gets bounds
            // -30..330.
            mShadowDrawable.setBounds(viewLeft - mShadowSize, viewTop - mShadowSize, viewRight + mShadowSize, viewBottom + mShadowSize);
            mShadowDrawable.draw(c);
        }
        mShadowDrawable = null;
    }
}
