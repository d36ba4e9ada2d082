// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: data.BarData, the bar series of a bar chart and the width of a
// bar in x units.
package chart.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
