/*
 * Chart2 subclass with an empty constructor, adding no behavior of its own.
 */
package app.chart;

public class ChartView extends Chart2 {
    public ChartView() {
    }

}
