// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: renderer.XAxisRenderer, which draws the x axis. This one
// only keeps the app's switch for marking the label of the selected x value.
package com.ralsadex.bmiotcommon.widgets.mikephil.charting.renderer;

public class XAxisRenderer {

    private boolean highlightSelectedLabel;

    public void setHighlightSelectedLabel(boolean enabled) {
        this.highlightSelectedLabel = enabled;
    }

    public boolean isHighlightSelectedLabel() {
        return highlightSelectedLabel;
    }
}
