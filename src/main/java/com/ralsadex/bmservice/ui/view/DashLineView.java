/*
 * Draws one dashed white line through the middle of the view, vertical or horizontal as set by the
 * dlv_vertical attribute. The constructor reads the orientation and stroke width once and builds a
 * single Paint and Path. On each pass, onDraw resets that Path and traces it across the full
 * height or width.
 */
package com.ralsadex.bmservice.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralsadex.bmservice.R;

/**
 * 画虚线
 */
public class DashLineView extends View {
    private Paint mPaint;
    private int mStrokeWidth = 1;
    private Path mPath;
    private boolean isVertical = false;

    public DashLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashLineView, defStyleAttr, 0);
        isVertical = typedArray.getBoolean(R.styleable.DashLineView_dlv_vertical, false);
        // The stroke width defaults to 1 pixel when dlv_strokeWidth is not set.
        mStrokeWidth = typedArray.getDimensionPixelOffset(R.styleable.DashLineView_dlv_strokeWidth, 1);
        typedArray.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(getResources().getColor(R.color.color_white));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        // Vertical lines use 12-pixel dashes with 6-pixel gaps; horizontal lines use 3 and 3.
        if (isVertical) {
            mPaint.setPathEffect(new DashPathEffect(new float[]{12, 6}, 0));
        } else {
            mPaint.setPathEffect(new DashPathEffect(new float[]{3, 3}, 0));
        }
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isVertical) {
            // Integer halving centres the line, for example a width of 5 gives x = 2.
            int x = getWidth() / 2;
            mPath.reset();
            mPath.moveTo(x, 0);
            mPath.lineTo(x, getHeight());
            canvas.drawPath(mPath, mPaint);
        } else {
            int y = getHeight() / 2;
            mPath.reset();
            mPath.moveTo(0, y);
            mPath.lineTo(getWidth(), y);
            canvas.drawPath(mPath, mPaint);
        }
    }
}
