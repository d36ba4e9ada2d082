/*
 * Gesture listener for zoom scale, scale end, scroll position and single taps.
 */
package com.bridavio.meetlib.callback;

public interface OnScaleListener {
    public void onScale(float scale);

    public void onScaleEnd();

    public void onScrollPostion(int postion);

    public void onSingleTapUp();
}
