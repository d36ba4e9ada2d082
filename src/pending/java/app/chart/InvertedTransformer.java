/*
 * Offset matrix variant that mirrors the x axis instead of y when inverted.
 */
package app.chart;

/**
 * Transformer whose inverted offset mirrors the x axis.
 */
public class InvertedTransformer extends Transformer {

    public InvertedTransformer(Chart2 chart) {
        super(chart);
    }

    @Override
    public void prepareOffset(boolean inverted) {

        offsetMatrix.reset();

        if (!inverted)
            offsetMatrix.postTranslate(chart.offsetLeft(), chart.chartHeight() - chart.offsetBottom());
        else {
            // Example: with width 400 and offsetRight 20, x shifts by -380; after scaling by -1, x
            // 0 lands at pixel 380 and x 100 at pixel 280.
            offsetMatrix.setTranslate(-(chart.chartWidth() - chart.offsetRight()),
                    chart.chartHeight() - chart.offsetBottom());
            offsetMatrix.postScale(-1.0f, 1.0f);
        }
    }
}
