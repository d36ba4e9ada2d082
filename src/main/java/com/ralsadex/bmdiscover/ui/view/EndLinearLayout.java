/*
 * In horizontal orientation, re-measures the children from last to first after the normal
 * LinearLayout pass, capping each child at the space left of the child after it. It reports a
 * width equal to the children's summed widths, but no more than the width spec size. Vertical
 * orientation keeps the stock measurement.
 */
package com.ralsadex.bmdiscover.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 *
 * @ClassName: EndLinearLayout
 * @Description: 水平方向时从右到左依次测量子view的自定义LinearLayout
 */
public class EndLinearLayout extends LinearLayout {
    public EndLinearLayout(Context context) {
        super(context);
    }

    public EndLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean isHorizontal() {
        return getOrientation() ==HORIZONTAL;
    }


    int childLeft;
    int childRight;
    int childTop;
    int childBottom;

    /**
     * Recursively subtracts each later child's measured width from viewWidth minus right padding.
     * With width 300, padding 10 and children 50, 80 and 60 wide, the right edges are 150, 230 and
     * 290.
     */
    public int computeChildRight(int index, int childCount, int viewWidth) {
        if (index < childCount - 1) {
            return computeChildRight(index+1, childCount,viewWidth) - getChildAt(index+1).getMeasuredWidth();
        } else {
            return viewWidth - getPaddingRight();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isHorizontal()) return;
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = getMeasuredHeight();
        int childCount = getChildCount();
        childLeft = 0;
        childRight = 0;
        childTop = 0;
        childBottom = 0;
        int childLayoutLeft = viewWidth;
        int viewMeasuredWidth = 0;
        for (int i = childCount-1; i >= 0; i--) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(childLayoutLeft, MeasureSpec.AT_MOST), 0);

            int childMeasureWidth = child.getMeasuredWidth();
            int childMeasureHeight = child.getMeasuredHeight();
            viewMeasuredWidth += childMeasureWidth;

            childRight = computeChildRight(i,childCount,viewWidth);
            childLeft = childRight - childMeasureWidth;
            // The next child to the left gets at most this left edge as its width, which is 230
            // after the last child in that example.
            childLayoutLeft = childLeft;
            childBottom = childTop + childMeasureHeight;
        }
        setMeasuredDimension(Math.min(viewMeasuredWidth, viewWidth), viewHeight);
    }
}
