// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: charts.BarChart, with the app's additions (the colour of the
// line marking the selected bar, and the last x value that may be selected). Bars are drawn as plain
// rectangles in their data set's colours.
package com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import chart.data.BarData;
import chart.data.BarDataSet;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.BarEntry;

import highlight.Highlight;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean drawBarShadow;
    private int clickLinePaintColor = Color.BLACK;
    private float xValueLimit = Float.MAX_VALUE;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setClickLinePaintColor(int color) {
        this.clickLinePaintColor = color;
    }

    /** Bars past this x value (e.g. days after today) cannot be selected. */
    public void setXValueLimit(float limit) {
        this.xValueLimit = limit;
    }

    @Override
    public void highlightValue(Highlight high) {
        super.highlightValue(high != null && high.getX() > xValueLimit ? null : high);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfWidth = (pixelX(1f) - pixelX(0f)) * mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float x = pixelX(e.getX());
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(x - halfWidth, pixelY(e.getY()), x + halfWidth, pixelY(0f), mPaint);
            }
        }
        Highlight high = getHighlighted();
        if (high != null) {
            mPaint.setColor(clickLinePaintColor);
            float x = pixelX(high.getX());
            canvas.drawLine(x, getPaddingTop(), x, pixelY(0f), mPaint);
        }
    }
}
