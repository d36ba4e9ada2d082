/*
 * Adjusts smooth scrolling through an anonymous LinearSmoothScroller. Its time per pixel is a
 * fixed constant divided by the offset estimated in getScrollYDistance, so the farther the list
 * has already moved, the quicker each pixel is covered.
 */
package com.ralsadex.bmuser.user.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Extends {@link LinearLayoutManager} to control the speed of RecyclerView smooth
 * scrolling based on the current vertical scroll distance.
 */
public class SpeedyLinearLayoutManager extends LinearLayoutManager {
  private static final float MILLISECONDS_PER_INCH = 200f;

  public SpeedyLinearLayoutManager(Context context) {
    super(context);
  }

  public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                   int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Estimates the vertical offset by assuming every item has the same height as the first visible
   * one. For example, position 3, height 100 and top -40 give 3*100 - (-40) = 340 px.
   */
  public int getScrollYDistance() {
    int firstVisiblePosition = findFirstVisibleItemPosition();
    View firstView = findViewByPosition(firstVisiblePosition);
    int itemHeight = firstView.getHeight();
    return firstVisiblePosition * itemHeight - firstView.getTop();
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

      @Override
      public PointF computeScrollVectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
      }

      @Override
      protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        int photoDistance = getScrollYDistance();
        // A zero offset would mean dividing by zero, so a list at its top, or a zero density,
        // falls back to the plain constant of 200.
        if (photoDistance == 0 || displayMetrics.densityDpi == 0) {
          return MILLISECONDS_PER_INCH;
        }
        // Larger offsets give smaller values and so faster scrolling: at 340 px scrolled, 200/340
        // is about 0.59 ms per pixel.
        return MILLISECONDS_PER_INCH /photoDistance;
      }
    };

    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }
}
