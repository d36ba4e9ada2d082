package com.ralsadex.libbaseui.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Draws a blurred shadow of the given colour around a rounded rectangle (or a circle), and the
 * content drawable inside it. Its bounds include the shadow: the shape is inset by shadowSize
 * on each side.
 */
public class ShadowDrawable extends Drawable {
    private final Drawable content;
    private final int radius;
    private final int shadowSize;
    private final int offsetX;
    private final int offsetY;
    private final boolean circle;
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shape = new RectF();

    /**
     * @param radius     corner radius of the shape
     * @param shadowSize room left for the shadow on each side
     * @param blur       blur radius of the shadow
     * @param circle     draws a circle in the shape's bounds instead of a rounded rectangle
     */
    public ShadowDrawable(Drawable content, int radius, int shadowSize, int blur, int shadowColor, boolean circle) {
        this(content, radius, shadowSize, blur, shadowColor, 0, 0, circle);
    }

    private ShadowDrawable(Drawable content, int radius, int shadowSize, int blur, int shadowColor,
                           int offsetX, int offsetY, boolean circle) {
        this.content = content;
        this.radius = radius;
        this.shadowSize = shadowSize;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.circle = circle;
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(Math.max(blur, 1), offsetX, offsetY, shadowColor);
    }

    /**
     * Gives the view a background of the given colour and corner radius with a shadow of
     * shadowSize around it, moved by offsetX/offsetY; the view is padded so its content stays
     * inside the shape.
     */
    public static void apply(View view, int bgColor, int radius, int shadowColor, int shadowSize, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable(new ColorDrawable(bgColor), radius, shadowSize, shadowSize,
                shadowColor, offsetX, offsetY, false);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setPadding(shadowSize, shadowSize, shadowSize, shadowSize);
        view.setBackground(drawable);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        shape.set(bounds.left + shadowSize - offsetX, bounds.top + shadowSize - offsetY,
                bounds.right - shadowSize - offsetX, bounds.bottom - shadowSize - offsetY);
        content.setBounds((int) shape.left, (int) shape.top, (int) shape.right, (int) shape.bottom);
    }

    /** How far the shadow reaches past the content on each side, in pixels. */
    public int getShadowSize() {
        return shadowSize;
    }

    @Override
    public void draw(Canvas canvas) {
        // A transparent shape still casts its shadow layer.
        shadowPaint.setColor(content instanceof ColorDrawable ? ((ColorDrawable) content).getColor() : Color.TRANSPARENT);
        if (circle) {
            canvas.drawCircle(shape.centerX(), shape.centerY(), Math.min(shape.width(), shape.height()) / 2f, shadowPaint);
        } else {
            canvas.drawRoundRect(shape, radius, radius, shadowPaint);
        }
        if (!(content instanceof ColorDrawable)) {
            content.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
