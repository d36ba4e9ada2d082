// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: data.LineData, the line series of a line chart.
package chart.data;

public class LineData extends ChartData<LineChartDataSet> {

    public LineData(LineChartDataSet... dataSets) {
        super(dataSets);
    }
}
