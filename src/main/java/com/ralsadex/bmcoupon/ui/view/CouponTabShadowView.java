/*
 * Fills its whole area with a linear gradient from endColor to a second fixed color, used as a tab
 * shadow. The paint and gradient are built lazily in onDraw, because the width and height are only
 * known after layout. They are then cached until setEndColor drops them. When vertical is true the
 * gradient runs left to right across the width; otherwise it runs top to bottom.
 */
package com.ralsadex.bmcoupon.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralsadex.bmcoupon.R;

/**
 * @Desc tab 渐变阴影
 */
public class CouponTabShadowView extends View {
    private boolean vertical;
    /**
     * Default used when the view is built from code without attributes.
     */
    private int endColor = 0x0A445093;
    private Paint paint;


    public CouponTabShadowView(Context context) {
        this(context, null);
    }

    public CouponTabShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponTabShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read only when inflated with attrs; otherwise vertical stays false and
        // endColor keeps its default.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CouponTabShadowView);
            vertical = typedArray.getBoolean(R.styleable.CouponTabShadowView_isVertical, false);
            endColor = typedArray.getInteger(R.styleable.CouponTabShadowView_shadowEndColor, 0x0A445093);
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null) {
            paint = new Paint();
            paint.setAntiAlias(true);
            // The gradient span is fixed to the size seen on the draw that builds the paint; later
            // size changes keep that span until the paint is reset.
            LinearGradient gradient = new LinearGradient(0, 0, vertical ? getWidth() : 0, vertical ? 0 : getHeight(), new int[]{
                    endColor, 0x00445093},
                    null, Shader.TileMode.CLAMP);
            paint.setShader(gradient);

        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    /**
     * Lets code change the shadow color after inflation.
     */
    public void setEndColor(int endColor) {
        this.endColor = endColor;
        // rebuild the gradient with the new color on the next draw
        paint = null;
        invalidate();
    }
}
