// Stand-in for RCRelativeLayout (GcsSloop's rclayout, kept by the project under UCrop's package;
// JitPack only, not served). A RelativeLayout that clips its children to a rounded rectangle; the
// radius is the `round_corner` attribute (0 = square corners).
package com.yalantis.ucrop.view.widget.rcimage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Reads only the single round_corner radius, and only once at construction; the library's
 * per-corner radii, round_as_circle and stroke attributes are ignored here.
 */
public class RCRelativeLayout extends RelativeLayout {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public RCRelativeLayout(Context context) {
        this(context, null);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RCRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = readRadius(context, attrs);
    }

    static float readRadius(Context context, AttributeSet attrs) {
        if (attrs == null) return 0;
        int attr = context.getResources().getIdentifier("round_corner", "attr", context.getPackageName());
        if (attr == 0) return 0;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        float r = a.getDimension(0, 0);
        a.recycle();
        return r;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (radius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
