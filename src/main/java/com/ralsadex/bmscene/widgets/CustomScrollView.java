/*
 * Nested scroll view that turns raw scroll offsets into three listener events: reaching the top,
 * reaching the bottom, and the start of a scroll between them. Nothing is computed or reported
 * until a listener is set.
 */
package com.ralsadex.bmscene.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class CustomScrollView extends NestedScrollView {

    /**
     * Viewport height, read on the first callback that has a listener and reused afterwards.
     */
    private int mHeight;
    /**
     * True between top and bottom, so onScrolling fires once per scroll run rather than on every
     * offset change.
     */
    private boolean mIsScroll;
    private ScrollListener onScrollViewListener;

    public void setOnScrollViewListener(ScrollListener listener) {
        onScrollViewListener = listener;
    }

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 没有设置回调接口时不处理
        if (onScrollViewListener == null) {
            return;
        }
        //滑到最顶部需重置状态（不会滑动），否则再次滑动时不回调滑动状态
        if (mHeight == 0) {
            mHeight = this.getHeight();
        }
        // The bottom test compares the offset plus the viewport height with the first child's
        // height; with a 600 px viewport and a 1500 px child, any offset of 900 or more reports
        // the bottom.
        if (t == 0) {
            mIsScroll = false;
            onScrollViewListener.onReachTop();
        } else if ((t + mHeight) >= this.getChildAt(0).getHeight()) {
            mIsScroll = false;
            onScrollViewListener.onReachBottom();
        } else {
            if (!mIsScroll) {
                onScrollViewListener.onScrolling();
            }
            mIsScroll = true;
        }
    }

    public interface ScrollListener {
        /**
         * 滑动距离到顶部
         */
        void onReachTop();

        /**
         * 滑动距离到底部
         */
        void onReachBottom();

        /**
         * 正在滑动
         */
        void onScrolling();
    }
}
