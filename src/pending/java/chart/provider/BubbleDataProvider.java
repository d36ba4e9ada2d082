/*
 * Chart-data provider that also exposes the BubbleData to draw.
 */
package chart.provider;

import chartdata.BubbleData;

public interface BubbleDataProvider extends ChartDataProvider {
    BubbleData getBubbleData();
}
