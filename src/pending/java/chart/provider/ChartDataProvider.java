/*
 * Extends ChartProvider with a transformer and an inversion flag for each Y-axis side, plus the
 * lowest and highest visible X values. It redeclares getData with a BaseChartData return type.
 */
package chart.provider;

import app.chart.Transformer;
import chartcomponents.YAxis;
import chartdata.BaseChartData;

public interface ChartDataProvider extends ChartProvider {
    BaseChartData getData();
    Transformer getTransformer(YAxis.Side axis);
    boolean isInverted(YAxis.Side axis);
    float getLowestVisibleX();
    float getHighestVisibleX();
}
