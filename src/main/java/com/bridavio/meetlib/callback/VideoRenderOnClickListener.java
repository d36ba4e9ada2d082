/*
 * Forwards the touched view and its raw MotionEvent to the implementer.
 */
package com.bridavio.meetlib.callback;

import android.view.MotionEvent;
import android.view.View;

public interface VideoRenderOnClickListener {
    void onTouch(View v, MotionEvent event);
}
