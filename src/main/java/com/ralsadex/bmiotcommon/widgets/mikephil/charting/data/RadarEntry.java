/*
 * Entry subtype that only overrides getX, passing Entry's value straight through while marking it
 * deprecated.
 */
package com.ralsadex.bmiotcommon.widgets.mikephil.charting.data;

import android.annotation.SuppressLint;

@SuppressLint("ParcelCreator")
public class RadarEntry extends Entry {

    @Override
    @Deprecated
    public float getX() {
        return super.getX();
    }
}
