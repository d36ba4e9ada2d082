/*
 * Handles taps, double taps and drags for a zoomable view and keeps its translation within limits
 * that depend on the current scale. Layout bounds are read on the first down of a gesture and
 * again after a shrink. For each new scale, applyScale recomputes the left, right, top and bottom
 * limits and pulls the translation back as the scaled size changes. A double tap animates the
 * scale to 2 or back to 0.99. Each frame, like shrinkToDefault, also writes the scale into the
 * shared ZoomScaleListener. A single tap clicks the target only inside its current on-screen
 * rectangle.
 */
package zoom;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.ralsadex.liblog.TLog;

public class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {
    private static final String TAG = "g";
    /**
     * At most one zoom animation runs at a time; a new one is created only when none is running.
     */
    private ValueAnimator zoomAnimator;
    private View target;
    private ViewGroup container;
    private ZoomScaleListener listener;

    /**
     * Scale from the previous applyScale; comparing against it tells zoom-in from zoom-out, and
     * isZoomed and onScroll read it.
     */
    private float lastScale = 1.0f;
    /**
     * Translation this class has set on the target. Clamping uses these fields, not the view's own
     * values.
     */
    private float translateX = 0.0f;
    private float translateY = 0.0f;
    /**
     * Layout size times the current scale, compared with the container to decide which axes
     * overflow.
     */
    private float scaledWidth = 0.0f;
    private float scaledHeight = 0.0f;

    /**
     * Scaled size before the latest applyScale, used to work out how far one step grew or shrank
     * each side.
     */
    private float prevScaledWidth = 0.0f;
    private float prevScaledHeight = 0.0f;

    /**
     * Set on the first down and cleared only by onTouchFinished, so bounds are re-read just once
     * until a shrink completes.
     */
    private boolean touchDown = false;

    private int viewWidth = 0;
    private int viewHeight = 0;
    private int containerWidth = 0;
    private int containerHeight = 0;

    // min translation left
    private float maxTranslateX = 0.0f;
    /**
     * Room to move up: translateY may go as low as -maxTranslateY.
     */
    private float maxTranslateY = 0.0f;

    // max translation right
    private float boundX = 0.0f;
    /**
     * Room to move down: the upper limit for translateY.
     */
    private float boundY = 0.0f;

    /**
     * Zero until the first applyScale; getSafeScale maps that to 1.
     */
    private float currentScale;

    private boolean fitMode = false;


    ZoomGestureListener(View target, ViewGroup parent) {
        this.target = target;
        this.container = parent;

    }

    // reads the current bounds of the target and its container
    private void calculateBounds() {
        TLog.i(TAG, "calculate");
        // Unscaled limits are the gaps between the target and the container. Example: left 50 and
        // right 350 in a 400-wide container give maxTranslateX 50 and boundX 50.
        maxTranslateX = target.getLeft();
        maxTranslateY = target.getTop();
        boundX = container.getWidth() - target.getRight();
        boundY = container.getHeight() - target.getBottom();

        viewWidth = target.getWidth();
        viewWidth = target.getMeasuredWidth();
        viewHeight = target.getHeight();

        // Resetting both sizes to the layout size makes the next applyScale measure its shift from
        // the unscaled view.
        prevScaledWidth = viewWidth;
        prevScaledHeight = viewHeight;

        scaledWidth = viewWidth;
        scaledHeight = viewHeight;

        containerWidth = container.getWidth();
        containerHeight = container.getHeight();

    }

    /**
     * Start value for the double-tap animation. Before any applyScale, currentScale is 0, which
     * would animate from nothing, so 1 is used.
     */
    private float getSafeScale() {
        return currentScale == 0.0f ? 1.0f : currentScale;
    }

    /**
     *  if scale < 2.0f , will apply 2.0f to enlarge
     *  otherwise will apply 0.99f to shrink back
     */
    private float getAnimTargetScale() {
        if (currentScale < 2.0f) {
            return 2.0f;
        }
        return 0.99f;
    }


    /**
     * Re-reads the bounds and clears touchDown, so the next onDown reads them again.
     */
    private void onTouchFinished() {
        calculateBounds();
        touchDown = false;
    }

    /**
     * Each frame updates the limits, scales the view and hands the scale to the scale listener. A
     * value below 1, such as the last frames of an animation toward 0.99, lets resetScale snap the
     * view to 1 when the listener is enabled.
     */
    private void onAnimUpdate(ValueAnimator animation) {
        float currentScale = (float) animation.getAnimatedValue();

        applyScale(currentScale);
        target.setScaleX(currentScale);
        target.setScaleY(currentScale);

        if (listener != null) {
            listener.setLastScale(currentScale);
            listener.resetScale();
        }
    }

