package com.ralsadex.bmiotcommon.widgets.mikephil.charting.components;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import marker.IMarker;

import app.chart.PointF2;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.charts.Chart;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

import highlight.Highlight;

import java.lang.ref.WeakReference;

/**
 * View that can be displayed when selecting values in the chart. Extend this class to provide custom layouts for your
 * markers.
 */
public class MarkerView extends RelativeLayout implements IMarker {

    /**
     * Held weakly so that a marker kept elsewhere does not keep the chart alive. Once the chart is
     * collected, getChartView returns null.
     */
    private WeakReference<Chart> chartView;
    private PointF2 offset = new PointF2();
    /**
     * Reused on every call to getOffsetForDrawingAtPoint so drawing does not allocate. Callers get
     * this same instance, and the next call overwrites it.
     */
    private PointF2 offsetBuffer = new PointF2();

    protected MarkerView() {
        super(null);
    }

    /**
     * Inflates the layout into this view and sizes it at once, so the content has bounds before it
     * is first drawn.
     */
    private void setupLayoutResource(int layoutResource) {

        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);

        inflated.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        // UNSPECIFIED lets the content take its natural size. layout then fixes its bounds to that
        // size at 0,0.
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    /**
     * Returns the desired position offset of the MarkerView on the x- and y-axis.
     *
     * @return the offset
     */
    public PointF2 getOffset() {
        return offset;
    }

    /**
     * Sets an offset for the MarkerView. Passing null resets it to a new, empty offset.
     *
     * @param offset the offset to use
     */
    public void setOffset(PointF2 offset) {
        this.offset = offset;

        if (this.offset == null) {
            this.offset = new PointF2();
        }
    }

    /**
     * Sets the chart the MarkerView is currently assigned to.
     *
     * @param chartView the chart to use
     */
    public void setChartView(Chart chartView) {
        // Wrapping null is allowed: get on that reference returns null, the same as a collected
        // chart.
        this.chartView = new WeakReference<Chart>(chartView);
    }

    /**
     * Returns the chart the MarkerView is assigned to.
     *
     * @return the chartView the MarkerView belongs to, or null if none is set
     */
    public Chart getChartView() {
        return chartView == null ? null : chartView.get();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Re-measured on every refresh because new content can change the size.
        // getOffsetForDrawingAtPoint reads getWidth and getHeight from this layout.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    @Override
    public void draw2(Canvas canvas, float posX, float posY) {
        PointF2 offset = getOffsetForDrawingAtPoint(posX, posY);

        // restoreToCount undoes the translate, so chart drawing after the marker is not shifted.
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }

    /**
     * Returns the offset for drawing at the given point, adjusted so the marker stays within the chart's bounds.
     */
    public PointF2 getOffsetForDrawingAtPoint(float posX, float posY) {

        // Clamped per axis so the marker stays on the chart. With posX 10 and offset.x -30, x
        // becomes -10 and the marker is drawn at 0. With chart width 300, posX 280, width 50 and
        // offset.x 0, x becomes 300 - 280 - 50 = -30 and the marker is drawn at 250.
        PointF2 offset = getOffset();
        offsetBuffer.x = offset.x;
        offsetBuffer.y = offset.y;

        Chart chart = getChartView();

        float width = getWidth();
        float height = getHeight();

        // The left edge is clamped even with no chart; the right edge only when a chart is set.
        // Only one branch applies, so a marker wider than the chart can still cross the left edge.
        if (posX + offsetBuffer.x < 0) {
            offsetBuffer.x = -posX;
        } else if (chart != null && posX + width + offsetBuffer.x > chart.getWidth()) {
            offsetBuffer.x = chart.getWidth() - posX - width;
        }

        // Same rule as for x: the top is always clamped, the bottom only when a chart is set.
        if (posY + offsetBuffer.y < 0) {
            offsetBuffer.y = -posY;
        } else if (chart != null && posY + height + offsetBuffer.y > chart.getHeight()) {
            offsetBuffer.y = chart.getHeight() - posY - height;
        }

        return offsetBuffer;
    }
}
