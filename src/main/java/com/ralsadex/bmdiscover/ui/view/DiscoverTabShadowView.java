/*
 * Fills its whole area with a linear gradient from a configurable end color to a fixed second
 * color. The gradient runs top to bottom by default, or left to right when isVertical is set. The
 * paint is built lazily and rebuilt after a resize or a color change.
 */
package com.ralsadex.bmdiscover.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralsadex.bmdiscover.R;

/**
 *
 * @ClassName: DiscoverTabShadowView
 * @Description: 阴影
 */
public class DiscoverTabShadowView extends View {

    private boolean vertical;//为true时沿宽度方向渐变，默认沿高度方向渐变
    /**
     * Used when no attributes are given or the shadowEndColor attribute is absent.
     */
    private int shadowEndColor = 0x0A445093;
    private Paint shaderPaint;

    public DiscoverTabShadowView(Context context) {
        this(context, null);
    }

    public DiscoverTabShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverTabShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        // Views created in code pass null attributes and keep the field defaults.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DiscoverTabShadowView);
            vertical = ta.getBoolean(R.styleable.DiscoverTabShadowView_isVertical, false);
            shadowEndColor = ta.getInteger(R.styleable.DiscoverTabShadowView_shadowEndColor, 0x0A445093);
            ta.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The paint and gradient are built at draw time, from the current size. After that, a size
        // change or setEndColor clears them.
        if (shaderPaint == null) {
            shaderPaint = new Paint();
            shaderPaint.setAntiAlias( true );
            // The end point uses the current size: a non-vertical 300 by 20 view gets a gradient
            // from y 0 to y 20.
            LinearGradient linearGradient = new LinearGradient(0, 0,
                    vertical ? getWidth() : 0, vertical ? 0 : getHeight(),
                    new int[]{shadowEndColor, 0x445093},
                    null, Shader.TileMode.CLAMP);
            shaderPaint.setShader(linearGradient);
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), shaderPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Dropping the paint forces the next onDraw to rebuild the gradient for the new size.
        shaderPaint = null;
    }

    public void setEndColor(int endColor) {
        shadowEndColor = endColor;
        // 重建画笔，使新颜色在下次绘制时生效
        shaderPaint = null;
        invalidate();
    }
}
