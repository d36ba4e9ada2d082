/*
 * Sets a touch listener on the parent that sends events to a gesture detector for taps, double
 * taps and drags. While two pointers are down, events go to both detectors, so pinches are handled
 * as well. On each multi-touch event the pinch scale is pushed into the gesture listener, so its
 * drag limits follow the zoom. When the view is not zoomed, a one-finger move that is more
 * vertical than horizontal is handed back to the grandparent. Instances come only from create.
 * setFitMode enables the pinch scale reset and fits the target to the parent after layout.
 */
package zoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ralsadex.liblog.TLog;

/**
 * Zooms and drags a view inside its parent, using pinch and double-tap gestures.
 */
public class ZoomController {
    private static final String TAG = "a";
    private View target;
    private ViewGroup parentGroup;

    private ZoomScaleListener scaleListener;
    private ZoomGestureListener gestureListener;

    private ZoomScaleDetector scaleDetector;
    private ZoomGestureDetector gestureDetector;

    /**
     * True while events are handled as single-finger; a second pointer clears it until an
     * ACTION_UP arrives.
     */
    private boolean singleTouch = true;
    private boolean fitMode = false;
    private boolean touchEnabled = true;
    /**
     * Returned for events while touch is disabled; false lets them pass on to other handlers.
     */
    private boolean returnValue = false;

    /**
     * Pointer position of the previous single-finger event, compared with the current one to find
     * the move direction.
     */
    private float lastX;
    private float lastY;

    private ZoomController(Context context, ViewGroup parentGroup, View target) {
        this.target = target;
        this.parentGroup = parentGroup;

        this.scaleListener = new ZoomScaleListener(target, parentGroup);
        this.gestureListener = new ZoomGestureListener(target, parentGroup);
        this.scaleDetector = new ZoomScaleDetector(context, scaleListener);
        this.gestureDetector = new ZoomGestureDetector(context, gestureListener);

        // Lets the gesture listener write scales from double-tap animations and resets into the
        // scale listener, so the next pinch starts from there.
        this.gestureListener.setScaleListener(scaleListener);
        // make target unclickable
        this.target.setClickable(false);

        parentGroup.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (!touchEnabled) {
                    TLog.i(TAG, "touch return");
                    return returnValue;
                }

                // keep the grandparent from intercepting while the gesture is handled here
                parentGroup.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getPointerCount() == 1 && singleTouch) {
                    interceptVerticalMove(parentGroup, motionEvent);
                    return gestureDetector.onTouchEvent(motionEvent);
                }

                // Once singleTouch is false, later events stay in this branch even with one
                // pointer left. ACTION_UP, which comes only when the last pointer lifts, restores
                // single mode and resets the pinch scale.
                if (motionEvent.getPointerCount() == 2 || !singleTouch) {
                    singleTouch = (motionEvent.getAction() == MotionEvent.ACTION_UP);
                    if (singleTouch) {
                        scaleListener.resetScale();
                    }
                    // The pinch scale reaches the gesture listener before the detectors run, so
                    // drag limits match the new size.
                    gestureListener.applyScale(scaleListener.getScale());
                    gestureDetector.onTouchEvent(motionEvent);
                    return scaleDetector.onTouchEvent(motionEvent);
                }

                // Three or more pointers while still in single mode are not handled.
                return false;
            }
        });


    }

    /**
     * Only way to build a controller; the constructor installs the parent's touch listener at
     * once.
     */
    public static ZoomController create(Context context, ViewGroup parent, View target) {
        return new ZoomController(context, parent, target);
    }

    /**
     * lets the parent view intercept vertical moves while the view is not zoomed
     */
    private void interceptVerticalMove(ViewGroup parent, MotionEvent event) {
        // Example: DOWN at (100,100), then MOVE to (103,120). dx 3 is less than dy 20, so if not
        // zoomed the grandparent may intercept. The position is stored on every event, so the
        // first MOVE compares against the DOWN.
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        if (action == MotionEvent.ACTION_MOVE) {
            if (!gestureListener.isZoomed() && Math.abs(x - lastX) < Math.abs(y - lastY)) {
                TLog.i(TAG, "move y");
                parent.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }

        // update value
        lastX = x;
        lastY = y;
    }

    // once laid out, stretches the target to the parent's width or height, keeping its aspect ratio
    private void adjustLayoutOnDraw() {
        target.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed at once, so the resize runs on only one pre-draw per setFitMode call.
                target.getViewTreeObserver().removeOnPreDrawListener(this);

                float targetW = target.getWidth();
                float targetH = target.getHeight();
                float parentW = parentGroup.getWidth();
                float parentH = parentGroup.getHeight();
                ViewGroup.LayoutParams params = target.getLayoutParams();
                float scale = parentH / targetH;
                float h;
                // Example: target 200x100 in parent 400x300 gives h 200, which fits, so 400x200.
                // Target 100x200 in the same parent gives h 800, which is too tall, so the else
                // branch uses scale 1.5 and sets 150x300. If neither fits, the layout params stay
                // unchanged.
                if (targetW < parentW && (h = parentW / targetW * targetH) <= parentH) {
                    params.width = (int) parentW;
                    params.height = (int) h;

                } else if (targetH < parentH) {
                    float w = scale * targetW;
                    if (w <= parentW) {
                        params.height = (int) parentH;
                        params.width = (int) w;
                    }
                }
                target.setLayoutParams(params);
                // Returning true lets the current draw go ahead with the old size; the new params
                // apply on the next layout.
                return true;
            }
        });
    }


    /**
     * shrinks the target back to its default state
     */
    public void reset() {
        // Safe to call before any gesture; the shrink goes through the gesture listener.
        TLog.i(TAG, "renew");
        if (gestureListener != null) {
            gestureListener.shrinkToDefault();
        }
    }

    /**
     * @param enabled enabled
     */
    public void setTouchEnabled(boolean enabled) {
        // While false, the touch listener skips all gesture handling and returns returnValue.
        this.touchEnabled = enabled;
    }

    /**
     * Returns this for chaining; every call schedules another fit on the next pre-draw.
     */
    public ZoomController setFitMode(boolean fit) {
        this.fitMode = fit;
        scaleListener.setEnabled(fit);
        gestureListener.setFitMode(fit);
        adjustLayoutOnDraw();
        return this;
    }

    public void setOnScaleListener(OnZoomListener listener) {
    }

    public interface OnZoomListener {
    }
}
