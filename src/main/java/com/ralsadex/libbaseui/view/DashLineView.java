/*
 * Draws one vertical dashed line down the horizontal centre of the view, from top to bottom.
 * Colour, dash length, gap and stroke width come from XML attributes with fixed fallbacks, and all
 * are set on a single Paint at construction.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralsadex.libbaseui.R;

public class DashLineView extends View {
    private Paint paint;

    public DashLineView(Context context) {
        super(context);
        // Views created in code pass null and keep every default.
        initPaint(null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs);
    }

    public DashLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(attrs);
    }

    private void initPaint(AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);

        int defaultColor = Color.parseColor("#BCCCFF");
        // Fallback sizes are raw pixels; attribute values are converted to pixels by getDimension.
        float defaultDashWidth = 3f;
        float defaultDashGap = 3f;
        float defaultStrokeWidth = 1f;

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.DashLineView);
            defaultColor = ta.getColor(R.styleable.DashLineView_dashColor, defaultColor);
            defaultDashWidth = ta.getDimension(R.styleable.DashLineView_dashWidth, defaultDashWidth);
            defaultDashGap = ta.getDimension(R.styleable.DashLineView_dashGap, defaultDashGap);
            defaultStrokeWidth = ta.getDimension(R.styleable.DashLineView_strokeWidth, defaultStrokeWidth);
            ta.recycle();
        }

        paint.setColor(defaultColor);
        paint.setStrokeWidth(defaultStrokeWidth);
        // The intervals alternate drawn and empty lengths starting at phase 0, so the line begins
        // with a dash.
        paint.setPathEffect(new DashPathEffect(new float[]{defaultDashWidth, defaultDashGap}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 竖向虚线：从上到下
        float x = getWidth() / 2f;
        // The width only picks the centre: a width of 10 puts the line at x 5.
        canvas.drawLine(x, 0, x, getHeight(), paint);
    }
}
