/*
 * Chart-data provider that also exposes the CandleData to draw.
 */
package chart.provider;

import chartdata.CandleData;

public interface CandleDataProvider extends ChartDataProvider {
    CandleData getCandleData();
}
