/*
 * Makes a row that swipes sideways: the first child takes the row's full width, and each later
 * child sits side by side past its right edge, so they come into view only as the content scrolls
 * left. onInterceptTouchEvent watches for a sideways move past the touch slop and then takes the
 * gesture. onTouchEvent then scrolls by the finger's movement, held within the menu width. On
 * release, an OverScroller animates to fully open or closed, driven frame by frame through
 * computeScroll. The two touch methods share downX, lastX and dragging.
 */
package com.ralsadex.libbaseui.view.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * A row whose first child fills the width; the other children are a menu (e.g. a delete button)
 * laid out to its right, shown by swiping the row to the left. A click on the menu tells the
 * listener and closes the row.
 */
public class SwipeMenuLayout extends ViewGroup {

    public interface SwipeListener {
        void onMenuClick();
    }

    /**
     * This is in pixels for this display; sideways moves no longer than this count as taps and
     * stay with the children.
     */
    private final int touchSlop;
    private final OverScroller scroller;
    /**
     * The gesture's starting point; the slop test measures from here.
     */
    private float downX;
    /**
     * This moves on after every scroll step, so each move scrolls only by its own change.
     */
    private float lastX;
    private boolean dragging;
    private SwipeListener listener;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new OverScroller(context);
    }

    public void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only menu children get this handler; the content child at index 0 keeps its own clicks.
        // The row is closed before the listener runs.
        if (indexOfChild(child) > 0) {
            child.setOnClickListener(v -> {
                close();
                if (listener != null) {
                    listener.onMenuClick();
                }
            });
        }
    }

    private int menuWidth() {
        int width = 0;
        // The sum of the menu children's measured widths; for example 200 and 150 give 350. With
        // only the content child it is 0, so the row cannot be swiped open.
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i == 0) {
                width = child.getMeasuredWidth();
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The content spans the layout's full width. With a 1080 px row and menus of 200 and
            // 150, the menus land at 1080-1280 and 1280-1430, reachable by scrollX 0 to 350.
            int w = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + w, getMeasuredHeight());
            left += w;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only sideways distance is tested. Once past the slop, returning true hands the
                // rest of the gesture to onTouchEvent, and the parent is told not to take it.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes lastX larger than the new x and raises scrollX. For
                // example, scrollX 100, lastX 500 and x 460 give 140, held within 0..menuWidth.
                int target = Math.max(0, Math.min(menuWidth(), getScrollX() + (int) (lastX - event.getX())));
                scrollTo(target, 0);
                lastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // open when more than half of the menu shows, else closed
                int end = getScrollX() > menuWidth() / 2 ? menuWidth() : 0;
                // With a menu width of 350 the half is 175, so scrollX 180 animates to 350 and 170
                // animates back to 0. invalidate makes computeScroll run the animation.
                scroller.startScroll(getScrollX(), 0, end - getScrollX(), 0);
                invalidate();
                dragging = false;
                break;
            default:
                break;
        }
        // This is always true, so the row keeps receiving the gesture even when no child took the
        // down event.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's current position and asks for another frame until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    /** Closes the menu at once. */
    public void close() {
        // The running animation stops first, or computeScroll would keep moving the row away from
        // 0.
        scroller.abortAnimation();
        scrollTo(0, 0);
    }
}
