/*
 * ScaleGestureDetector bound to a ScaleListener; it passes every touch event to the framework
 * detector unchanged.
 */
package com.bridavio.meetlib.widget.zoom;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public final class ScaleDetector extends ScaleGestureDetector {

    ScaleDetector(Context context, ScaleListener scaleGestureListener) {
        super(context, scaleGestureListener);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
