package chart.format;

import chart.dataset.LineDataSet;
import chart.provider.LineDataProvider;

/**
 * 动态底部值提供者
 */
public interface AxisMinimumProvider {

    /**
     * 返回最小值轴的算法方案
     * @param dataSet 数据集合
     * @param tlineChartPro 图表提供者
     * @return 最小值
     */
    float getMinimum(LineDataSet dataSet, LineDataProvider tlineChartPro);
}
