// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller, not served here):
// a FrameLayout that holds a ViewPager2 (ViewPager2 is final) and hands its calls on to it.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

public class ConsecutiveViewPager2 extends FrameLayout implements IConsecutiveScroller {

    protected ViewPager2 mViewPager2;
    protected RecyclerView mRecyclerView;

    public ConsecutiveViewPager2(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ConsecutiveViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConsecutiveViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mViewPager2 = new ViewPager2(context);
        addView(mViewPager2, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mRecyclerView = (RecyclerView) mViewPager2.getChildAt(0);
    }

    /** The page's view that scrolls: for a fragment page, the fragment's view inside its frame. */
    protected View findScrolledItemView(View view) {
        if (mRecyclerView.getAdapter() instanceof FragmentStateAdapter && view instanceof FrameLayout
                && ((FrameLayout) view).getChildCount() > 0) {
            return ((FrameLayout) view).getChildAt(0);
        }
        return view;
    }

    @Override
    public View getCurrentScrollerView() {
        RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
        View item = lm == null ? null : lm.findViewByPosition(getCurrentItem());
        return item == null ? mRecyclerView : findScrolledItemView(item);
    }

    @Override
    public List<View> getScrolledViews() {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            views.add(findScrolledItemView(mRecyclerView.getChildAt(i)));
        }
        return views;
    }

    public ViewPager2 getViewPager2() {
        return mViewPager2;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        mViewPager2.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mViewPager2.getAdapter();
    }

    public void setOffscreenPageLimit(int limit) {
        mViewPager2.setOffscreenPageLimit(limit);
    }

    public int getOffscreenPageLimit() {
        return mViewPager2.getOffscreenPageLimit();
    }

    public void setCurrentItem(int item) {
        mViewPager2.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager2.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return mViewPager2.getCurrentItem();
    }

    public void registerOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        mViewPager2.registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        mViewPager2.unregisterOnPageChangeCallback(callback);
    }
}
