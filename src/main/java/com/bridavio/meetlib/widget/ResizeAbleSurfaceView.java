/*
 * A SurfaceView whose measured size can be pinned. setFixedSize2 stores a size, sets the surface
 * buffer to it and requests a new layout, and onMeasure then reports that size instead of the
 * parent's specs.
 */
package com.bridavio.meetlib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class ResizeAbleSurfaceView extends SurfaceView {

  public ResizeAbleSurfaceView(Context context) {
    super(context);
  }

  public ResizeAbleSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ResizeAbleSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * -1 means unset; both must be set for the pinned size to apply.
   */
  private int fixedWidth = -1, fixedHeight = -1;

  public final void setFixedSize2(int width, int height) {
    fixedWidth = width;
    fixedHeight = height;
    getHolder().setFixedSize(width, height);
    requestLayout();
    invalidate();
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // After setFixedSize2(640, 360) the view measures 640x360 whatever spec the parent passes.
    if (-1 != fixedWidth && -1 != fixedHeight) setMeasuredDimension(fixedWidth, fixedHeight);
    else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}
