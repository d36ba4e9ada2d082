/*
 * GestureDetector bound to an ImageGestureListener; it adds no behavior of its own.
 */
package com.bridavio.meetlib.widget.zoom;

import android.content.Context;
import android.view.GestureDetector;

final class TouchGestureDetector extends GestureDetector {
    TouchGestureDetector(Context context, ImageGestureListener gestureListener) {
        super(context, gestureListener);
    }
}
