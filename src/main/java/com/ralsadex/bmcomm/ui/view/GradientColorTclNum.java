/*
 * Number text view that paints its own text with a horizontal two-color gradient across the view
 * width. The constructor reads a start color, an end color and a dip text size from attributes.
 * When no size is given, it derives one from the current pixel text size. onDraw skips the
 * superclass drawing, centers the text from its glyph bounds and shifts it by amounts scaled to
 * tclNumTextSize.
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
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.ralsadex.bmbase.view.TclNumTextView;
import com.ralsadex.bmcomm.R;
import com.ralsadex.bmcomm.utils.LogUtils2;

public class GradientColorTclNum extends TclNumTextView {

    private static final int DEFAULT_COLOR = 0xff2d3132;
    /**
     * 文字的起始color 值
     */
    private int tclNumStartColor = DEFAULT_COLOR;
    /**
     * 文字的结束color 值
     */
    private int tclNumEndColor = DEFAULT_COLOR;
    /**
     * 文字的大小
     */
    private int tclNumTextSize;

    private final Rect mTextBound = new Rect();

    public GradientColorTclNum(@NonNull Context context) {
        this(context, null);
    }

    public GradientColorTclNum(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientColorTclNum(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GradientColorTclNum);
            tclNumStartColor = attributes.getInteger(R.styleable.GradientColorTclNum_tclNumStartColor, DEFAULT_COLOR);
            tclNumEndColor = attributes.getInteger(R.styleable.GradientColorTclNum_tclNumEndColor, DEFAULT_COLOR);
            // 0 means keep the inherited text size; any other value is applied in dip.
            tclNumTextSize = attributes.getInteger(R.styleable.GradientColorTclNum_tclNumTextSize, 0);
            if (tclNumTextSize != 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, tclNumTextSize);
            }
            attributes.recycle();
        }
        if (tclNumTextSize == 0) {
            // Converts the pixel size back to dp, so the draw offsets have a size to scale from.
            // For example, 48px at density 3 gives 16.
            tclNumTextSize = SizeUtils.px2dp(getTextSize());
        }
        LogUtils2.logDebug("tclNumTextSize: " + tclNumTextSize + " getTextSize: " + getTextSize());
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        final Paint paint = getPaint();
        int width = getMeasuredWidth();
        String tabText = getText().toString();
        paint.getTextBounds(tabText, 0, tabText.length(), mTextBound);
        // A new gradient is built on every draw from the current fields, so the color setters take
        // effect at the next redraw. The setters do not call invalidate themselves.
        Shader mShader = new LinearGradient(0, 0, width, 0, new int[]{tclNumStartColor, tclNumEndColor}, null, Shader.TileMode.REPEAT);
        paint.setShader(mShader);
        // Takes the horizontal center minus half the text width, then shifts left by
        // tclNumTextSize/10 in integer division. Width 200, text width 80 and size 16 give 100 -
        // 40 - 1 = 59.
        float drawTextX = (getMeasuredWidth() >> 1) - (mTextBound.width() >> 1) - tclNumTextSize / 10;
        // The baseline starts at the vertical center plus half the glyph height and is raised by
        // half the dip size. Height 60, glyph height 30 and size 16 give 30 + 15 - 8 = 37.
        float drawTextY = (getMeasuredHeight() >> 1) + (mTextBound.height() >> 1) - (tclNumTextSize >> 1);
        LogUtils2.logDebug("drawTextX: " + drawTextX + " drawTextY: " + drawTextY);
        canvas.drawText(tabText, drawTextX, drawTextY, paint);
    }

    public void setTclNumEndColor(int tclNumEndColor) {
        this.tclNumEndColor = tclNumEndColor;
    }

    public void setTclNumStartColor(int tclNumStartColor) {
        this.tclNumStartColor = tclNumStartColor;
    }

    @Override
    public void setTclNumTextSize(int textSize) {
        tclNumTextSize = textSize;
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, tclNumTextSize);
        invalidate();
    }
}
