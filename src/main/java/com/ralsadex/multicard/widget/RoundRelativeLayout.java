/*
 * Relative layout that clips all of its drawing, children included, to a rectangle whose four
 * corners have separate radii. With no radii set it draws without clipping.
 */
package com.ralsadex.multicard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {

    private Path path;
    /**
     * Radii in pixels, indexed clockwise: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left.
     * The array needs at least four entries.
     */
    private int[] corners;

    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        if (corners == null) {
            super.draw(canvas);
            return;
        }
        if (path == null) {
            // The path is kept between frames and reset, so each draw rebuilds it for the current
            // size.
            path = new Path();
        } else {
            path.reset();
        }
        int width = getWidth();
        int height = getHeight();
        path.moveTo(corners[0], 0);
        path.lineTo(width - corners[1], 0);
        path.quadTo(width, 0, width, corners[1]);
        path.lineTo(width, height - corners[2]);
        path.quadTo(width, height, width - corners[2], height);
        path.lineTo(corners[3], height);
        path.quadTo(0, height, 0, height - corners[3]);
        path.lineTo(0, corners[0]);
        path.quadTo(0, 0, corners[0], 0);
        canvas.clipPath(path);
        super.draw(canvas);
    }

    public void setCorners(int[] intCorners) {
        this.corners = intCorners;
    }
}
