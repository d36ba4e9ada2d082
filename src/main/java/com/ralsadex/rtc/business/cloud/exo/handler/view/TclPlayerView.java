/*
 * Hosts a zoomable TclTextureView under a touch overlay, both inflated from one layout, and turns
 * the overlay's drag, double-tap and pinch callbacks into pan and scale calls on the texture view.
 * Every constructor runs initView, so both child references are set before any public method is
 * used. Gestures reach the texture view only while the overlay is visible, and setEnableScale
 * toggles that visibility.
 */
package com.ralsadex.rtc.business.cloud.exo.handler.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.R;
import com.ralsadex.rtc.business.live.video.TclCustomSurfaceView;
import com.ralsadex.rtc.business.live.video.TclCustomTouchView;

public class TclPlayerView extends FrameLayout {

    private TclTextureView textureView;
    private TclCustomTouchView touchView;

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_tcl_player_view, this, true);
        textureView = rootView.findViewById(R.id.view_custom_surface);
        touchView = rootView.findViewById(R.id.view_custom_touch);
        touchView.setTouchCallback(new TclCustomTouchView.TouchCallback() {
            @Override
            public void onMove(int x, int y) {
                // Drag deltas go straight to moveBy, which drops any step that would uncover an
                // edge, so at scale 1 every drag is ignored.
                textureView.moveBy(x, y);
            }

            @Override
            public void onDoubleTap2() {
                // Toggles between zoom levels: if the current scale equals the surface view's
                // minimum constant, it asks for 2x, otherwise for that constant; setScale then
                // clamps either request into the texture view's own range.
                if (Float.compare(textureView.getScale(), TclCustomSurfaceView.MIN_SCALE) == 0) {
                    textureView.setScale(2);
                } else {
                    textureView.setScale(TclCustomSurfaceView.MIN_SCALE);
                }
            }

            @Override
            public void onScale(float scale) {
                // Pinch reports an increment, not an absolute factor: at 1.5 an increment of 0.2
                // requests 1.7, and setScale clamps the result.
                textureView.setScale(textureView.getScale() + scale);
            }
        });
    }

    public void resetScale() {
        if (textureView != null) {
            textureView.resetScale();
        }
    }

    public TclTextureView getTextureView() {
        return textureView;
    }

    public void setEnableDoubleClickScale(boolean enable) {
        if (touchView != null) {
            touchView.setEnableDoubleClickScale(enable);
        }
    }

    public void setEnableScale(boolean isEnable) {
        // GONE removes the overlay from touch handling as well as from view. Disabling also drops
        // back to unit scale, so the content is never left zoomed with no way to pan it.
        touchView.setVisibility(isEnable ? VISIBLE : GONE);
        if (!isEnable) {
            resetScale();
        }
    }

    public TclPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public TclPlayerView(@NonNull Context context, @Nullable AttributeSet attrs){
        super(context, attrs);
        initView();
    }

    public TclPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
