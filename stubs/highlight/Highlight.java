// Stand-in for MPAndroidChart's highlight.Highlight (com.github.PhilJay:MPAndroidChart, not served; package
// renamed here): the selected point of a chart, by x value, y value and data set.
package highlight;

public class Highlight {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
