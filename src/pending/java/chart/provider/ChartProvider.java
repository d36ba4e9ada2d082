/*
 * Base chart contract exposing the data, the Y range, the height and the highlight and
 * visible-count limits.
 */
package chart.provider;

import chartdata.ChartData;

public interface ChartProvider {
    ChartData getData();
    float getYChartMin();
    float getYChartMax();
    int getHeight();
    float getMaxHighlightDistance();
    int getMaxVisibleCount();
}
