// Stand-in for MPAndroidChart's data.Entry (com.github.PhilJay:MPAndroidChart, JitPack only, not served; the
// app's renamed copy lives in this package): one chart point, x and y, with an optional icon drawn at it.
package com.ralsadex.bmiotcommon.widgets.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {

    private float x;
    private float y;
    private Drawable icon;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
