/*
 * A `NestedScrollView` that can sit inside another of its kind and decide which one takes a
 * vertical nested pre-scroll. For each scrolling target it finds the direct child of its content
 * root that holds the target and caches it. It then scrolls itself only when no outer
 * `NestedRecScrollView` claims the scroll and that child straddles its edge in the scroll
 * direction. Outer instances are queried through `canScroll`, so the decision moves from the
 * outermost view inward.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class NestedRecScrollView extends NestedScrollView {

    /**
     * Cache from a scrolling target to its ancestor directly under this view's content root
     * (`getChildAt(0)`).
     */
    private ArrayMap<View, View> viewChildMap = new ArrayMap<>();
    /**
     * Starts true meaning "not yet checked"; it becomes false only after a parent search finds no
     * outer `NestedRecScrollView`.
     */
    private boolean hasNestedParent;
    private NestedRecScrollView parentNested;

    public NestedRecScrollView(@NonNull Context context) {
        super(context);
        hasNestedParent = true;
    }

    public NestedRecScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        hasNestedParent = true;
    }

    public NestedRecScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hasNestedParent = true;
    }

    private View getChildView(View view) {
        View root = getChildAt(0);
        View result = viewChildMap.get(view);
        if (result != null) {
            return result;
        }
        View temp = view;
        ViewParent parent = view.getParent();
        // Walks up the parents until the current view is the root, or its parent is. The result is
        // the ancestor whose parent is the root, or the target itself when it already is that
        // child.
        while (temp != root && parent != root) {
            temp = (View) parent;
            parent = parent.getParent();
        }
        viewChildMap.put(view, temp);
        return temp;
    }

    private boolean isBottomInNested(View view) {
        View childView = getChildView(view);
        int[] child = new int[2];
        childView.getLocationInWindow(child);
        int[] parent = new int[2];
        getLocationInWindow(parent);
        int childBottom = child[1] + childView.getHeight();
        return childBottom < parent[1] + getHeight()
                && childBottom > parent[1];
    }

    /**
     * The outer `NestedRecScrollView` is found once and cached in `parentNested`. With no outer
     * one, this view always counts as free to scroll itself.
     */
    private boolean isParentCannotScroll(int direction) {
        if (!hasNestedParent) {
            return true;
        }
        if (parentNested == null) {
            ViewParent parent = getParent();
            while (!(parent instanceof NestedRecScrollView)) {
                if (parent == null) {
                    hasNestedParent = false;
                    return true;
                }
                parent = parent.getParent();
            }
            parentNested = (NestedRecScrollView) parent;
        }
        return !parentNested.canScroll(this, direction);
    }

    private boolean isTopInNested(View view) {
        View childView = getChildView(view);
        int[] child = new int[2];
        childView.getLocationInWindow(child);
        int[] parent = new int[2];
        getLocationInWindow(parent);
        // True when the child's top lies strictly inside this view's vertical range in window
        // coordinates.
        return child[1] < parent[1] + getHeight()
                && child[1] > parent[1];
    }

    /**
     * Called by an inner instance with itself as `target`. It answers whether this view would take
     * the scroll, and only when no instance further out would.
     */
    public boolean canScroll(View target, int dy) {
        if (isParentCannotScroll(dy)) {
            if (dy > 0 && isTopInNested(target) && !isBottomInNested(target)) {
                return true;
            }
            if (dy < 0 && isBottomInNested(target) && !isTopInNested(target)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        int selfConsumedY = 0;
        if (isParentCannotScroll(dy)) {
            // Example: `dy` is 30 and the child's top is at window y 500, inside this view's
            // 200..1000 range, while its bottom at 1400 is outside. This view scrolls 30 and
            // nothing is passed on.
            if (dy > 0 && isTopInNested(target) && !isBottomInNested(target)) {
                selfConsumedY = dy;
                scrollBy(0, dy);
                dy = 0;
            } else if (dy < 0 && isBottomInNested(target) && !isTopInNested(target)) {
                selfConsumedY = dy;
                scrollBy(0, dy);
                dy = 0;
            }
        }
        // The superclass receives the leftover `dy`, possibly 0, and may write into `consumed`.
        // This view's own share is added afterwards so it is not overwritten.
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        consumed[1] += selfConsumedY;
    }
}
