package com.ralsadex.libmlkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ML Kit scanner module's overlay (ML Kit is not served): a transparent view laid
 * over the camera preview on which the real library draws the found codes' boxes. It draws nothing.
 */
public class GraphicOverlay extends View {
    public GraphicOverlay(Context context) {
        super(context);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Removes whatever was drawn for the last frame. */
    public void clear() {
        postInvalidate();
    }
}
