/*
 * Serializable snapshot of a view's scale, center point and orientation, which can be saved and
 * later read back through its getters.
 */
package app.loader;

import android.graphics.PointF;

import java.io.Serializable;

/**
 * Saved state of the view.
 */
public class ViewState implements Serializable {

    private float scale;
    /**
     * The center is held as two floats rather than a PointF, so that every field is a primitive
     * that Java serialization writes directly.
     */
    private float centerX;
    private float centerY;
    private int orientation;

    public ViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        // The coordinates are copied out of the PointF, so the caller may reuse or change that
        // point afterwards.
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    /**
     * Returns a fresh PointF on each call, so changing the result does not alter the saved state.
     */
    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }

    public int getOrientation() {
        return orientation;
    }

    public float getScale() {
        return scale;
    }

}
