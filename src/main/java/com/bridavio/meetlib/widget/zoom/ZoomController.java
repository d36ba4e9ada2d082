/*
 * Gives a target view pinch zoom and drag inside a container by routing the container's touch
 * events. A one-finger event goes to the click listener and to a GestureDetector driven by
 * ImageGestureListener. When zoom is enabled, a two-finger event, or any event while a pinch is in
 * progress, goes to ScaleDetector/ScaleListener. After such an event, the scale is passed to
 * ImageGestureListener and reported through OnScaleListener. singleTouchMode keeps an unfinished
 * pinch in the scale path. The path ends only when the last finger lifts, even after one finger is
 * left down. enable fits the target to the container before its next draw. reset returns the scale
 * to 1, and release drops all references.
 */
package com.bridavio.meetlib.widget.zoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bridavio.meetlib.callback.OnScaleListener;
import com.bridavio.meetlib.callback.VideoRenderOnClickListener;
import com.bridavio.meetlib.util.LogUtils;

/**
 * 画面缩放和拖拽缩放功能核心类
 */
public final class ZoomController {
    /**
     * Scaled, dragged and resized by fitOnPreDraw; container receives the touch events.
     */
    View targetView;
    ViewGroup container;
    ScaleDetector scaleDetector;
    ScaleListener scaleListener;
    ImageGestureListener gestureHandler;
    TouchGestureDetector gestureDetector;
    VideoRenderOnClickListener clickListener;
    /**
     * Public and optional; every use checks it for null, so it can be set at any time after
     * creation.
     */
    public OnScaleListener scaleCallback;


    public static ZoomController create(Context context, ViewGroup container, View target, VideoRenderOnClickListener clickListener) {
        return new ZoomController(context, container, target, clickListener);
    }

    /**
     * Cleared when a multi-finger event arrives with zoom enabled. The final ACTION_UP (or an
     * ACTION_CANCEL) sets it again, so the rest of a pinch stays in the
     * scale branch even with one finger down.
     */
    boolean singleTouchMode = true;

    private boolean started = false;

