// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). SurfaceViewRenderer: the view that shows a
// video track. This stand-in has no GL renderer: it reports the first frame and size changes to its
// RendererEvents and hands frame listeners a bitmap of the frame, converted from I420.
package tcl.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink {

    private static class ListenerAndScale {
        final EglRenderer.FrameListener listener;
        final float scale;

        ListenerAndScale(EglRenderer.FrameListener listener, float scale) {
            this.listener = listener;
            this.scale = scale;
        }
    }

    private final Object lock = new Object();
    private final List<ListenerAndScale> frameListeners = new ArrayList<>();
    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean firstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private boolean mirror;
    private float fpsReduction = Float.POSITIVE_INFINITY;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        init(sharedContext, rendererEvents, null, null);
    }

    /**
     * Ignores the shared context, config attributes and drawer, which org.webrtc uses to set up
     * its EGL rendering.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents,
                     int[] configAttributes, RendererCommon.GlDrawer drawer) {
        synchronized (lock) {
            this.rendererEvents = rendererEvents;
            firstFrameRendered = false;
            frameWidth = 0;
            frameHeight = 0;
            frameRotation = 0;
        }
    }

    /**
     * Only drops the events and frame listeners, whereas org.webrtc also releases its renderer and
     * EGL resources here.
     */
    public void release() {
        synchronized (lock) {
            rendererEvents = null;
            frameListeners.clear();
        }
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        // The scaling type is stored but never read, while org.webrtc's view measures itself by
        // it.
        this.scalingType = scalingType;
        requestLayout();
    }

    /**
     * Enabled, the surface takes the size of the last frame; disabled, the size of the view.
     */
    public void setEnableHardwareScaler(boolean enabled) {
        synchronized (lock) {
            // Uses the last frame's unrotated buffer size once, at this call, whereas org.webrtc
            // sizes by the rotated frame and resizes again on each change of frame size.
            if (enabled && frameWidth > 0 && frameHeight > 0) {
                getHolder().setFixedSize(frameWidth, frameHeight);
            } else {
                getHolder().setSizeFromLayout();
            }
        }
    }

    /**
     * Kept for the frame listeners' bitmaps: mirrored, they are flipped horizontally.
     */
    public void setMirror(boolean mirror) {
        synchronized (lock) {
            this.mirror = mirror;
        }
    }

    /**
     * Limits the rendered frame rate; with no GL renderer here every frame is still reported.
     */
    public void setFpsReduction(float fps) {
        synchronized (lock) {
            this.fpsReduction = fps;
        }
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        synchronized (lock) {
            frameListeners.add(new ListenerAndScale(listener, scale));
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        RendererCommon.RendererEvents events;
        List<ListenerAndScale> listeners;
        boolean first;
        boolean resized;
        boolean mirrored;
        synchronized (lock) {
            events = rendererEvents;
            first = !firstFrameRendered;
            firstFrameRendered = true;
            resized = frameWidth != frame.getBuffer().getWidth() || frameHeight != frame.getBuffer().getHeight()
                    || frameRotation != frame.getRotation();
            frameWidth = frame.getBuffer().getWidth();
            frameHeight = frame.getBuffer().getHeight();
            frameRotation = frame.getRotation();
            listeners = new ArrayList<>(frameListeners);
            mirrored = mirror;
            frameListeners.clear();
        }
        if (first) {
            onFirstFrameRendered();
        }
        if (events != null) {
            if (first) {
                events.onFirstFrameRendered();
            }
            if (resized) {
                events.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
            }
        }
        for (ListenerAndScale item : listeners) {
            item.listener.onFrame(toBitmap(frame, item.scale, mirrored));
        }
    }

    /**
     * The vendor build's hook for subclasses: called once, on the first frame after init.
     */
    protected void onFirstFrameRendered() {
    }

    private static Bitmap toBitmap(VideoFrame frame, float scale, boolean mirrored) {
        VideoFrame.I420Buffer i420 = frame.getBuffer().toI420();
        try {
            int width = i420.getWidth();
            int height = i420.getHeight();
            ByteBuffer y = i420.getDataY();
            ByteBuffer u = i420.getDataU();
            ByteBuffer v = i420.getDataV();
            int[] argb = new int[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    int yy = (y.get(row * i420.getStrideY() + col) & 0xff) - 16;
                    int uu = (u.get(row / 2 * i420.getStrideU() + col / 2) & 0xff) - 128;
                    int vv = (v.get(row / 2 * i420.getStrideV() + col / 2) & 0xff) - 128;
                    int r = clamp((298 * yy + 409 * vv + 128) >> 8);
                    int g = clamp((298 * yy - 100 * uu - 208 * vv + 128) >> 8);
                    int b = clamp((298 * yy + 516 * uu + 128) >> 8);
                    argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            matrix.postRotate(frame.getRotation());
            matrix.postScale(mirrored ? -scale : scale, scale);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } finally {
            i420.release();
        }
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
