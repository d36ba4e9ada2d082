// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: a colour set the app's copy adds to a line series (its
// line's two gradient colours, the point's two colours, an area colour and a style number). Values are kept;
// the chart stand-in draws the line in the first line colour.
package chart.data;

public class LineChartConfig {

    private int areaColor;
    private int[] dotColors;
    private int[] lineColors;
    private int style;

    public void setAreaColor(int areaColor) {
        this.areaColor = areaColor;
    }

    public void setDotColors(int[] dotColors) {
        this.dotColors = dotColors;
    }

    public void setLineColors(int[] lineColors) {
        this.lineColors = lineColors;
    }

    public int[] getLineColors() {
        return lineColors;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