    /**
     * 触屏缩放
     *
     * @param event
     * @return
     */
    public final boolean dealTouch(MotionEvent event) {
        // Same routing as the container's touch listener, for callers that forward events
        // themselves. Unlike that listener, it also calls onScaleEnd when a pinch ends, and it
        // checks no helper for null, so after release it throws and returns false from the catch.
        try {
            if (event.getPointerCount() == 1 && singleTouchMode) { //单手触碰
                LogUtils.debugInfo("在dealTouch处理一根手指移动");
                // Only DOWN, MOVE and UP reach the click listener. Other single-pointer actions,
                // such as CANCEL, go only to the gesture detector.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (this.clickListener != null) {
                        clickListener.onTouch(container, event);
                    }
                }
                return gestureDetector.onTouchEvent(event);
            } else if (event.getPointerCount() == 2 || !singleTouchMode) {  // 双手触碰
                if (zoomEnabled) {  //允许缩放
                    LogUtils.debugInfo("进行缩放");
                    // Intermediate pinch events leave this false. The last finger's ACTION_UP
                    // (or an ACTION_CANCEL) restores single-touch mode.
                    singleTouchMode = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
                    if (singleTouchMode) {
                        scaleListener.onActionUp();
                        if (scaleCallback != null) {
                            scaleCallback.onScaleEnd();
                        }
                    }
                    // The detector has not seen this event yet, so the scale applied here is the
                    // one computed from the previous event.
                    gestureHandler.applyScale(scaleListener.scaleFactor);
                    if (scaleCallback != null) {
                        scaleCallback.onScale(scaleListener.scaleFactor);
                    }
                    return scaleDetector.onTouchEvent(event);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    singleTouchMode = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }


    /**
     * Off by default, so two-finger events are ignored until setZoomEnabled(true).
     */
    boolean zoomEnabled = false;


    /**
     * Does nothing after release, because gestureHandler is checked for null.
     */
    public final void disableDrag() {
        try {
            if (gestureHandler != null) {
                gestureHandler.initialized = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 开启或关闭缩放
     */
    public final void setZoomEnabled(boolean isEnable) {
        // Turns scrolling in the gesture handler on or off together with zoom. After release,
        // zoomEnabled is still set, and the exception from the null gestureHandler is caught and
        // logged.
        try {
            this.zoomEnabled = isEnable;
            this.gestureHandler.scrollEnabled = isEnable;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The constructor builds both listeners on the target view, wraps them in detectors and
     * installs the container's touch listener. A non-clickable target does not consume touches, so
     * they reach the container.
     */
    private ZoomController(Context context, ViewGroup container, View target, VideoRenderOnClickListener clickListener) {
        this.targetView = target;
        this.container = container;
        this.clickListener = clickListener;
        this.scaleListener = new ScaleListener(target);
        this.gestureHandler = new ImageGestureListener(target, container);
        // Reads scaleCallback when called, so taps and scroll positions reach a callback set after
        // construction.
        gestureHandler.listener = new GestureCallback() {
            public void onTap() {
                try {
                    if (scaleCallback != null) {
                        scaleCallback.onSingleTapUp();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            public void onBoundsChanged(int touchPostion) {
                try {
                    if (scaleCallback != null) {
                        scaleCallback.onScrollPostion(touchPostion);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

        };
        this.scaleDetector = new ScaleDetector(context, this.scaleListener);
        this.gestureDetector = new TouchGestureDetector(context, this.gestureHandler);
        target.setClickable(false);
        // Checks each helper for null because release() clears them without removing this
        // listener. After release, every event falls through and returns false.
        container.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View v, MotionEvent event) {
                try {

                    if (event.getPointerCount() == 1 && ZoomController.this.singleTouchMode) {
                        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                            if (ZoomController.this.clickListener != null) {
                                ZoomController.this.clickListener.onTouch(v, event);
                            }
                        }
                        if (gestureDetector != null) {
                            return gestureDetector.onTouchEvent(event);
                        }
                    } else if (event.getPointerCount() == 2 || !ZoomController.this.singleTouchMode) {
                        if (zoomEnabled) {
                            singleTouchMode = event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL;
                            if (singleTouchMode && scaleListener != null) {
                                scaleListener.onActionUp();
                            }
                            if (gestureHandler != null) {
                                gestureHandler.applyScale(scaleListener.scaleFactor);
                            }
                            if (scaleCallback != null && scaleListener != null) {
                                scaleCallback.onScale(scaleListener.scaleFactor);
                            }

                            if (scaleDetector != null) {
                                return scaleDetector.onTouchEvent(event);
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                            singleTouchMode = true;
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Returns false when no detector handled the event.
                return false;
            }
        });
    }

    /**
     * Runs once, just before the next draw, when sizes are known. It scales the target to the
     * container's width, or else to its height, keeping the aspect ratio. For example, a 320x240
     * target in a 1080x1920 container becomes 1080x810. When neither fit lies inside the
     * container, the size is left unchanged.
     */
    private void fitOnPreDraw() {
        try {
            targetView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                public boolean onPreDraw() {
                    try {
                        // Removed first so the resize happens only once per enable() call.
                        targetView.getViewTreeObserver().removeOnPreDrawListener(this);
                        float targetWidth = (float) targetView.getWidth();
                        float targetHeight = (float) targetView.getHeight();
                        float ch;
                        float ch1 = (float) container.getWidth();
                        float containerHeight = (float) container.getHeight();
                        // 宽适配
                        android.view.ViewGroup.LayoutParams params = targetView.getLayoutParams();
                        if (targetWidth < ch1 && (ch = ch1 / targetWidth * targetHeight) <= containerHeight) {//按比例放大
                            params.height = (int) ch;
                            params.width = (int) ch1;
                        } else if (targetHeight < containerHeight) {
                            ch = containerHeight / targetHeight * targetWidth;//按比例放大
                            if (ch <= ch1) {
                                params.height = (int) containerHeight;
                                params.width = (int) ch;
                            }
                        }
                        targetView.setLayoutParams(params);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Returning true lets the pending draw go ahead.
                    return true;
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Turns on the snap-back for scales below 1 and sets the gesture handler's centered flag, then
     * schedules the one-time fit to the container.
     */
    public final void enable() {
        try {
            started = true;
            scaleListener.shrinkAllowed = true;
            gestureHandler.centered = true;
            fitOnPreDraw();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the stored scale to 1 and passes 1 to the gesture handler, so the next pinch starts
     * from the original size.
     */
    public final void reset() {
        try {
            if (scaleListener != null) {
                scaleListener.resetScale();
            }
            if (gestureHandler != null) {
                gestureHandler.applyScale(1f);
            }//每次重置缩放比例时，恢复初始大小
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Clears references only. The container keeps its touch listener, which then ignores events,
     * and methods that touch a helper log and swallow the exception.
     */
    public final void release() {
        clickListener = null;
        scaleDetector = null;
        gestureDetector = null;
        scaleListener = null;
        gestureHandler = null;
        scaleCallback = null;
        targetView = null;
        container = null;
    }
}
