/*
 * A custom view that draws a full background ring and, over it, a progress arc starting at the top
 * and sweeping clockwise. Ring colours, stroke widths and `max` come from `RoundProgressBar`
 * attributes with defaults. `setProgress` and `setMax` are synchronized with their getters.
 * `setProgress` clamps its value to `max` and requests a redraw with `postInvalidate`, so it can
 * be called off the UI thread. The other setters store values without redrawing.
 */
package com.ralsadex.bmcomm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.ralsadex.bmcomm.R;

public class RoundProgressBar extends View {

    //中间进度百分比的字符串的颜色
    private int textColor;

    //中间进度百分比的字符串的字体
    private float textSize;

    //圆环的宽度
    private float roundWidth;

    //圆环的颜色
    private int cricleColor;

    //圆环进度的颜色
    private int cricleProgressColor;

    //最大进度
    private int max;

    //当前进度
    private float progress;

    //圆环画笔
    private Paint roundPaint;

    private Paint centerPaint;

    //进度弧画笔
    private Paint progressPaint;

    //进度圆弧的宽度
    private float roundProgressWidth;

    //进度圆弧所在的矩形区域
    private RectF arcRect;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        roundPaint = new Paint();
        centerPaint = new Paint();
        progressPaint = new Paint();
        arcRect = new RectF();

        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        //获取自定义属性和默认值
        cricleColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor, Color.WHITE);
        cricleProgressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.RED);
        // The fallback widths of 3 are used as raw pixels.
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 3);
        roundProgressWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundProgressWidth, 3);
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100);

        mTypedArray.recycle();
    }

    public int getCricleColor() {
        return cricleColor;
    }

    public int getCricleProgressColor() {
        return cricleProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 获取进度.需要同步
     */
    public synchronized float getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Both centre coordinates use the width, so the circle is sized and placed from the width
        // alone.
        int centreX = getWidth() / 2;
        int centreY = getWidth() / 2;

        //外圆半径
        int roundWidthRadius = (int) (centreX - roundWidth / 2);
        int roundProgressWidthRadius = (int) (centreX - roundProgressWidth / 2);


        /**
         * 画最外层的大圆环
         */
        roundPaint.setColor(cricleColor); //设置圆环的颜色
        roundPaint.setStyle(Paint.Style.STROKE); //设置空心
        roundPaint.setStrokeWidth(roundWidth); // 设置圆环的宽度
        roundPaint.setAntiAlias(true);  // 消除锯齿
        canvas.drawCircle(centreX, centreY, roundWidthRadius, roundPaint); //画出圆环

        Log.e("log", "" + centreX);

        /**
         * 画圆环的进度
         */
        progressPaint.setStrokeWidth(roundProgressWidth); //设置进度条的宽度
        progressPaint.setColor(cricleProgressColor);
        progressPaint.setAntiAlias(true);  // 消除锯齿
        RectF oval = arcRect;
        oval.set(centreX - roundProgressWidthRadius, centreY - roundProgressWidthRadius, centreX
                + roundProgressWidthRadius, centreY + roundProgressWidthRadius); // 用于定义的圆弧的形状和大小的界限
        progressPaint.setStyle(Paint.Style.STROKE);
        // If `max` was lowered below an already stored progress, no arc is drawn until progress is
        // set again.
        if(progress<=max) {
            // A start angle of 270 is the top of the circle. The sweep is proportional to
            // progress, for example 25 of 100 gives 90 degrees.
            canvas.drawArc(arcRect, 270, 360 * progress / max, false, progressPaint);  //根据进度画圆弧
        }
    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
    }

    /**
     * 设置进度的最大值
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(float progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above `max` are clamped, so the stored progress never exceeds `max` at the time
        // of the call. Negative values throw.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
