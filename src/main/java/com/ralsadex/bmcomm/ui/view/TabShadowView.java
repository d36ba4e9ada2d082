package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 阴影：a strip whose colour fades from a faint shadow at the top to transparent at the bottom,
 * drawn over a tab bar or an input bar's upper edge.
 */
public class TabShadowView extends View {

    private static final int SHADOW_COLOR = 0x0A445093;
    private Paint shaderPaint;
    private int shaderHeight = -1;
    private int startColor = SHADOW_COLOR;
    private int endColor = 0x00445093;

    public TabShadowView(Context context) {
        this(context, null);
    }

    public TabShadowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabShadowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Colours at the top and the bottom of the fade. */
    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        shaderPaint = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt when the height changes, so the fade always spans the whole view.
        if (shaderPaint == null || shaderHeight != getHeight()) {
            shaderHeight = getHeight();
            shaderPaint = new Paint();
            shaderPaint.setAntiAlias(true);
            shaderPaint.setShader(new LinearGradient(0, 0, 0, shaderHeight,
                    new int[]{startColor, endColor}, null, Shader.TileMode.CLAMP));
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), shaderPaint);
    }
}
