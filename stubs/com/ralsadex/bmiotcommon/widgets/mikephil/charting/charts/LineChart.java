// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: charts.LineChart. Each series is drawn as a straight
// polyline in its first line colour (or its data set colour), with the entries' icons at their points.
package com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import chart.data.LineChartDataSet;
import chart.data.LineData;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            LineChartDataSet set = mData.getDataSetByIndex(s);
            int[] lineColors = set.getLineChartConfig() != null ? set.getLineChartConfig().getLineColors() : null;
            mPaint.setColor(lineColors != null && lineColors.length > 0 ? lineColors[0] : set.getColor());
            mPaint.setStrokeWidth(set.getLineWidth());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = pixelX(e.getX());
                float y = pixelY(e.getY());
                if (i > 0) {
                    Entry prev = set.getEntryForIndex(i - 1);
                    canvas.drawLine(pixelX(prev.getX()), pixelY(prev.getY()), x, y, mPaint);
                }
                Drawable icon = e.getIcon();
                // Any icon an entry has is drawn, centred on its point; the library draws icons
                // only when the set's icons are enabled and values may be drawn, and nothing here
                // checks either.
                if (icon != null) {
                    int w = icon.getIntrinsicWidth() / 2;
                    int h = icon.getIntrinsicHeight() / 2;
                    icon.setBounds((int) x - w, (int) y - h, (int) x + w, (int) y + h);
                    icon.draw(canvas);
                }
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
    }
}
