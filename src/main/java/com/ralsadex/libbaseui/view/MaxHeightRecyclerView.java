/*
 * A RecyclerView whose height is capped by a maximum read from the maxHeightRecycler attribute or
 * set in code. When the cap is positive, measuring swaps the parent's height spec for an AT_MOST
 * spec of that size.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.libbaseui.R;

public class MaxHeightRecyclerView extends RecyclerView {
    private int mMaxHeight;

    /**
     * This constructor reads no attributes, so the cap stays 0, meaning no limit, until
     * setMaxHeight is called.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // The current value 0 is the default; match_parent and wrap_content are negative constants
        // and so also leave the cap off.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeightRecycler, mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int heightMeasureSpec = heightSpec;
        if (mMaxHeight > 0) {
            // The parent's height spec is discarded entirely, so a cap of 600 under an EXACTLY 300
            // spec still lets the list measure up to 600.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightMeasureSpec);
    }

    /**
     * Takes effect at the next measure pass, because no layout is requested here.
     */
    public void setMaxHeight(int value) {
        mMaxHeight = value;
    }
}
