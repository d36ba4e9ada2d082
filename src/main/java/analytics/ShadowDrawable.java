/*
 * Paints a filled rounded rectangle, or a circle, with a blurred drop shadow. The shadow comes
 * from a transparent paint's shadow layer. Setup goes through Builder, or through apply, which
 * sets the view to a software layer before installing the drawable as its background. setBounds
 * shrinks and shifts the drawing rectangle so the shape plus its shadow fit inside the bounds, and
 * draw paints the shadow pass first and the fill on top.
 */
package analytics;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

/**
 * <p>
 * 阴影背景
 * <p>
 */
public class ShadowDrawable extends Drawable {
    public static class Builder {
        // 1: 圆角矩形, 其他: 圆形
        private int shape = 1;
        /**
         * The array is passed to the drawable without copying, so setColor after build changes
         * that drawable's fill too.
         */
        private int[] colors;
        private int radius = 12;
        /**
         * All sizes are pixels and are handed straight to Paint and Canvas.
         */
        private int shadowColor = Color.parseColor("#4d000000");
        private int shadowRadius = 18;
        private int shadowDx = 0;
        private int shadowDy = 0;

        public Builder() {
            colors = new int[1];
            colors[0] = Color.TRANSPARENT;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape, colors, radius, shadowColor, shadowRadius, shadowDx, shadowDy);
        }

        public Builder setColor(@ColorInt int color) {
            colors[0] = color;
            return this;
        }

        public Builder setShadowDx(int shadowDx) {
            this.shadowDx = shadowDx;
            return this;
        }

        public Builder setShadowDy(int shadowDy) {
            this.shadowDy = shadowDy;
            return this;
        }

        public Builder setShadowColor(@ColorInt int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }
    }

    private int shape;
    private int[] colors;
    private int radius;
    private int shadowRadius;
    private int shadowDx;
    private int shadowDy;
    private Paint shadowPaint;
    private Paint fillPaint;
    private RectF bounds;

    public static void apply(View view, @ColorInt int color, int radius, @ColorInt int shadowColor, int shadowRadius, int offsetsX, int offsetsY) {
        ShadowDrawable drawable = new Builder()
                .setColor(color)
                .setRadius(radius)
                .setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius)
                .setShadowDx(offsetsX)
                .setShadowDy(offsetsY)
                .build();
        // Shadow layers on shapes are not drawn by hardware acceleration on older Android
        // versions, so the view is switched to software rendering.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    private ShadowDrawable(int shape, int[] colors, int radius, @ColorInt int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        this.shape = shape;
        this.colors = colors;
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;

        // The shadow paint is transparent, so only its shadow layer shows.
        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        /*
            DST_ATOP
            只在源图像和目标图像相交的地方绘制目标图像，而在不相交的区域绘制源图像。
            本质就是DstIn和SrcOut的并集
         */
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    /**
     * Requires setBounds to have run first, because bounds is created only there. A single color
     * sets a flat fill; several colors become a horizontal gradient across bounds at mid-height.
     */
    @Override
    public void draw(@NonNull Canvas canvas) {
        //动态确定绘制的颜色(Shader渐变色)
        if (colors != null) {
            if (colors.length == 1) {
                fillPaint.setColor(colors[0]);
            } else {
                fillPaint.setShader(new LinearGradient(bounds.left, bounds.height() / 2.0f, bounds.right, bounds.height() / 2.0f,
                        colors, null, Shader.TileMode.CLAMP));
            }
        }
        if (shape == 1) {
            canvas.drawRoundRect(bounds, radius, radius, shadowPaint);
            canvas.drawRoundRect(bounds, radius, radius, fillPaint);
        } else {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2.0f, shadowPaint);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2.0f, fillPaint);
        }
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the shadow paint takes the alpha; the fill is not affected.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Each side is inset by shadowRadius and moved against the offset so the offset shadow
        // stays inside. With bounds 0,0,200,100, radius 18 and dy 6, the rectangle is
        // 18,12,182,76; the shape's shadow, moved down 6 and blurred 18, spans about 0 to 100.
        bounds = new RectF(left + shadowRadius - shadowDx, top + shadowRadius - shadowDy, right - shadowRadius - shadowDx, bottom - shadowRadius - shadowDy);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Like alpha, the color filter reaches only the shadow paint.
        shadowPaint.setColorFilter(colorFilter);
    }
}