    /**
     * @param focusX focusX
     * @param focusY focusY
     */
    private void startZoomIfIdle(float focusX, float focusY) {
        // A double tap during a running animation is ignored.
        if (zoomAnimator != null && zoomAnimator.isRunning()) {
            return;
        }
        animateZoom(focusX, focusY);
    }

    private void animateZoom(float focusX, float focusY) {

        if (zoomAnimator == null || !zoomAnimator.isRunning()) {
            // create zoom animator and set values
            zoomAnimator = ValueAnimator.ofFloat(getSafeScale(), getAnimTargetScale());
            zoomAnimator.setDuration(300);
            zoomAnimator.setInterpolator(new AccelerateInterpolator());

            zoomAnimator.addUpdateListener(valAnimator -> onAnimUpdate(valAnimator));
            zoomAnimator.start();
        }
    }

    /**
     * Adds a drag step when the result stays strictly between -maxTranslateX and boundX, otherwise
     * pins it to the crossed limit. Example: maxTranslateX 50, translateX -40 and step -20 give
     * -60, so the translation becomes -50.
     */
    private void translateHorizontal(float translateX) {

        if (translateX < 0.0f && (this.translateX + translateX) > -maxTranslateX || translateX > 0.0f && (this.translateX + translateX) < boundX) {
            this.translateX += translateX;
            target.setTranslationX(this.translateX);

        } else if (translateX < 0.0f && (this.translateX + translateX) < -maxTranslateX) {
            this.translateX = -maxTranslateX;
            target.setTranslationX(-maxTranslateX);

        } else if (translateX > 0.0f && (this.translateX + translateX) > boundX) {
            this.translateX = boundX;
            target.setTranslationX(boundX);
        }
    }

    /**
     * Same clamping as translateHorizontal, between -maxTranslateY and boundY.
     */
    private void translateVertical(float translateY) {
        if (translateY < 0.0f && (this.translateY + translateY) > -maxTranslateY || translateY > 0.0f && (this.translateY + translateY) < boundY) {
            this.translateY += translateY;
            target.setTranslationY(this.translateY);

        } else if (translateY < 0.0f && (this.translateY + translateY) < -maxTranslateY) {
            this.translateY = -maxTranslateY;
            target.setTranslationY(-maxTranslateY);

        } else if (translateY > 0.0f && (this.translateY + translateY) > boundY) {
            this.translateY = boundY;
            target.setTranslationY(boundY);
        }
    }

    /**
     * True only above scale 1, so the 0.99 reached by a double tap counts as not zoomed.
     */
    public boolean isZoomed() {
        float zoomed = 1.0f;
        return lastScale > zoomed;
    }

    /**
     * shrinks the target back and recalculates its bounds afterwards
     */
    public void shrinkToDefault() {
        // 0.9 is below 1, so when the scale listener is enabled its resetScale snaps the view back
        // to 1.
        applyScale(0.9f);
        if (target != null) {
            target.setScaleX(0.9f);
            target.setScaleY(0.9f);
        }
        if (listener != null) {
            listener.setLastScale(0.9f);
            listener.resetScale();

        }
        if (target != null) {
            // Posted to the view's queue, so the bounds and touchDown reset happen after this call
            // returns.
            target.post(() -> onTouchFinished());
        }
    }

    void setFitMode(boolean fit) {
        this.fitMode = fit;
    }

