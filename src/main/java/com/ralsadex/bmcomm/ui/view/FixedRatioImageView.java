/*
 * ImageView with two optional behaviors. A positive aspectRatio makes the measured height equal
 * the width times the ratio. A corners array clips the drawn image to a rectangle with separate
 * corner radii. A RuntimeException thrown while drawing is printed and not rethrown.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 支持固定宽高比的ImageView
 */
public class FixedRatioImageView extends AppCompatImageView {
    private static final String TAG = FixedRatioImageView.class.getSimpleName();

    private float aspectRatio = 0;

    private Path path;
    
    /**
     * Radii in pixels, in the order top-left, top-right, bottom-right, bottom-left. onDraw reads
     * indices 0 to 3, and null turns clipping off.
     */
    private int[] corners;

    public FixedRatioImageView(Context context) {
        super(context);
    }

    public FixedRatioImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRatioImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 捕获绘制时抛出的运行时异常
     */
    @Override
    public void draw(Canvas canvas) {
        try {
            super.draw(canvas);
        }catch (RuntimeException e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (corners == null) {
            super.onDraw(canvas);
            return;
        }

        if (path == null) {
            path = new Path();
        } else {
            path.reset();
        }


        final int w = getWidth(), h = getHeight();

        // Top left corner
        path.moveTo(corners[0], 0);
        // Top right corner
        path.lineTo(w - corners[1], 0);
        // Each corner is a quadratic curve whose control point is the true corner. With width 100
        // and corners[1] of 10, the edge runs to (90, 0) and bends through (100, 0) to (100, 10).
        path.quadTo(w, 0, w, corners[1]);
        // Bottom right corner
        path.lineTo(w, h - corners[2]);
        path.quadTo(w, h, w - corners[2], h);
        // Bottom left corner
        path.lineTo(corners[3], h);
        path.quadTo(0, h, 0, h - corners[3]);
        // Top left corner
        path.lineTo(0, corners[0]);
        path.quadTo(0, 0, corners[0], 0);

        // Clipping comes before super.onDraw, so only the image content is cut. The background is
        // drawn earlier in draw() and stays square.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0) {
            // Uses the width spec size whatever its mode and ignores the height spec: a width of
            // 300 with ratio 0.5 gives 300 by 150.
            final int matchWidth = View.MeasureSpec.getSize(widthMeasureSpec);
            final int height = (int) (matchWidth * aspectRatio);
            setMeasuredDimension(matchWidth, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 设置宽高比，0或负数表示不使用该功能
     * 宽高比为高/宽
     *
     * @param aspectRatio 高/宽
     */
    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /**
     * 设置图片四角圆角度数
     *
     * @param corners 四角圆角: 左上，右上，右下，左下
     */
    public void setCorners(@Nullable int[] corners) {
        this.corners = corners;
    }
}
