/*
 * A RelativeLayout that clips all of its drawing, background and children included, to a rounded
 * rectangle. It builds a path in draw before handing off to the superclass. Radii come from the
 * radius attribute or from setCorners, and while corners is null nothing is clipped.
 */
package com.ralsadex.bmdialog.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralsadex.bmdialog.R;

public class RoundRelativeLayout extends RelativeLayout {

    /**
     * Radii indexed top-left, top-right, bottom-right, bottom-left, as draw uses them; the array
     * needs at least four entries.
     */
    private int[] corners;

    private Path clipPath;

    /**
     * This constructor skips readAttributes, which leaves corners null.
     */
    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        if (typedArray != null) {
            int radius = (int) typedArray.getDimension(R.styleable.RoundRelativeLayout_radius, 0);
            corners = new int[]{radius, radius, radius, radius};
            typedArray.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (corners == null) {
            super.draw(canvas);
            return;
        }
        // The path object is reused across draws and only reset, so no path is allocated per
        // frame.
        if (clipPath == null) {
            clipPath = new Path();
        } else {
            clipPath.reset();
        }
        int width = getWidth();
        int height = getHeight();

        // Each corner is a quadratic curve whose control point sits at the rectangle corner; for a
        // 200x100 view with radius 20, the top edge runs from (20,0) to (180,0) and then curves to
        // (200,20).
        clipPath.moveTo(corners[0], 0);

        clipPath.lineTo(width - corners[1], 0);
        clipPath.quadTo(width, 0, width, corners[1]);

        clipPath.lineTo(width, height - corners[2]);
        clipPath.quadTo(width, height, width - corners[2], height);

        clipPath.lineTo(corners[3], height);
        clipPath.quadTo(0, height, 0, height - corners[3]);

        clipPath.lineTo(0, corners[0]);
        clipPath.quadTo(0, 0, corners[0], 0);

        canvas.clipPath(clipPath);
        super.draw(canvas);
    }

    /**
     * Nothing is invalidated here, so the new radii take effect at the next draw.
     */
    public void setCorners(int[] corners) {
        this.corners = corners;
    }
}
