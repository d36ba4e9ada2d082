/*
 * Collects the RecyclerViews inside a given ViewPager or ViewPager2. When a nested scroll moves
 * the AppBarLayout up by more than a threshold while the bar is not fully expanded, it
 * smooth-scrolls each of those lists back to position 0. The set of lists is rebuilt when a pager
 * is set and at every nested scroll start, so it follows the pages that are attached at that
 * moment. onNestedPreScroll compares the app bar's Y with its value on the previous call to detect
 * the move. mIsScrollingToTop allows one firing until onStopNestedScroll clears it, and every
 * callback still defers to AppBarLayout.Behavior for the actual app bar movement.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于AppBarLayout.Behavior实现返回顶部功能
 */
public class AppBarLayoutScrollToTopBehavior extends AppBarLayout.Behavior {
    
    private static final String TAG = "AppBarLayoutScrollToTopBehavior";
    
    private ViewPager mViewPager;
    private ViewPager2 mViewPager2;
    /**
     * Rebuilt by findRecyclerViews, so entries added through addRecyclerView last only until the
     * next rescan.
     */
    private List<RecyclerView> mRecyclerViews = new ArrayList<>();
    
    /**
     * App bar Y from the previous onNestedPreScroll; 0 matches the expanded start position.
     */
    private float mLastOffset = 0;
    /**
     * Set when a scroll-to-top fires and cleared only in onStopNestedScroll, so at most one firing
     * happens per nested scroll.
     */
    private boolean mIsScrollingToTop = false;
    private boolean mIsAppBarExpanded = true;
    /**
     * Pixels the app bar must move up between two pre-scroll callbacks before the lists are sent
     * to the top.
     */
    private float mScrollThreshold = 10f; // 滚动阈值
    private OnScrollToTopListener mScrollToTopListener;
    
    /**
     * 返回顶部监听器
     */
    public interface OnScrollToTopListener {

    }
    
    public AppBarLayoutScrollToTopBehavior() {
        super();
    }
    
    public AppBarLayoutScrollToTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // 记录AppBarLayout的滚动偏移
        float currentOffset = child.getY();
        // Negative when the app bar moved up since the last call: going from Y -20 to -35 gives
        // deltaY -15, which passes the default threshold of 10.
        float deltaY = currentOffset - mLastOffset;
        
        // 检查AppBarLayout是否完全展开
        boolean isExpanded = Math.abs(currentOffset) < 1f;
        // A Y within one pixel of 0 counts as fully expanded.
        if (isExpanded != mIsAppBarExpanded) {
            mIsAppBarExpanded = isExpanded;
            Log.d(TAG, "AppBarLayout状态变化: " + (isExpanded ? "展开" : "收起"));
        }
        
        // 当AppBarLayout未完全展开且向上移动超过阈值时，触发返回顶部
        if (deltaY < -mScrollThreshold && !mIsScrollingToTop && !mIsAppBarExpanded) {
            // Requires an upward move beyond the threshold, a bar that is not fully expanded, and
            // no firing yet in this scroll.
            scrollAllRecyclerViewsToTop();
        }
        
