// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: charts.BarLineChartBase, a chart with x and y axes: it keeps
// the axes and the touch and zoom switches (no zoom or drag here), maps values to the view's area, and selects
// the nearest x value on a tap.
package com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import chart.components.YAxis;
import chart.data.ChartData;
import chart.data.ChartDataSet;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.renderer.XAxisRenderer;

import highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<? extends ChartDataSet<? extends Entry>>> extends Chart<T> {

    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final XAxisRenderer xAxisRenderer = new XAxisRenderer();
    private int maxVisibleCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean doubleTapToZoom = true;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean autoScaleMinMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxisRenderer getRendererXAxis() {
        return xAxisRenderer;
    }

    public void setMaxVisibleValueCount(int count) {
        this.maxVisibleCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMax = enabled;
    }

    /** The lowest x shown: the x axis' minimum when set, else the data's. */
    protected float xMin() {
        return getXAxis().isAxisMinCustom() ? getXAxis().getAxisMinimum() : mData.getXMin();
    }

    /** The highest x shown: the x axis' maximum when set, else the data's. */
    protected float xMax() {
        return getXAxis().isAxisMaxCustom() ? getXAxis().getAxisMaximum() : mData.getXMax();
    }

    /** The top of the y range: the right or left axis' maximum when set, else the data's. */
    protected float yMax() {
        if (axisRight.isAxisMaxCustom()) {
            return axisRight.getAxisMaximum();
        }
        if (axisLeft.isAxisMaxCustom()) {
            return axisLeft.getAxisMaximum();
        }
        return mData.getYMax();
    }

    /** The view x of an x value, with half a step of margin at each end. */
    protected float pixelX(float x) {
        float min = xMin();
        float span = Math.max(1f, xMax() - min + 1f);
        return getPaddingLeft() + (x - min + 0.5f) * (getWidth() - getPaddingLeft() - getPaddingRight()) / span;
    }

    /** The view y of a y value, 0 at the bottom. */
    protected float pixelY(float y) {
        float top = yMax() > 0 ? yMax() : 1f;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + height - Math.max(0f, Math.min(y / top, 1f)) * height;
    }

    /** Selects the entry of the first data set whose x lies nearest the tap. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || mData == null || mData.getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ChartDataSet<? extends Entry> set = mData.getDataSetByIndex(0);
            Entry nearest = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(pixelX(e.getX()) - event.getX()) < Math.abs(pixelX(nearest.getX()) - event.getX())) {
                    nearest = e;
                }
            }
            highlightValue(nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), 0));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
