/*
 * Joins all five typed providers, so one object supplies every data kind plus the CombinedData.
 */
package chart.provider;

import chartdata.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider,
        CandleDataProvider, ScatterDataProvider {
    CombinedData getCombinedData();
}
