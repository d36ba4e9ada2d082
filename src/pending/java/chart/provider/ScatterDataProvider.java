/*
 * Chart-data provider that also exposes the ScatterData to draw.
 */
package chart.provider;

import chartdata.ScatterData;

public interface ScatterDataProvider extends ChartDataProvider {
    ScatterData getScatterData();
}
