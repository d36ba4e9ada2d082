/*
 * Chart-data provider that also exposes the LineData to draw.
 */
package chart.provider;

import chartdata.LineData;

public interface LineDataProvider extends ChartDataProvider {
    LineData getLineData();
}
