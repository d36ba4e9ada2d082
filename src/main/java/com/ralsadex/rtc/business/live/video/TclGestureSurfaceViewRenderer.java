/*
 * Frame layout that inflates a zoomable video surface and a touch view, and routes the touch
 * view's gestures to the surface. Drags pan, pinches change the scale, and double taps toggle the
 * zoom. Most setters forward to one of the two inner views, skipping the call when that view was
 * not found.
 */
package com.ralsadex.rtc.business.live.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralsadex.R;

import logging.Logger;

import tcl.webrtc.RendererCommon;

public class TclGestureSurfaceViewRenderer extends FrameLayout {

    private TclCustomSurfaceView surfaceRenderer;
    private TclCustomTouchView touchView;

    public TclGestureSurfaceViewRenderer(Context context) {
        super(context);
        init();
    }

    public TclGestureSurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public TclGestureSurfaceViewRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        Logger.info("TclGestureSurfaceViewRenderer", "init");
        // Attached to this layout, so the inflated views become its children and root is this
        // layout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.view_gesture_surface_renderer, this, true);

        surfaceRenderer = root.findViewById(R.id.view_custom_surface);
        touchView = root.findViewById(R.id.view_custom_touch);

        touchView.setTouchCallback(new TclCustomTouchView.TouchCallback() {
            @Override
            public void onMove(int dx, int dy) {
                surfaceRenderer.moveBy(dx, dy);
            }

            @Override
            public void onScale(float scale) {
                // The delta is added to the current scale, e.g. 1.8 plus a pinch delta of 0.05
                // requests 1.85; setScale then clamps the result to its limits.
                surfaceRenderer.setScale(surfaceRenderer.getScale() + scale);
            }

            @Override
            public void onDoubleTap2() {
                // At exactly the minimum the view zooms to 2; at any other scale, such as 3.2, it
                // returns to the minimum. This fires only after setEnableDoubleClickScale(true).
                if (Float.compare(surfaceRenderer.getScale(), TclCustomSurfaceView.MIN_SCALE) == 0) {
                    surfaceRenderer.setScale(2.0f);
                } else {
                    surfaceRenderer.setScale(TclCustomSurfaceView.MIN_SCALE);
                }
            }
        });
    }

    public void resetScale() {
        if (surfaceRenderer != null) {
            surfaceRenderer.resetScale();
        }
    }

    public int getCurrentAngle() {
        if (surfaceRenderer != null) {
            return surfaceRenderer.getCurrentAngle();
        }

        return 0;
    }

    /**
     * Returned as the base renderer type, which exposes the video methods but not the zoom ones.
     */
    public TclSurfaceViewRenderer getSurfaceRenderer() {
        return surfaceRenderer;
    }

    public void setEnableDoubleClickScale(boolean enableDoubleClickScale) {
        if (touchView != null) {
            touchView.setEnableDoubleClickScale(enableDoubleClickScale);
        }
    }

    public void setEnableHardwareScaler(boolean enableHardwareScaler) {
        if (surfaceRenderer != null) {
            surfaceRenderer.setEnableHardwareScaler(enableHardwareScaler);
        }
    }

    public void setEnableScale(boolean enableScale) {
        // GONE takes the touch view out of touch handling, so no gestures reach the surface, and
        // the zoom returns to 1.
        touchView.setVisibility(enableScale ? VISIBLE : GONE);
        if (!enableScale) {
            resetScale();
        }
    }

    public void setFpsReduction(float fps) {
        if (surfaceRenderer != null) {
            surfaceRenderer.setFpsReduction(fps);
        }
    }

    public void setMirror(boolean mirror) {
        if (surfaceRenderer != null) {
            surfaceRenderer.setMirror(mirror);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        if (touchView != null) {
            // Clicks are detected by the touch view, so the listener is handed to it instead of to
            // this layout.
            touchView.setOnClickListener(l);
        }
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        if (surfaceRenderer != null) {
            surfaceRenderer.setScalingType(scalingType);
        }
    }
}
