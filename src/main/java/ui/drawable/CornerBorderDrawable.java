/*
 * Fills a shape with one color, rounding each corner by its own radius. The outline is rebuilt as
 * a Path on every setBounds call, and draw paints that path after translating by offsetX and
 * offsetY. The path is empty until setBounds runs, and the paint color and radii are fixed at
 * construction.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills its bounds with a color, each corner rounded by its own radius.
 */
public class CornerBorderDrawable extends Drawable {
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;
    private Path path;
    private Paint paint;
    private int offsetX;
    private int offsetY;
    private int width, height;

    public CornerBorderDrawable(int color, final int topLeftRadius, final int topRightRadius, final int bottomRightRadius, final int bottomLeftRadius) {
        this.bottomLeftRadius = bottomLeftRadius;
        this.topLeftRadius = topLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.topRightRadius = topRightRadius;
        this.paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        this.path = new Path();
    }


    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.translate(offsetX, offsetY);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.width = right - left;
        this.height = bottom - top;
        // The path is reset first so each call replaces the outline instead of appending to it.
        // Coordinates run from 0,0 to width,height, so left and top are not used.
        this.path.reset();
        path.moveTo(topLeftRadius, 0);
        path.lineTo(width - topRightRadius, 0);
        // The arc rect is the 2r square in the top-right corner. Path angles run clockwise from
        // the positive x axis, so start 270 is the top point, and a 90 sweep ends at (width, r).
        // For 100x40 bounds and r = 10, the rect is 80,0,100,20.
        path.arcTo(width - topRightRadius * 2, 0, width, topRightRadius * 2, 270, 90, false);
        path.lineTo(width, height - bottomRightRadius);
        path.arcTo(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width, height, 0, 90, false);
        path.lineTo(bottomLeftRadius, height);
        path.arcTo(0, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height, 90, 90, false);
        path.lineTo(0, topLeftRadius);
        // The last arc ends at (topLeftRadius, 0), the moveTo point, so close adds no visible
        // edge. Radii above half the width or height make neighbouring corner rects overlap.
        path.arcTo(0, 0, topLeftRadius * 2, topLeftRadius * 2, 180, 90, false);
        path.close();
    }
}
