package com.ralsadex.bmiotcommon.widgets.mikephil.charting.data;

import android.annotation.SuppressLint;

/**
 * Subclass of Entry that holds an additional value (size) --> use this class
 * only when working with the BubbleChart, use the normal Entry class for all
 * other charts.
 */
@SuppressLint("ParcelCreator")
public class BubbleEntry extends Entry {

    /**
     * Nothing in this class assigns it, so it keeps its default of 0.
     */
    private float size;

    /**
     * Returns the size of this entry (the size of the bubble).
     */
    public float getSize() {
        return this.size;
    }
}
