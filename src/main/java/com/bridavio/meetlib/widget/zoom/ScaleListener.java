/*
 * Turns pinch gestures into a uniform scale on the target view. onScale multiplies the scale kept
 * from the previous pinch by the detector's factor, caps it at 3 and applies it to scaleX and
 * scaleY. onScaleEnd stores the result so the next pinch continues from it. ZoomController calls
 * onActionUp when the last finger lifts. If shrinkAllowed is set, it then snaps a scale below 1
 * back to 1. There is no lower limit on the scale during a pinch.
 */
package com.bridavio.meetlib.widget.zoom;

import android.view.ScaleGestureDetector;
import android.view.View;

import com.bridavio.meetlib.util.LogUtils;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Current scale; ZoomController reads it after each pinch event.
     */
    float scaleFactor;
    private float lastScale;
    private float maxScale;
    /**
     * Set by ZoomController.enable; controls whether onActionUp restores scales below 1.
     */
    boolean shrinkAllowed;
    private View targetView;

    ScaleListener(View scaleView) {
        this.scaleFactor = 1.0F;
        this.lastScale = 1.0F;
        this.maxScale = 3.0F;
        this.shrinkAllowed = false;
        this.targetView = scaleView;
    }

    final void onActionUp() {
        LogUtils.debugInfo("onActionUp");
        if (this.shrinkAllowed) {
            // Only a pinch that ended below 1 is reset. For example, 0.6 becomes 1.0, while 1.8 is
            // left unchanged.
            if (this.lastScale < 1.0F) {
                this.scaleFactor = 1.0F;
                this.targetView.setScaleX(1.0F);
                this.targetView.setScaleY(this.scaleFactor);
                this.lastScale = this.scaleFactor;
            }
        }
    }

    /**
     * Resets only the stored values. The view's own scale is applied elsewhere, by
     * ZoomController.reset through ImageGestureListener.
     */
    public final void resetScale() {
        this.scaleFactor = 1.0F;
        this.lastScale = 1.0F;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        // For example, with lastScale 2 and a detector factor of 1.25, the scale becomes 2.5. With
        // 2.5 and 1.4 the product is 3.5, which the else branch caps at 3.
        this.scaleFactor = this.lastScale * detector.getScaleFactor();
        LogUtils.debugInfo("缩放因子：" + this.scaleFactor);
        // At 3 or above, the factor is clamped to 3 and the view is scaled to 3.
        if (this.scaleFactor < this.maxScale) {
            LogUtils.debugInfo("缩放因子：" + this.scaleFactor + ",targetView设置setScaleX");
            LogUtils.debugInfo("缩放因子：" + this.scaleFactor + ",targetView的id：" + this.targetView.getId());
            this.targetView.setScaleX(this.scaleFactor);
            this.targetView.setScaleY(this.scaleFactor);
        } else {
            this.scaleFactor = this.maxScale;
            this.targetView.setScaleX(this.scaleFactor);
            this.targetView.setScaleY(this.scaleFactor);
        }

        // Returning false keeps the detector's factor measured from the start of the pinch rather
        // than from the last event, which is why it is multiplied by lastScale.
        return false;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
        LogUtils.debugInfo("缩放结束");
        this.lastScale = this.scaleFactor;
    }
}