    /**
     * Treats the view as scaling about its centre, so each side moves by half the size change.
     * Example: a view 200 wide at left 100 in a 400 container at scale 1.5 grows 50 per side,
     * giving maxTranslateX 100-50=50 and boundX 400-300-50=50.
     */
    void applyScale(float scale) {
        currentScale = scale;
        scaledWidth = viewWidth * scale;
        scaledHeight = viewHeight * scale;
        if (scaledWidth < containerWidth) {// the zoomed width is smaller than container width
            if (fitMode) {
                translateX = 0.0f;
                target.setTranslationX(0.0f);
            }

            maxTranslateX = target.getLeft() - (scaledWidth - viewWidth) / 2.0f;
            boundX = container.getWidth() - target.getRight() - (scaledWidth - viewWidth) / 2.0f;
            // When zooming in has pushed the view past a limit, shift it back by half of this
            // step's growth.
            if (scale > lastScale && translateX < 0.0f && -translateX > maxTranslateX) {
                float move = (scaledWidth - prevScaledWidth) / 2.0f;
                target.setTranslationX(target.getTranslationX() + move);
                translateX += move;
            } else if (scale > lastScale && translateX > 0.0f && translateX > boundX) {
                float move = (scaledWidth - prevScaledWidth) / 2.0f;
                target.setTranslationX(target.getTranslationX() - move);
                translateX -= move;
            }
        } else {
            // Overflowing content may slide until an edge reaches the container. Example: a view
            // at 0..400 in a 400 container at scale 2 is 800 wide, so both limits are 200.
            maxTranslateX = (scaledWidth - viewWidth) / 2.0f - (container.getWidth() - target.getRight());
            boundX = (scaledWidth - viewWidth) / 2.0f - target.getLeft();
            // When zooming out shrinks the range below the current translation, pull back by half
            // of the size lost.
            if (scale < lastScale && translateX < 0.0f && -translateX > maxTranslateX) {
                float move = (prevScaledWidth - scaledWidth) / 2.0f;
                target.setTranslationX(target.getTranslationX() + move);
                translateX += move;
            } else if (scale < lastScale && translateX > 0.0f && translateX > boundX) {
                float move = (prevScaledWidth - scaledWidth) / 2.0f;
                target.setTranslationX(target.getTranslationX() - move);
                translateX -= move;
            }
        }
        // Same limits and corrections as the width branch, on the vertical axis.
        if (scaledHeight < containerHeight) {// the zoomed height is smaller than container height
            maxTranslateY = target.getTop() - (scaledHeight - viewHeight) / 2.0f;
            boundY = container.getHeight() - target.getBottom() - (scaledHeight - viewHeight) / 2.0f;
            if (fitMode) {
                translateY = 0.0f;
                target.setTranslationY(0.0f);
            }
            if (scale > lastScale && translateY < 0.0f && -translateY > maxTranslateY) {
                float move = (scaledHeight - prevScaledHeight) / 2.0f;
                target.setTranslationY(target.getTranslationY() + move);
                translateY += move;
            } else if (scale > lastScale && translateY > 0.0f && translateY > boundY) {
                float move = (scaledHeight - prevScaledHeight) / 2.0f;
                target.setTranslationY(target.getTranslationY() - move);
                translateY -= move;
            }
        } else {
            maxTranslateY = (scaledHeight - viewHeight) / 2.0f - (container.getHeight() - target.getBottom());
            boundY = (scaledHeight - viewHeight) / 2.0f - target.getTop();
            if (scale < lastScale && translateY < 0.0f && -translateY > maxTranslateY) {
                float move = (prevScaledHeight - scaledHeight) / 2.0f;
                target.setTranslationY(target.getTranslationY() + move);
                translateY += move;
            } else if (scale < lastScale && translateY > 0.0f && translateY > boundY) {
                float move = (prevScaledHeight - scaledHeight) / 2.0f;
                target.setTranslationY(target.getTranslationY() - move);
                translateY -= move;
            }
        }
        // Saved last, so the next call measures its shift and direction against this scale.
        prevScaledWidth = scaledWidth;
        prevScaledHeight = scaledHeight;
        lastScale = scale;


    }

    public void setScaleListener(ZoomScaleListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        TLog.i(TAG, "onDoubleTap");
        startZoomIfIdle(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true is what lets GestureDetector go on to deliver scroll and tap callbacks
        // for this gesture.
        if (!touchDown) {
            touchDown = true;
            calculateBounds();
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // GestureDetector reports distance as previous minus current position; negating it gives
        // the finger's direction.
        distanceX = -distanceX;
        distanceY = -distanceY;

        // In fit mode or when zoomed, an axis moves only if the content overflows the container on
        // it; otherwise both axes move freely within their limits.
        if (fitMode || lastScale > 1.0f) {
            if (scaledWidth > containerWidth) {
                translateHorizontal(distanceX);
            }
            if (scaledHeight > containerHeight) {
                translateVertical(distanceY);
            }
        } else {
            translateHorizontal(distanceX);
            translateVertical(distanceY);
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float left, top, right, bottom;
        // The rect is built from layout, scale and translation, widened to the container where content
        // overflows. Only taps inside it click the target.
        if (scaledWidth > containerWidth) {
            left = 0;
        } else {
            // Example: left 100, width 200, scale 1.5 and translateX 20 give left 100-50+20=70,
            // and the right edge comes out at 300+50+20=370.
            left = target.getLeft() - (scaledWidth - viewWidth) / 2.0f + translateX;
        }

        if (scaledHeight > containerHeight) {
            top = 0;
        } else {
            top = target.getTop() - (scaledHeight - viewHeight) / 2.0f + translateY;
        }

        if (scaledWidth > containerWidth) {
            right = containerWidth;
        } else {
            // This equals target.getRight() plus half the growth and the translation.
            right = container.getWidth() - (container.getWidth() - target.getRight() - (scaledWidth - viewWidth) / 2.0f) + translateX;
        }

        if (scaledHeight > containerHeight) {
            bottom = containerHeight;
        } else {
            // Same sum as the right edge: target bottom plus half the growth plus translateY.
            bottom = container.getHeight() - (container.getHeight() - target.getBottom() - (scaledHeight - viewHeight) / 2.0f) + translateY;
        }

        RectF rect = new RectF(left, top, right, bottom);

        if (rect.contains(e.getX(), e.getY())) {
            target.performClick();
        }
        return super.onSingleTapUp(e);
    }
}
