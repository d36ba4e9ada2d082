// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: components.XAxis: the axis settings plus where it sits.
package chart.components;

import chart.axis.ChartAxis;

public class XAxis extends ChartAxis {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
