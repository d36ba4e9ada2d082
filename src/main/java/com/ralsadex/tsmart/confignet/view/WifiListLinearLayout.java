/*
 * Linear layout manager that caps the measured height of its list at a value set by the caller.
 */
package com.ralsadex.tsmart.confignet.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WifiListLinearLayout extends LinearLayoutManager {
    private int maxHeight;

    public WifiListLinearLayout(Context context) {
        super(context);
    }

    public WifiListLinearLayout(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WifiListLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setMaxHeight(int maxHeight){
        this.maxHeight = maxHeight;
    }

    //perform measurement
    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        // Replaces the parent's height spec with AT_MOST maxHeight, so the height is the
        // children's extent clamped to maxHeight. The incoming hSpec is ignored, and until
        // setMaxHeight is called the cap is 0.
        int maxHeight2 = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        super.setMeasuredDimension(childrenBounds, wSpec, maxHeight2);
    }
}
