/*
 * Holds a screen point's offset, size, icon bitmap and radius, and only exposes them through
 * getters.
 */
package overlay;

import android.graphics.Bitmap;

/**
 * 屏幕上的一个点
 */
public class Marker {

    private Vector3 offset;
    //点的大小
    private int size;
    //点的背景
    private Bitmap icon;
    private double radius;


    public int getSize() {
        return size;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public Vector3 getOffset() {
        return offset;
    }

    public double getRadius() {
        return radius;
    }
}
