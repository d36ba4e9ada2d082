package chart.format;

import chart.axis.ChartAxis;

/**
 * Turns axis values into label text just before they are drawn.
 */
public interface AxisValueFormatter
{
    /**
     * Called when a value from an axis is to be formatted
     * before being drawn.
     *
     * @param value the value to be formatted
     * @param axis the axis the value belongs to
     * @return the formatted value
     */
    public String format(float value, ChartAxis axis);
}
