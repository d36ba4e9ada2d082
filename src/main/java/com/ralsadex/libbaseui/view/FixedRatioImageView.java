/*
 * An image view that can derive its height from its width by an aspect ratio and clip its drawing
 * to a circle or to a shape with separately rounded corners, with these settings read from XML
 * attributes in initAttrs. It also reports shadow settings through ShadowProvider, so a parent
 * such as LinearShadowLayout can paint a shadow around it. On every frame, draw builds a clip path
 * from isCircle or the corners array and then lets ImageLifecycleView draw inside it. When no
 * corner is rounded, it draws without clipping.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ralsadex.libbaseui.R;

public class FixedRatioImageView extends ImageLifecycleView implements ShadowProvider{

    private static final String TAG = "FixedRatioImageView";

    /**
     * Height-to-width multiplier used by onMeasure; zero or below leaves measuring to the
     * superclass. For example, 0.5 on a 400px wide view gives a 200px height.
     */
    private float aspectRatio = 0;
    private boolean isCircle;

    private Path path;
    /**
     * Corner radii in pixels, in the order top-left, top-right, bottom-right, bottom-left; -1
     * marks a corner that stays square.
     */
    private int[] corners;

    public FixedRatioImageView(Context context) {
        this(context, null);
    }

    /**
     * isCircle is set after the chained constructor has run initAttrs, so it overrides the
     * attribute value, which is false when attrs is null.
     */
    public FixedRatioImageView(Context context, boolean isCircle) {
        this(context, null);
        this.isCircle = isCircle;
    }

    public FixedRatioImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FixedRatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            if (!isCircle) {
                if (corners == null) {
                    super.draw(canvas);
                    return;
                }
                // Clipping is skipped only when all four corners are negative; any mix with a
                // positive radius goes on to build the path.
                if (corners[0] < 0 && corners[1] < 0 && corners[2] < 0 && corners[3] < 0) {
                    super.draw(canvas);
                    return;
                }
            }
            // Adds anti-aliasing and bitmap filtering to the paints used while drawing on this
            // canvas, so the clipped image is smoothed.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
            // The path is created once and reset on later frames, so draw does not allocate a new
            // one each time.
            if (path == null) {
                path = new Path();
            } else {
                path.reset();
            }
            final int width = getWidth();
            final int height = getHeight();
            if (isCircle) {
                int widthRadios = width / 2;
                int heightRadios = height / 2;
                // The circle is centred with a radius of half the width. For example, a 200x100
                // view gets radius 100 around (100,50), so the top and bottom edges cut it, while
                // a view taller than it is wide shows a circle that does not reach the top and
                // bottom.
                path.addCircle(widthRadios, heightRadios, widthRadios,Path.Direction.CW);
            } else {
                // Traces the outline clockwise from the top edge, with each corner drawn as a
                // quadratic curve whose control point is the view's own corner. For example,
                // corners[1]=20 on a 100px wide view runs the top edge to x=80 and then curves to
                // (100,20).
                path.moveTo(corners[0], 0);
                path.lineTo(width - corners[1], 0);
                path.quadTo(width, 0, width, corners[1]);
                path.lineTo(width, height - corners[2]);
                path.quadTo(width, height, width - corners[2], height);
                path.lineTo(corners[3], height);
                path.quadTo(0, height, 0, height - corners[3]);
                path.lineTo(0, corners[0]);
                path.quadTo(0, 0, corners[0], 0);
            }
            // Clipping before super.draw keeps everything the superclass draws inside the path.
            canvas.clipPath(path);
            super.draw(canvas);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * The shadow fields are only reported through the ShadowProvider getters; this view does not
     * draw a shadow itself.
     */
    private int shadowColor;

    private int shadowRadius;

    private int shadowSize;

    private boolean needShadow;

    @Override
    public int getShadowRadius() {
        return shadowRadius;
    }

    @Override
    public int getShadowColor() {
        return shadowColor;
    }

    @Override
    public int getShadowSize() {
        return shadowSize;
    }

    @Override
    public int getShadowBottomOffset() {
        return 0;
    }

    @Override
    public boolean needShadow() {
        return needShadow;
    }

    /**
     * Reached from every constructor through the three-argument one. The general round_corner
     * value fills all four radii first, then any positive per-corner value replaces its own slot.
     * For example, round_corner=8px with round_corner_top_left=16px gives 16 at the top left and 8
     * elsewhere, and zero or absent values leave -1.
     */
    public void initAttrs(Context context, AttributeSet attrs) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FixedRatioImageView);
        if (styledAttributes != null) {
            isCircle = styledAttributes.getBoolean(R.styleable.FixedRatioImageView_is_circle, false);
            int cornerInt = -1;
            int topLeft = -1, topRight = -1;
            int bottomRight = -1, bottomLeft = -1;
            // A new array is allocated on each call, so calling this again replaces any array set
            // through setCorners.
            corners = new int[4];
            corners[0] = -1;
            corners[1] = -1;
            corners[2] = -1;
            corners[3] = -1;
            aspectRatio = styledAttributes.getFloat(R.styleable.FixedRatioImageView_aspect_radio, 0f);
            cornerInt = styledAttributes.getDimensionPixelSize(R.styleable.FixedRatioImageView_round_corner, 0);
            if(cornerInt > 0){
                for (int i = 0; i < corners.length; i++) {
                    corners[i] = cornerInt;
                }
            }

            topLeft = styledAttributes.getDimensionPixelSize(R.styleable.FixedRatioImageView_round_corner_top_left, 0);
            if(topLeft > 0){
                corners[0] = topLeft;
            }
            topRight = styledAttributes.getDimensionPixelSize(R.styleable.FixedRatioImageView_round_corner_top_right, 0);
            if(topRight > 0){
                corners[1] = topRight;
            }
            bottomRight = styledAttributes.getDimensionPixelSize(R.styleable.FixedRatioImageView_round_corner_bottom_right, 0);
            if(bottomRight > 0){
                corners[2] = bottomRight;
            }
            bottomLeft = styledAttributes.getDimensionPixelSize(R.styleable.FixedRatioImageView_round_corner_bottom_left, 0);
            if(bottomLeft > 0){
                corners[3] = bottomLeft;
            }

            styledAttributes.recycle();
        }
        // Shadow values come from a separate styleable. The size default of 5 is used as raw
        // pixels, and the colour defaults to dark grey.
        final TypedArray shadowAttributes = context.obtainStyledAttributes(attrs, R.styleable.CustomShadowChildLayout);
        shadowRadius = (int) shadowAttributes.getDimension(R.styleable.CustomShadowChildLayout_cusShadowRadius, 0);
        shadowColor = shadowAttributes.getColor(R.styleable.CustomShadowChildLayout_cusShadowColor, Color.DKGRAY);
        needShadow = shadowAttributes.getBoolean(R.styleable.CustomShadowChildLayout_needShadow, false);
        shadowSize = (int) shadowAttributes.getDimension(R.styleable.CustomShadowChildLayout_cusShadowSize, 5.0f);
        shadowAttributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive ratio takes the width spec's size whatever its mode, ignores the height spec
        // and truncates the product; width 300 with ratio 0.75 gives 225.
        if (aspectRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width * aspectRatio);
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * The array is kept by reference and needs at least four entries in the order above. Null
     * turns off rounding unless isCircle is set, and since no invalidate is requested here, the
     * change shows at the next draw.
     */
    public void setCorners(int[] corners) {
        this.corners = corners;
    }

    /**
     * Takes effect at the next measure pass, because no layout is requested here.
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
