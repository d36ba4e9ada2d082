/*
 * Turns pinches into a view scale clamped between 1 and 2, multiplied from the scale at the end of
 * the previous pinch. resetScale, active only while enabled, snaps the view to 1 when a scale
 * below 1 was stored from outside.
 */
package zoom;

import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.ralsadex.liblog.TLog;

public class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    private final static String TAG = "c";
    private View view;

    private float scale = 1.0f;
    /**
     * Each pinch starts from here. Example: lastScale 1.5 and factor 1.2 give 1.8, and a factor of
     * 1.5 would be clamped to 2.
     */
    private float lastScale = 1.0f;

    private boolean enabled = false;

    ZoomScaleListener(View target, ViewGroup parent) {
        view = target;
    }

    float getScale() {
        return scale;
    }

    void resetScale() {
        if (!enabled) {
            return;
        }

        if (lastScale < 1.0) {
            scale = 1.0f;
            view.setScaleX(scale);
            view.setScaleY(scale);
            lastScale = scale;
        }
    }

    void setEnabled(boolean fit) {
        this.enabled = fit;
    }

    public void setLastScale(float lastScale) {
        this.lastScale = lastScale;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        scale = lastScale * detector.getScaleFactor();
        TLog.i(TAG, "detector:" + detector.getScaleFactor());
        TLog.i(TAG, "scale:" + scale);
        if (scale < 1.0f) {
            scale = 1.0f;
        }

        if (scale > 2.0f) {
            scale = 2.0f;
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        // Returning false keeps the detector from resetting, so getScaleFactor stays relative to
        // the pinch's start.
        return false;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        // Saves the clamped result as the base for the next pinch.
        lastScale = scale;
    }
}
