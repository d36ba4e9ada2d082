/*
 * A nested scroll view whose height can be capped by the maxHeight attribute. When the cap is
 * positive, measurement uses it as an at-most limit in place of the parent's height spec.
 * Otherwise the parent's spec passes through.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.ralsadex.bmiot.R;

/**
 * desc   : ScrollView 限制最大高度
 */
public class MyScrollView extends NestedScrollView {

    /**
     * Stays 0 with the single-argument constructor or when the attribute is absent, which turns
     * the cap off.
     */
    private int mMaxHeight;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        // 读取自定义属性
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyScrollView);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back as
        // negative values. Being not positive, they leave the cap off as well.
        mMaxHeight = array.getLayoutDimension(R.styleable.MyScrollView_maxHeight, mMaxHeight);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int heightSpec;
        if (mMaxHeight > 0) {
            // With a cap of 300 px and 500 px of content, the view measures at most 300 px and
            // scrolls the rest. The incoming height spec is not consulted while a cap is set.
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        } else {
            heightSpec = heightMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
