/*
 * Chooses the y value a line data set's fill reaches to. It is zero when the set crosses zero.
 * Otherwise it is the chart's bottom for non-negative sets or its top for negative ones, and a
 * chart bound becomes zero when the whole chart's data lies on the other side of zero.
 */
package chart.format;

import chart.data.ChartData;

import chart.dataset.LineDataSet;
import chart.provider.LineDataProvider;

public class LineChartMinimum implements AxisMinimumProvider {
    @Override
    public float getMinimum(LineDataSet dataSet, LineDataProvider tlineChartPro) {
        float minY = 0;
        float chartMax = tlineChartPro.getYChartMax();
        float chartMin = tlineChartPro.getYChartMin();
        ChartData lineData = tlineChartPro.getLineData();
        // A set with values both above and below zero always fills to the zero line.
        if(dataSet.getYMax()>0 && dataSet.getYMin() < 0){
            minY = 0;
        }else {
            // Example: a set in 1..5 with chart data in -3..8. Because min -3 is below zero,
            // chartMin becomes 0, and since the set's min is non-negative the method returns 0.
            float positiveSum = lineData.getYMax();
            float negativeSum = lineData.getYMin();
            if(positiveSum > 0){
                chartMax = 0;
            }
            if(negativeSum < 0){
                chartMin = 0;
            }
            // When all chart data is positive, chartMin keeps the provider's value, so a
            // non-negative set fills down to the chart's bottom.
            if (dataSet.getYMin() >= 0){
                minY = chartMin;
            }else {
                minY = chartMax;
            }
       }
        return minY;
    }
}
