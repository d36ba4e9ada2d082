// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: data.ChartData, the data sets one chart shows and their
// common extent.
package chart.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T extends ChartDataSet<?>> {

    protected final List<T> mDataSets;
    private int valueTextColor;
    private float yMax;
    private float xMin;
    private float xMax;

    public ChartData(List<T> dataSets) {
        this.mDataSets = dataSets != null ? dataSets : new ArrayList<>();
        notifyDataChanged();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /** Recomputes the extent over every data set. */
    public void notifyDataChanged() {
        yMax = 0f;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (T set : mDataSets) {
            set.calcMinMax();
            if (set.getEntryCount() == 0) {
                continue;
            }
            yMax = Math.max(yMax, set.getYMax());
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
        }
    }

    public float getYMax() {
        return yMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }
}
