package com.ralsadex.bmiotcommon.widgets.mikephil.charting.data;

import android.annotation.SuppressLint;

import highlight.Range;

/**
 * Silences Android lint's ParcelCreator check. This class declares no CREATOR of its own.
 */
@SuppressLint("ParcelCreator")
public class BarEntry extends Entry {

    /**
     * the values the stacked barchart holds
     */
    private float[] yVals;

    /**
     * the ranges for the individual stack values
     */
    private Range[] ranges;

    /**
     * the sum of all negative values this entry (if stacked) contains
     */
    private float negativeSum;

    /**
     * the sum of all positive values this entry (if stacked) contains
     */
    private float positiveSum;

    /**
     * Constructor for normal bars (not stacked).
     *
     * @param x the x-value
     * @param y the y-value
     */
    public BarEntry(float x, float y) {
        super(x, y);
    }

    /**
     * Returns the stacked values this BarEntry represents, or null, if only a single value is represented.
     */
    public float[] getYVals() {
        return yVals;
    }

    /**
     * Returns the ranges of the individual stack-entries.
     */
    public Range[] getRanges() {
        // Stays null for entries built with the two-argument constructor.
        return ranges;
    }

    /**
     * Returns true if this BarEntry is stacked (has a values array), false if not.
     */
    public boolean hasYVals() {
        // Any non-null array counts as stacked, even an empty one.
        return yVals == null ? false : true;
    }

    /**
     * Only delegates, so this returns the y given to the constructor.
     */
    @Override
    public float getY() {
        return super.getY();
    }

    /**
     * Returns the sum of all negative values this entry (if stacked) contains.
     */
    public float getNegativeSum() {
        // Stays 0 for entries built with the two-argument constructor.
        return negativeSum;
    }

    /**
     * Returns the sum of all positive values this entry (if stacked) contains.
     */
    public float getPositiveSum() {
        // Stays 0 for entries built with the two-argument constructor.
        return positiveSum;
    }

}
