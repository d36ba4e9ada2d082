/*
 * Extends the WebRTC surface renderer with a user-set rotation that is applied to each frame
 * before drawing. It adds a frame counter that a repeating one-second task resets, and full-size
 * snapshots through the renderer's frame listeners. release cancels that task and resets the
 * first-frame flag.
 */
package com.ralsadex.rtc.business.live.video;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.TimeUnit;

import logging.Logger;

import com.ralsadex.rtcframework.utils.thread.Cancelable;
import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;

import tcl.webrtc.EglBase;
import tcl.webrtc.EglRenderer;
import tcl.webrtc.RendererCommon;
import tcl.webrtc.SurfaceViewRenderer;
import tcl.webrtc.VideoFrame;

public class TclSurfaceViewRenderer extends SurfaceViewRenderer {
    private static final String TAG = "TclSurfaceViewRenderer";
    private RenderListener mListener;
    private int count = 0;
    private Cancelable mTask;
    /**
     * Stored negated: rotateVideo(90) keeps -90, and getCurrentAngle negates it back to 90.
     */
    private int currentAngle = 0;
    private boolean isFirstFrame = true;

    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        super.init(sharedContext, rendererEvents);
    }

    @Override
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        super.init(sharedContext, rendererEvents, configAttributes, drawer);
    }

    public interface RenderListener {

    }

    public TclSurfaceViewRenderer(Context context) {
        super(context);
    }

    public TclSurfaceViewRenderer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private void callbackFrameRate() {
        count = 0;
    }

    public int getCurrentAngle() {
        return -currentAngle;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (null != frame) {
            //Custom rotation Angle
            if (0 != currentAngle) {
                // The new rotation is the frame's rotation plus the set angle plus 360, e.g.
                // rotation 0 with rotateVideo(-90) gives 270; the added 360 keeps such results
                // non-negative.
                frame.setRotation(frame.getRotation() - currentAngle + 360);
            }
            super.onFrame(frame);
        }
        // Counted even when the frame is null.
        ++count;
        if (isFirstFrame) {
            isFirstFrame = false;
        }
    }

    public void registerFrameListener(RenderListener listener) {
        // While a task exists later calls return, so only one timer runs until release.
        if (null != mTask) {
            return;
        }
        // The first run comes one second after scheduling, then one runs every second.
        mTask = ThreadPoolUtil.scheduleAtFixedRate(() -> {
            callbackFrameRate();
        }, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    public void release() {
        Logger.info("TclSurfaceViewRenderer", "release");
        super.release();
        if(null != mTask && !mTask.isCanceled()){
            mTask.cancel();
        }
        mTask = null;
        isFirstFrame = true;
    }
    public void rotateVideo(int angle){
        currentAngle = -angle;
    }
    /**
     * Asynchronously take snapshots
     */
    public void screenShot(EglRenderer.FrameListener listener) {
        Logger.info("TclSurfaceViewRenderer", "screenShot");
        // Scale 1.0 asks for the bitmap at the frame's full size.
        addFrameListener(listener, 1.0f);
    }


}
