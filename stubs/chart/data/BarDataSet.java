// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: data.BarDataSet, the entries of one bar series.
package chart.data;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarDataSet extends ChartDataSet<BarEntry> {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }
}
