// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: data.DataSet, a labelled list of entries with its colours and
// value settings, and its x/y extent.
package chart.data;

import android.graphics.Color;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartDataSet<T extends Entry> {

    protected List<T> mValues;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    private float yMax = -Float.MAX_VALUE;
    private float yMin = Float.MAX_VALUE;
    private float xMax = -Float.MAX_VALUE;
    private float xMin = Float.MAX_VALUE;

    public ChartDataSet(List<T> values, String label) {
        this.mValues = values != null ? values : new ArrayList<>();
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public String getLabel() {
        return label;
    }

    public void setValues(List<T> values) {
        this.mValues = values != null ? values : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<T> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    /** Recomputes the extent after the entries changed. */
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    public void calcMinMax() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T e : mValues) {
            yMax = Math.max(yMax, e.getY());
            yMin = Math.min(yMin, e.getY());
            xMax = Math.max(xMax, e.getX());
            xMin = Math.min(xMin, e.getX());
        }
    }

    public float getYMax() {
        return yMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getXMin() {
        return xMin;
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public int getColor() {
        return colors.get(0);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
