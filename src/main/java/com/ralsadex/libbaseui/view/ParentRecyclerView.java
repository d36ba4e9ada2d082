/*
 * Vertical RecyclerView that hosts one nested ChildRecyclerView, obtained from an adapter
 * implementing NestedPagerHost, and splits drags and flings between itself and that child. The
 * nested-scroll callbacks let the parent take scrolls and flings until it reaches its bottom,
 * after which the child takes over. A forward fling (positive velocity) is recorded in fling(),
 * the scroll listener sums the distance travelled since, and when scrolling goes idle at the
 * bottom the unspent distance is re-flung into the child. Raw touch handling in
 * onInterceptTouchEvent and onTouchEvent routes drags to the child while the parent sits at its
 * end.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.libbaseui.utils.FlingHelper;

import java.util.List;

/**
 * 用于嵌套滑动的"父RecyclerView"
 * 1. 仅处理其子View只有 {ChildRecyclerView} 一个 RecyclerView的情况
 * */
public class ParentRecyclerView extends RecyclerView {

    private static final String TAG = "ParentRecyclerView";
    int mMaxDistance = 0;
    /**
     * Velocity of the last forward fling the parent started; zero when none is pending, cleared on
     * every ACTION_DOWN and after each idle check.
     */
    int velocityY = 0;
    /**
     * Y of the previous touch event, used by onTouchEvent to compute drag deltas; 0 means no
     * reference yet, and every non-move event resets it.
     */
    Float lastY = 0f;
    /**
     * Pixels the parent has scrolled since the last forward fling began, read by
     * dispatchChildFling.
     */
    int mTotalDy = 0;


    FlingHelper mFlingHelper;

    // 用于记录事件的坐标
    private float oldY;
    private float newY;

    /**
     * Set by fling so that the next onScrolled restarts mTotalDy from zero instead of adding to
     * distance from earlier scrolling.
     */
    boolean isStartFling = false;

    static void handleScrollIdle(ParentRecyclerView parentRecyclerView) {
        parentRecyclerView.dispatchChildFling();

    }

