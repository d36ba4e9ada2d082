package app.chart;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.CandleEntry;
import com.ralsadex.bmiotcommon.widgets.mikephil.charting.data.Entry;

import chart.dataset.BubbleEntryDataSet;
import chart.dataset.CandleEntryDataSet;
import chart.dataset.CombinedEntryDataSet;
import chart.dataset.LineDataSet;

/**
 * Transformer class that contains all matrices and is responsible for
 * transforming values into pixels on the screen and backwards.
 */
public class Transformer {

    /** matrix to map the values to the screen pixels */
    protected Matrix valueMatrix = new Matrix();

    /** matrix for handling the different offsets of the chart */
    protected Matrix offsetMatrix = new Matrix();

    protected Chart2 chart;

    protected float[] lineBuffer = new float[1];
    protected float[] dataBuffer = new float[1];
    protected float[] barBuffer = new float[1];
    protected float[] candleBuffer = new float[1];

    protected Matrix tempMatrix = new Matrix();

    public Transformer(Chart2 chart) {
        this.chart = chart;
    }

    /**
     * Prepares the matrix that transforms values to pixels. Calculates the
     * scale factors from the charts size and offsets.
     */
    public void prepareValuePixelMatrix(float xChartMin, float deltaX,
                                        float deltaY, float yChartMin) {

        // setup all matrices
        float scaleX = (chart.contentWidth() / deltaX);
        float scaleY = (chart.contentHeight() / deltaY);

        // A zero delta with nonzero content size gives infinity. The scale is then 0, which
        // collapses every value onto the chart minimum.
        if (Float.isInfinite(scaleX)) {
            scaleX = 0;
        }
        if (Float.isInfinite(scaleY)) {
            scaleY = 0;
        }

        // Translates by the chart minimum and then scales, so xChartMin maps to 0. The y scale is
        // negated because screen y grows downward. For example, contentWidth 300 and deltaX 10
        // give scaleX 30, so xChartMin + 2 lands at 60.
        valueMatrix.reset();
        valueMatrix.postTranslate(-xChartMin, -yChartMin);
        valueMatrix.postScale(scaleX, -scaleY);
    }

    /**
     * Prepares the matrix that contains all offsets.
     */
    public void prepareOffset(boolean inverted) {

        offsetMatrix.reset();

        // Uninverted, this moves the origin to the bottom-left of the content, at chartHeight -
        // offsetBottom.
        if (!inverted)
            offsetMatrix.postTranslate(chart.offsetLeft(), chart.chartHeight() - chart.offsetBottom());
        else {
            // Inverted, this translates and then flips y, so y becomes offsetTop - y. Combined
            // with the negated value scale, values now grow downward from the top offset.
            offsetMatrix.setTranslate(chart.offsetLeft(), -chart.offsetTop());
            offsetMatrix.postScale(1.0f, -1.0f);
        }
    }

    /**
     * Transform an array of points with all matrices. VERY IMPORTANT: Keep
     * matrix order "value-touch-offset" when transforming.
     */
    public void pointValuesToPixel(float[] pts) {

        // Order matters because matrix products do not commute, and pixelsToValues undoes these
        // steps in reverse.
        valueMatrix.mapPoints(pts);
        chart.getTouchMatrix().mapPoints(pts);
        offsetMatrix.mapPoints(pts);
    }
    /**
     * Transform a rectangle with all matrices.
     */
    public void rectValueToPixel(RectF r) {

        valueMatrix.mapRect(r);
        chart.getTouchMatrix().mapRect(r);
        offsetMatrix.mapRect(r);
    }

    public void rectValueToPixelHorizontal(RectF r, float phaseY) {
        // Scales the horizontal extent toward 0 before mapping. Left 0 and right 10 at phaseY 0.5
        // end at right 5.
        r.left *= phaseY;
        r.right *= phaseY;

        valueMatrix.mapRect(r);
        chart.getTouchMatrix().mapRect(r);
        offsetMatrix.mapRect(r);
    }

    /**
     * Rectangle to pixel with animation phase.
     */
    public void rectValueToPixelVertical(RectF r, float phaseY) {

        r.top *= phaseY;
        r.bottom *= phaseY;

        valueMatrix.mapRect(r);
        chart.getTouchMatrix().mapRect(r);
        offsetMatrix.mapRect(r);
    }

    /**
     * Transforms the given array of touch positions (pixels) (x, y, x, y, ...)
     * into values on the chart.
     */
    public void pixelsToValues(float[] pixels) {

        // Reuses tempMatrix, so concurrent calls would clash. The inverses run in reverse order:
        // offset, then touch, then value.
        Matrix tmp = tempMatrix;
        tmp.reset();

        // invert all matrixes to convert back to the original value
        offsetMatrix.invert(tmp);
        tmp.mapPoints(pixels);

        chart.getTouchMatrix().invert(tmp);
        tmp.mapPoints(pixels);

        valueMatrix.invert(tmp);
        tmp.mapPoints(pixels);
    }

    private Matrix mappedMatrix = new Matrix();

