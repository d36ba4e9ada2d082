/*
 * Draws a filled arrow outline sized to its bounds with the inherited paint, rebuilding the Path
 * only when the bounds' width or height changes.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import app.drawable3.BasePaintDrawable;

public class UpArrowDrawable extends BasePaintDrawable { // 使用 Path 绘制箭头

    private Path path;
    /**
     * Both start at zero, so the first draw with non-empty bounds builds the path.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;

    public UpArrowDrawable() {
        super();
        path = new Path();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        final int width = bounds.width();
        final int height = bounds.height();

        if (cachedWidth != width || cachedHeight != height) {
            final int standardWidth = 225;
            final int standardLineWidth = 30;
            // Multiplying before dividing keeps integer precision: width 90 gives 90*30/225 = 12.
            int lineWidth = width*standardLineWidth / standardWidth; // 指定箭头线条的宽度
            path.reset();
            // 绘制箭头轮廓，斜边偏移按 45° 计算
            float angleSinValue = (float)Math.sin(Math.PI / 4);
            float angleOffsetValue1 = angleSinValue * lineWidth;
            // With lineWidth 12, offset1 is about 8.49 and offset2 about 16.97.
            float angleOffsetValue2 = lineWidth / angleSinValue;
            // The tip sits at the bottom centre; the wings reach the side edges at mid-height and
            // the shaft runs up to the top edge.
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(angleOffsetValue1, height / 2f - angleOffsetValue1);
            path.lineTo(width / 2f - lineWidth / 2f, height - angleOffsetValue2 - lineWidth / 2f);
            path.lineTo(width / 2f - lineWidth / 2f, 0);
            path.lineTo(width / 2f + lineWidth / 2f, 0);
            path.lineTo(width / 2f + lineWidth / 2f, height - angleOffsetValue2 - lineWidth / 2f);
            path.lineTo(width - angleOffsetValue1, height / 2f - angleOffsetValue1);
            path.lineTo(width,height / 2f);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, paint);
    }


}