    private void initFling(Context context) {

        mFlingHelper = new FlingHelper(context);
        mMaxDistance = mFlingHelper.distanceToVelocity(FlingHelper.getDensityUnit(getContext()) * 4);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 记录自身滑动的距离
                if(isStartFling){
                    // The first scroll callback after a fling starts drops the old total, so
                    // mTotalDy counts only this fling's travel.
                    mTotalDy = 0;
                    isStartFling = false;
                }
                mTotalDy += dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle means the parent's own fling has stopped, so the child hand-off is checked
                // at that point.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleScrollIdle(ParentRecyclerView.this);
                }

            }
        });
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean fling = super.fling(velocityX, velocityY);
        // Only forward flings the parent actually started are remembered; a backward or rejected
        // fling clears the velocity so no hand-off follows.
        if(fling && velocityY > 0){
            isStartFling = true;
            this.velocityY = velocityY;
        }else {
            this.velocityY = 0;
        }
        return fling;
    }

    private void dispatchChildFling() {
      // The hand-off happens only if the parent stopped because it hit its bottom, not if the
      // fling ran out earlier.
      if(isScrollEnd()){
        if(velocityY != 0){
            double splineFlingDistance = mFlingHelper.velocityToDistance(velocityY);
            // The full fling distance is compared with what the parent already travelled; e.g. a
            // velocity worth 1500 px after 1100 px scrolled leaves 400 px, which is converted back
            // to a velocity for the child, while a fully spent fling passes nothing on.
            if(splineFlingDistance > mTotalDy){
                // Despite its name this holds the remaining distance in pixels, not a velocity.
                double velocity = splineFlingDistance - mTotalDy;
                childFling(mFlingHelper.distanceToVelocity(velocity));
            }
        }
      }

      // Both values are cleared on every idle, so a later idle cannot replay the same fling.
      velocityY = mTotalDy = 0;

    }

    private void childFling(int velocityY) {
        ChildRecyclerView recyclerView = findNestedScrollingChildRecyclerView();
        // Does nothing when the adapter provides no child.
        if(recyclerView != null){
            recyclerView.fling(0, velocityY);
        }


    }

    @Override
    public void scrollToPosition(int position) {
        // The child moves at once and the parent's own scroll is posted 50 ms later, so the same
        // position index is applied to both lists, the parent's after the child's.
        RecyclerView childRecycler = findNestedScrollingChildRecyclerView();
        if (childRecycler != null) {
            childRecycler.scrollToPosition(position);
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ParentRecyclerView.super.scrollToPosition(position);
            }
        }, 50);
    }

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initFling(context);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e != null) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //手指按下屏幕时获取Y轴坐标
                    oldY = e.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //手指滑动获取Y轴坐标
                    newY = e.getY();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    //手指松开或The current gesture has been aborted
                    resetXY();
                    break;
                default:
                    break;
            }
        }
        // ACTION_DOWN always reaches the base interception logic so the parent starts tracking the
        // gesture.
        if (e != null && e.getAction() == MotionEvent.ACTION_DOWN) {
            return super.onInterceptTouchEvent(e);
        }
        View childRecyclerView = findNestedScrollingChildRecyclerView();
        if (childRecyclerView != null) {
            //计算方向
            boolean showParent = (childRecyclerView.canScrollVertically(-1) && newY - oldY > 0) || (childRecyclerView.canScrollVertically(1) && isScrollEnd() && newY - oldY < 0) ;
            if(showParent){
                return false;
            }
        }
        return super.onInterceptTouchEvent(e);


    }

    //cancel X Y
    void resetXY() {
        oldY = 0;
        newY = 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A new touch drops any recorded fling velocity and stops the parent's running scroll, so
        // no child hand-off fires for a fling the user interrupted.
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            velocityY = 0;
            this.stopScroll();
        }
        // Every event except a move ends onTouchEvent's drag bookkeeping, clearing its reference Y
        // and the redirect flag.
        if (event != null && event.getAction() != MotionEvent.ACTION_MOVE) {
            lastY = 0f;
            needToResetMotion = false;
        }
        // Exceptions from the base dispatch are printed and the event is reported unhandled
        // instead of propagating.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when a child exists and is not at its top; false when there is no child.
     */
    public boolean isChildRecyclerViewCanScrollUp() {
        ChildRecyclerView childRecyclerView = findNestedScrollingChildRecyclerView();
        if (childRecyclerView != null) {
            return !childRecyclerView.isScrollTop();
        }
        return false;
    }

    /**
     * True once the parent cannot scroll further forward; the hand-off checks throughout depend on
     * it.
     */
    public boolean isScrollEnd() {
        return !canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // With no reference point yet, the current Y is taken, so this event yields a dy of 0.
        if (lastY == 0f) {
            lastY = event.getY();
        }
        if (isScrollEnd()) {
            ChildRecyclerView childRecyclerView = findNestedScrollingChildRecyclerView();
            if (childRecyclerView != null) {
                // dy is positive when the finger moves up; e.g. lastY 500 and a current Y of 480
                // give dy 20, scrolling the child 20 px forward.
                int dy = (int) (lastY - event.getY());
                if (dy > 0 && childRecyclerView.canScrollVertically(1) && isScrollEnd() || dy <= 0 && childRecyclerView.canScrollVertically(-1)) {
                    // Only the first redirected event of a drag has its action rewritten to
                    // ACTION_DOWN; needToResetMotion then marks the drag as redirected.
                    if (!needToResetMotion) {
                        event.setAction(MotionEvent.ACTION_DOWN);
                    }
                    lastY = event.getY();
                    childRecyclerView.scrollBy(0, dy);
                    needToResetMotion = true;
                } else {
                    // When the child can no longer take the delta, the event becomes ACTION_DOWN
                    // and goes on to the base handler below, so the parent's own drag restarts
                    // from this point.
                    if (needToResetMotion) {
                        event.setAction(MotionEvent.ACTION_DOWN);
                        needToResetMotion = false;
                    }
                }
            }
            // Redirected events are consumed here and never reach the base touch handling.
            if (needToResetMotion) {
                return true;
            }
        }
        lastY = event.getY();
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True while onTouchEvent feeds the current drag to the child; cleared by any non-move event.
     */
    boolean needToResetMotion;

    /**
     * 查找 ParentRecyclerView 父RecyclerView的子ChildRecyclerView
     *
     * @return 首选的ChildRecyclerView
     */
    @Nullable
    protected ChildRecyclerView findNestedScrollingChildRecyclerView() {
        // Returns null unless the adapter implements NestedPagerHost, which decides which child is
        // current.
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null) {
            return null;
        }
        if (adapter instanceof NestedPagerHost) {
            return ((NestedPagerHost) adapter).findNestedScrollingChildRecyclerView();
        }
        return null;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes) {
        // Nested scrolling is accepted on any axis, but only from a ChildRecyclerView.
        return target instanceof ChildRecyclerView;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        View childRecyclerView = findNestedScrollingChildRecyclerView();
        boolean chRvCanScroller = (dy > 0 && !isScrollEnd()) || (dy < 0 && canScrollVertically(-1));
        // For example, dy -30 while the child is still below its top sets selfCanScroller, so the
        // child keeps the delta and scrolls back first.
        boolean selfCanScroller = dy < 0 && childRecyclerView != null && childRecyclerView.canScrollVertically(-1);
        // The parent takes the whole dy in two cases: scrolling up while not at its end, or
        // scrolling down while it has not reached its top once the child has reached its top.
        if (chRvCanScroller && !selfCanScroller) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        // Always reports the fling as consumed, so nothing the child leaves over is handled
        // further.
        return true;
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // 是否应滑动父RecyclerView 即本控件
        ChildRecyclerView childRecyclerView = findNestedScrollingChildRecyclerView();
        // The parent takes the fling when it is forward and the parent has not reached its end, or
        // backward with the child at its top; fling() then records the velocity for the idle
        // hand-off, and returning true keeps the child from flinging.
        boolean chRvCanScroller = velocityY > 0 && !isScrollEnd();
        boolean selfCanScroller = velocityY < 0 && childRecyclerView != null && childRecyclerView.isScrollTop();
        if (chRvCanScroller || selfCanScroller) {
            fling(0, (int) velocityY);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // A host adapter gets a listener through which it can ask for every child list to scroll
        // to its top; a null or empty list and null entries are skipped.
        if (adapter != null && adapter instanceof NestedPagerHost) {
            ((NestedPagerHost) adapter).initNestedViewpagerAdapter(new NestedPagerHost.NestedPagerChangeListener() {
                @Override
                public void scrollAllChildrenToTop() {
                    List<ChildRecyclerView> children = findAllChildRecyclerView();
                    if (children == null || children.isEmpty()) {
                        return;
                    }
                    for (ChildRecyclerView c : children) {
                        if (c != null) {
                            c.scrollToTop();

                        }
                    }

                }
            });
        }
    }

    /**
     * Null when there is no adapter or it is not a NestedPagerHost.
     */
    protected List<ChildRecyclerView> findAllChildRecyclerView() {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter == null) {
            return null;
        }
        if (adapter instanceof NestedPagerHost) {
            return ((NestedPagerHost) adapter).findAllRecyclerView();
        }
        return null;
    }
}