        // Stored before super moves the bar, so the next call's delta includes the movement made
        // by this call.
        mLastOffset = currentOffset;
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // 每次开始滚动时都重新查找RecyclerView
        findRecyclerViews();
        // Rescanning first means the list set reflects whichever pages are attached when this
        // gesture starts.
        return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type);
    }
    
    @Override
    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View target, int type) {
        // Re-arms the trigger for the next nested scroll.
        mIsScrollingToTop = false;
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
    

    
    /**
     * 查找所有RecyclerView
     */
    private void findRecyclerViews() {
        // 清空之前的列表
        mRecyclerViews.clear();
        
        // Both pagers are searched when both are set; the list was just cleared, so it holds only
        // what the pagers show now.
        if (mViewPager != null) {
            findRecyclerViewsInViewPager(mViewPager);
        }
        
        if (mViewPager2 != null) {
            findRecyclerViewsInViewPager2(mViewPager2);
        }
        
        Log.d(TAG, "找到 " + mRecyclerViews.size() + " 个RecyclerView");
    }
    
    private void findRecyclerViewsInViewPager(ViewPager viewPager) {
        // Only page views currently attached as children are searched.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            findRecyclerViewsRecursively(child);
        }
    }
    
    private void findRecyclerViewsInViewPager2(ViewPager2 viewPager2) {
        // ViewPager2内部使用RecyclerView来管理页面
        // 所以我们需要获取ViewPager2的第一个子View，通常是一个RecyclerView
        RecyclerView pageRecyclerView = (RecyclerView) viewPager2.getChildAt(0);
        Log.i(TAG, "findRecyclerViewsInViewPager2: "+pageRecyclerView.getChildCount());
        // 遍历页面RecyclerView中的所有子View
        for (int i = 0; i < pageRecyclerView.getChildCount(); i++) {
            // Each child here is one attached page view of the ViewPager2.
            View child = pageRecyclerView.getChildAt(i);
            findRecyclerViewsRecursively(child);
        }
    }
    
    private void findRecyclerViewsRecursively(View view) {
        // A found RecyclerView ends the descent, so lists nested inside it are not collected on
        // their own.
        if (view instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view;
            // contains keeps the list free of duplicates when the same view is reached twice.
            if (!mRecyclerViews.contains(recyclerView)) {
                mRecyclerViews.add(recyclerView);
                Log.d(TAG, "找到RecyclerView: " + recyclerView.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                findRecyclerViewsRecursively(child);
            }
        }
    }
    
    /**
     * 滚动所有RecyclerView到顶部
     */
    private void scrollAllRecyclerViewsToTop() {
        if (mIsScrollingToTop) {
            return;
        }
        
        // Set even when no list needs scrolling, so the trigger stays spent until the gesture
        // stops.
        mIsScrollingToTop = true;
        int scrolledCount = 0;
        
        for (RecyclerView recyclerView : mRecyclerViews) {
            Log.i(TAG, "scrollAllRecyclerViewsToTop: "+!recyclerView.canScrollVertically(-1));
            // Lists already at the top are skipped and not counted.
            if (recyclerView.canScrollVertically(-1) && recyclerView.computeVerticalScrollOffset() > 0) {
                // 平滑滚动到顶部
                recyclerView.smoothScrollToPosition(0);
                scrolledCount++;
                Log.d(TAG, "滚动RecyclerView到顶部: " + recyclerView.getId());
            }
        }
        
        Log.d(TAG, "总共滚动 " + scrolledCount + " 个RecyclerView到顶部");
    }
    
    /**
     * 返回顶部监听器，传入的监听器不会被保存
     */
    public void setOnScrollToTopListener(OnScrollToTopListener listener) {
    }
    
    /**
     * 设置ViewPager
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        findRecyclerViews();
    }
    
    /**
     * 设置ViewPager2
     */
    public void setViewPager2(ViewPager2 viewPager2) {
        mViewPager2 = viewPager2;
        findRecyclerViews();
    }
    
    /**
     * 手动添加RecyclerView
     */
    public void addRecyclerView(RecyclerView recyclerView) {
        // Null and repeated lists are ignored.
        if (recyclerView != null && !mRecyclerViews.contains(recyclerView)) {
            mRecyclerViews.add(recyclerView);
            Log.d(TAG, "手动添加RecyclerView: " + recyclerView.getId());
        }
    }
    
    /**
     * 清除所有RecyclerView引用
     */
    public void clearRecyclerViews() {
        mRecyclerViews.clear();
    }
    
    /**
     * 获取RecyclerView数量
     */
    public int getRecyclerViewCount() {
        return mRecyclerViews.size();
    }
    
    /**
     * 设置滚动阈值
     */
    public void setScrollThreshold(float threshold) {
        mScrollThreshold = threshold;
    }
    
    /**
     * 获取AppBarLayout是否完全展开
     */
    public boolean isAppBarExpanded() {
        return mIsAppBarExpanded;
    }
    
    /**
     * 获取是否正在滚动到顶部
     */
    public boolean isScrollingToTop() {
        return mIsScrollingToTop;
    }
    
    /**
     * 立即滚动到顶部（同步方式）
     */
    public void scrollToTopImmediately() {
        for (RecyclerView recyclerView : mRecyclerViews) {
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                // Jumps without animation, skips lists that have no layout manager, and leaves
                // mIsScrollingToTop untouched.
                recyclerView.scrollToPosition(0);
                Log.d(TAG, "立即滚动RecyclerView到顶部: " + recyclerView.getId());
            }
        }
    }
}
