package com.ralsadex.bmcomm.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * Opens the back camera, shows its preview on a surface, and hands single preview frames to the
 * decoder. The framing rectangle is the part of the screen a code is looked for in.
 */
public final class CameraManager {

    private final CameraConfigurationManager configManager;
    private final PreviewCallback previewCallback;
    private Camera camera;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private boolean initialized;
    private boolean previewing;
    private int requestedFramingRectWidth;
    private int requestedFramingRectHeight;

    public CameraManager(Context context) {
        this.configManager = new CameraConfigurationManager(context);
        this.previewCallback = new PreviewCallback(configManager);
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        Camera theCamera = camera;
        if (theCamera == null) {
            theCamera = openBackCamera();
            if (theCamera == null) {
                throw new IOException("Camera.open() failed to return object from driver");
            }
            camera = theCamera;
        }
        if (!initialized) {
            initialized = true;
            configManager.initFromCameraParameters(theCamera);
            if (requestedFramingRectWidth > 0 && requestedFramingRectHeight > 0) {
                setManualFramingRect(requestedFramingRectWidth, requestedFramingRectHeight);
                requestedFramingRectWidth = 0;
                requestedFramingRectHeight = 0;
            }
        }
        try {
            configManager.setDesiredCameraParameters(theCamera);
        } catch (RuntimeException re) {
            // Some drivers reject a parameter: go on with the camera's own settings.
        }
        theCamera.setPreviewDisplay(holder);
    }

    private static Camera openBackCamera() {
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            return null;
        }
        int index = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                index = i;
                break;
            }
        }
        return Camera.open(index);
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            framingRect = null;
            framingRectInPreview = null;
        }
        previewing = false;
    }

    public synchronized void startPreview() {
        Camera theCamera = camera;
        if (theCamera != null && !previewing) {
            theCamera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    public synchronized void setTorch(boolean newSetting) {
        Camera theCamera = camera;
        if (theCamera != null && newSetting != configManager.getTorchState(theCamera)) {
            configManager.setTorch(theCamera, newSetting);
        }
    }

    /**
     * Asks for one preview frame; it arrives at the handler as message.what = message,
     * arg1/arg2 = frame width/height, obj = the YUV bytes.
     */
    public synchronized void requestPreviewFrame(Handler handler, int message) {
        Camera theCamera = camera;
        if (theCamera != null && previewing) {
            previewCallback.setHandler(handler, message);
            theCamera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * The rectangle, in screen pixels, that a code is looked for in. Null before the camera is open.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            if (camera == null) {
                return null;
            }
            Point screen = configManager.getScreenResolution();
            if (screen == null) {
                return null;
            }
            int width = Math.min(screen.x, screen.y) * 5 / 8;
            int left = (screen.x - width) / 2;
            int top = (screen.y - width) / 2;
            framingRect = new Rect(left, top, left + width, top + width);
        }
        return framingRect;
    }

    /**
     * The framing rectangle in the coordinates of a preview frame (landscape sensor frames, portrait
     * screen: x and y swap).
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            Point preview = configManager.getBestPreviewSize();
            Point screen = configManager.getScreenResolution();
            if (frame == null || preview == null || screen == null) {
                return null;
            }
            boolean portrait = screen.x < screen.y;
            Rect rect;
            if (portrait) {
                // Frames are rotated to portrait before decoding, so they are preview.y wide.
                rect = new Rect(frame.left * preview.y / screen.x, frame.top * preview.x / screen.y,
                        frame.right * preview.y / screen.x, frame.bottom * preview.x / screen.y);
            } else {
                rect = new Rect(frame.left * preview.x / screen.x, frame.top * preview.y / screen.y,
                        frame.right * preview.x / screen.x, frame.bottom * preview.y / screen.y);
            }
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    /**
     * Sets the framing rectangle to the given size, centred on the screen and cut to it. Before the
     * camera is open the size is kept and applied when it opens.
     */
    public synchronized void setManualFramingRect(int width, int height) {
        if (initialized) {
            Point screen = configManager.getScreenResolution();
            if (width > screen.x) {
                width = screen.x;
            }
            if (height > screen.y) {
                height = screen.y;
            }
            int left = (screen.x - width) / 2;
            int top = (screen.y - height) / 2;
            framingRect = new Rect(left, top, left + width, top + height);
            framingRectInPreview = null;
        } else {
            requestedFramingRectWidth = width;
            requestedFramingRectHeight = height;
        }
    }

    /**
     * A luminance source over the framing rectangle of a (portrait-rotated) frame.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (rect == null || rect.right > width || rect.bottom > height || rect.isEmpty()) {
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }
        return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top,
                rect.width(), rect.height(), false);
    }

    public CameraConfigurationManager getConfigManager() {
        return configManager;
    }

    boolean isPortrait() {
        Point screen = configManager.getScreenResolution();
        return screen != null && screen.x < screen.y;
    }
}
