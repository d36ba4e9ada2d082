// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: charts.Chart, the chart view: it keeps its data, x axis,
// description, legend and the selected value, tells its listener of a selection, and draws through drawData
// (no animation: animateY draws at once).
package com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import chart.components.ChartLegend;
import chart.components.Description;
import chart.components.XAxis;
import chart.data.ChartData;
import chart.data.ChartDataSet;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

import highlight.Highlight;
import listener.ChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends ChartDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    private final Description description = new Description();
    private final ChartLegend legend = new ChartLegend();
    protected final XAxis mXAxis = new XAxis();
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private ChartValueSelectedListener selectionListener;
    private Highlight highlighted;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setData(T data) {
        this.mData = data;
        this.highlighted = null;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the data's extent and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public ChartLegend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setOnChartValueSelectedListener(ChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Draws at once; the stand-in does not animate. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /**
     * Selects the entry at the highlight's x in its data set (null clears the selection) and tells the
     * listener.
     */
    public void highlightValue(Highlight high) {
        Entry entry = null;
        if (high != null && mData != null) {
            ChartDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
            if (set != null) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    if (set.getEntryForIndex(i).getX() == high.getX()) {
                        entry = set.getEntryForIndex(i);
                        break;
                    }
                }
            }
        }
        highlighted = entry == null ? null : high;
        if (selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            if (!TextUtils.isEmpty(noDataText)) {
                mPaint.setColor(Color.rgb(247, 189, 51));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        drawData(canvas);
    }

    /** Draws the data into the view's area. */
    protected abstract void drawData(Canvas canvas);
}
