/*
 * Chart-data provider for bar charts. It adds bar data and switches for value placement, bar
 * shadows and full-bar highlighting.
 */
package chart.provider;

import chartdata.BarData;

public interface BarDataProvider extends ChartDataProvider {
    BarData getBarData();
    boolean isDrawValueAboveBar();
    boolean isDrawBarShadowEnabled();
    boolean isHighlightFullBarEnabled();
}
