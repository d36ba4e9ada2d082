/*
 * Turns raw touches on this view into callbacks. One-finger drags become move deltas and pinches
 * become scale deltas through a ScaleGestureDetector. Double taps go through a GestureDetector
 * only when enabled, and a press released at exactly its start point becomes a click. Every event
 * reaches the scale detector, whose result is returned as the touch result, and touchMode stops a
 * drag from resuming once a second finger has come down.
 */
package com.ralsadex.rtc.business.live.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.Nullable;

public class TclCustomTouchView extends View {
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDetector = null;
    private TouchCallback touchCallback;
    private OnClickListener clickListener;

    /**
     * Touch mode: 1 for single-finger move, 2 for two-finger touch.
     */
    private int touchMode = 1;

    /**
     * Raw screen coordinates of the last move point; moves are reported as differences from it.
     */
    private int lastX = 0, lastY = 0;

    /**
     * Where the current press began, compared on release to detect a click.
     */
    private int downX = 0, downY = 0;

    private boolean doubleClickScaleEnabled = false;

    public interface TouchCallback {
        void onDoubleTap2();

        void onMove(int dx, int dy);

        void onScale(float scale);
    }

    public TclCustomTouchView(Context context) {
        super(context);
        initDetectors();
    }

    public TclCustomTouchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDetectors();
    }

    public TclCustomTouchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDetectors();
    }

    private void initDetectors() {
        scaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (touchCallback != null) {
                    touchCallback.onDoubleTap2();
                }
                return super.onDoubleTap(e);
            }
        });
    }

    private void onMultiTouch(MotionEvent e) {
        if (e.getPointerCount() == 2) {
            // The mode stays 2 until the next ACTION_DOWN, so lifting one finger of a pinch does
            // not restart panning.
            touchMode = 2;
        }
    }

    private void onActionDown(MotionEvent e) {
        touchMode = 1;
        // Raw coordinates keep the deltas in screen pixels, independent of where this view sits.
        lastX = (int) e.getRawX();
        lastY = (int) e.getRawY();

        downX = lastX;
        downY = lastY;
    }

    public void onActionMove(MotionEvent e) {
        if (touchMode == 1) {
            int newX = (int) e.getRawX();
            int newY = (int) e.getRawY();
            // The last point advances only while a callback is set; if one is set later, its first
            // delta covers everything since the press.
            if (touchCallback != null) {
                touchCallback.onMove(newX - lastX, newY - lastY);
                lastX = newX;
                lastY = newY;
            }
        }
    }

    public void onActionUp(MotionEvent e) {
        int upX = (int) e.getRawX();
        int upY = (int) e.getRawY();
        int deltaX = upX - downX;
        int deltaY = upY - downY;
        // No touch slop is allowed: a drift of even one pixel between press and release suppresses
        // the click.
        if (deltaX == 0 && deltaY == 0) {
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When disabled, the gesture detector sees no events, so double taps are ignored.
        if (doubleClickScaleEnabled) {
            gestureDetector.onTouchEvent(e);
        }

        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                onActionDown(e);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                onMultiTouch(e);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(e);
                break;
            case MotionEvent.ACTION_UP:
                onActionUp(e);
            default:
                break;
        }

        return scaleDetector.onTouchEvent(e);
    }

    public void setEnableDoubleClickScale(boolean enableDoubleClickScale) {
        doubleClickScaleEnabled = enableDoubleClickScale;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Stored instead of passed to super, so clicks come only from onActionUp and not from
        // View's own click handling.
        clickListener = listener;
    }

    public void setTouchCallback(TouchCallback callback) {
        touchCallback = callback;
    }

    private class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();

            if (touchCallback != null) {
                // The factor is relative to the previous event, so 1.05 sends 0.05, which the
                // owner adds to its current scale.
                touchCallback.onScale(scaleFactor - 1);
            }

            // Returning true marks the event as handled, so the next factor is measured from this
            // event and the factor is reset after each event.
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Returning true lets the detector go on to report onScale for this gesture.
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }
}
