/*
 * Text view that replaces normal text drawing with a single drawText call. That call uses a
 * left-to-right linear gradient from textStartColor to textEndColor across the measured width.
 * Colors come from attributes, with built-in defaults, and can be changed through setters. The
 * text is centered using its glyph bounds.
 */
package com.ralsadex.bmcomm.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmcomm.R;
import com.ralsadex.libbaseui.view.TCLTextView;

/**
 * 文字两种颜色沿X轴渐变
 */
public class GradientColorTextView extends TCLTextView {

    /**
     * 文字的起始color 值
     */
    private int textStartColor = 0xffffd149;
    /**
     * 文字的结束color 值
     */
    private int textEndColor = 0xffe45d28;
    private final Rect mTextBound = new Rect();

    public GradientColorTextView(@NonNull Context context) {
        this(context, null);
    }

    public GradientColorTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientColorTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GradientColorTextView);
            textStartColor = attributes.getInteger(R.styleable.GradientColorTextView_textStartColor, 0xffffd149);
            textEndColor = attributes.getInteger(R.styleable.GradientColorTextView_textEndColor, 0xffe45d28);
            attributes.recycle();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        final Paint paint = getPaint();
        int width = getMeasuredWidth();
        String tabText = getText().toString();
        paint.getTextBounds(tabText, 0, tabText.length(), mTextBound);
        Shader mShader = new LinearGradient(0, 0, width, 0, new int[]{textStartColor, textEndColor}, null, Shader.TileMode.REPEAT);
        paint.setShader(mShader);
        // The text is drawn as one string at a single position. x centers it by glyph width, and
        // the baseline is the vertical center plus half the glyph height. A 200 by 60 view with
        // bounds of 80 by 30 gives (60, 45).
        canvas.drawText(tabText, (getMeasuredWidth() >> 1) - (mTextBound.width() >> 1), (getMeasuredHeight() >> 1) + (mTextBound.height() >> 1), paint);
    }

    /**
     * Only stores the color. onDraw reads it when building the next gradient, so the change shows
     * at the next redraw.
     */
    public void setTextEndColor(int textEndColor) {
        this.textEndColor = textEndColor;
    }

    public void setTextStartColor(int textStartColor) {
        this.textStartColor = textStartColor;
    }
}
