// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served), whose renamed copy the
// app carries in part: components.AxisBase, an axis's settings: range, labels,
// grid and axis line. Values are kept; the chart stand-in reads the range and the label formatter.
package chart.axis;

import android.graphics.Color;

import chart.components.ComponentBase;
import chart.format.AxisValueFormatter;

public abstract class ChartAxis extends ComponentBase {

    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean gridDashed;
    private int labelCount = 6;
    private boolean forceLabels;
    private AxisValueFormatter valueFormatter;
    private boolean customMaximum;
    private boolean customMinimum;
    private float axisMaximum;
    private float axisMinimum;

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineWidth(float width) {
        // Kept as given; MPAndroidChart converts this width from dp to pixels.
        this.axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridLineWidth(float width) {
        this.gridLineWidth = width;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        // The lengths and phase are ignored here; MPAndroidChart builds a DashPathEffect from
        // them.
        this.gridDashed = true;
    }

    public void setLabelCount(int count, boolean force) {
        // The count is not clamped here; MPAndroidChart limits it to 2..25.
        this.labelCount = count;
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setValueFormatter(AxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public AxisValueFormatter getValueFormatter() {
        // Null until a formatter is set, unlike MPAndroidChart, which then supplies a default
        // formatter.
        return valueFormatter;
    }

    /** The label for an axis value, through the formatter when one is set. */
    public String getFormattedLabel(float value) {
        return valueFormatter != null ? valueFormatter.format(value, this) : String.valueOf(value);
    }

    public void setAxisMaximum(float max) {
        this.customMaximum = true;
        this.axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        this.customMinimum = true;
        this.axisMinimum = min;
    }

    public void resetAxisMaximum() {
        this.customMaximum = false;
    }

    public void resetAxisMinimum() {
        this.customMinimum = false;
    }

    public boolean isAxisMaxCustom() {
        return customMaximum;
    }

    public boolean isAxisMinCustom() {
        return customMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }
}