    /**
     * Returns a matrix that contains all necessary transformations needed to
     * transform values to pixels and backwards.
     */
    public Matrix getMappedMatrix() {
        // Returns the shared mappedMatrix, which the next call overwrites, so copy it before
        // keeping it.
        mappedMatrix.set(valueMatrix);
        mappedMatrix.postConcat(chart.touchMatrix);
        mappedMatrix.postConcat(offsetMatrix);
        return mappedMatrix;
    }

    /**
     * Scratch array shared by the two-point methods below.
     */
    float[] pointBuffer = new float[2];

    /**
     * Transforms the given value position (x, y) into pixels on the screen.
     */
    public PointD getPixelForValues(float x, float y) {

        pointBuffer[0] = x;
        pointBuffer[1] = y;

        pointValuesToPixel(pointBuffer);

        // Pooled result that the caller recycles.
        return PointD.obtain(pointBuffer[0], pointBuffer[1]);
    }

    /**
     * Transforms the given touch position (pixels) (x, y) into value positions
     * on the chart.
     */
    public PointD getValuesByTouchPoint(float x, float y) {
        // Also pooled. getValuesByTouchPointInto fills an existing PointD instead.
        PointD result = PointD.obtain(0.0,0.0);
        getValuesByTouchPointInto(x, y, result);
        return result;
    }

    public void getValuesByTouchPointInto(float x, float y,
                                          PointD result) {

        pointBuffer[0] = x;
        pointBuffer[1] = y;

        pixelsToValues(pointBuffer);

        result.x = pointBuffer[0];
        result.y = pointBuffer[1];
    }

    private Matrix spareMatrix = new Matrix();

    /**
     * Transforms the given path to fit to the current values and offsets.
     */
    public void transformPath(Path path) {

        path.transform(valueMatrix);

        path.transform(chart.getTouchMatrix());
        path.transform(offsetMatrix);
    }

    public float[] generateLineBuffer(CombinedEntryDataSet dataSet, float phaseX,
                                      float phaseY, int min, int max) {

        // calculate the size of the needed buffer
        int size = (int) ((max - min) * phaseX + 1);

        // Entries used = (max - min) * phaseX + 1, truncated, so min 0, max 10 and phaseX 0.5 give
        // 6 entries, 12 floats. The array is replaced only when that length changes, and the same
        // array is returned on every call.
        if (lineBuffer.length != size * 2) lineBuffer = new float[size * 2];

        float[] buffer = lineBuffer;

        for (int x = 0, i = x; i < size * 2; x++, i += 2) {


            Entry point = dataSet.getEntryForIndex(x + min);

            // A missing entry is written as (0, 0) and still mapped, so it lands at the pixel for
            // value origin instead of being skipped.
            if (point != null) {
                buffer[i] = point.i();
                buffer[i + 1] = point.e() * phaseY;
            }
            else {
                buffer[i] = 0;
                buffer[i + 1] = 0;
            }
        }
        getMappedMatrix().mapPoints(buffer);

        return buffer;

    }

    public float[] generateBarBuffer(LineDataSet dataSet, float phaseX,
                                     float phaseY, int min, int max) {

        // Same count as the line buffer, here computed directly in floats.
        int size = ((int) ((max - min) * phaseX) + 1) * 2;
        if (barBuffer.length != size) barBuffer = new float[size];

        float[] buffer = barBuffer;

        for (int x = 0, index = x; index < size; x++, index += 2) {


            Entry point = dataSet.getEntryForIndex(x + min);

            if (point != null) {
                buffer[index] = point.i();
                buffer[index + 1] = point.e() * phaseY;
            }
            else {
                buffer[index] = 0;
                buffer[index + 1] = 0;
            }
        }

        getMappedMatrix().mapPoints(buffer);

        return buffer;
    }

    public float[] generateCandleBuffer(CandleEntryDataSet dataSet, float phaseX,
                                        float phaseY, int min, int max) {

        // calculate the size of the needed buffer
        int size = (int) ((max - min) * phaseX + 1);

        if (candleBuffer.length != size * 2) candleBuffer = new float[size * 2];

        float[] buffer = candleBuffer;

        int x = 0;

        for (int i = 0; i < size * 2; x++, i += 2) {


            CandleEntry point = dataSet.getEntryForIndex(x + min);

            if (point != null) {
                buffer[i] = point.i();
                buffer[i + 1] = point.k() * phaseY;
            }
            else {
                buffer[i] = 0;
                buffer[i + 1] = 0;
            }
        }

        getMappedMatrix().mapPoints(buffer);

        return buffer;
    }


    public float[] generateDataBuffer(BubbleEntryDataSet dataSet, float phaseY, int min, int max) {

        int size = (max - min + 1) * 2; // 2 floats per entry

        // Every entry from min to max inclusive is used, with no phaseX, so min 2 and max 4 give 6
        // floats. A max below min - 1 gives a negative size, and the allocation throws.
        if (dataBuffer.length != size) dataBuffer = new float[size];
        float[] buffer = dataBuffer;

        for (int i = 0; i < buffer.length; i = i + 2) {


            Entry point = dataSet.getEntryForIndex(i/2 + min);
            if (point != null) {
                buffer[i] = point.i();
                buffer[i + 1] = point.e() * phaseY;
            }
            else {
                buffer[i] = 0;
                buffer[i + 1] = 0;
            }
        }

        getMappedMatrix().mapPoints(buffer);

        return buffer;
    }

}
