package com.ralsadex.bmiotcommon.widgets.mikephil.charting.data;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class CandleEntry extends Entry {

    /**
     * None of the four values is assigned in this class, so each keeps its default of 0.
     */
    private float shadowHigh;
    private float shadowLow;
    private float close;
    private float open;

    /**
     * Only delegates and adds no candle-specific value.
     */
    @Override
    public float getY() {
        return super.getY();
    }

    /**
     * Returns the upper shadows highest value.
     */
    public float getShadowHigh() {
        return shadowHigh;
    }

    /**
     * Returns the lower shadows lowest value.
     */
    public float getShadowLow() {
        return shadowLow;
    }

    /**
     * Returns the open value of the candle.
     */
    public float getOpen() {
        return open;
    }

    /**
     * Returns the close value of the candle.
     */
    public float getClose() {
        return close;
    }
}
