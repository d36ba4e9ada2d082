/*
 * Gives the camera a preview size, focus mode and torch state fitted to the screen.
 * initFromCameraParameters must run first: it records the display size and picks the preview size.
 * setDesiredCameraParameters then applies that size, and the getters hand it to the camera manager
 * and the preview callback. Torch reads and writes go straight to the camera's parameters; nothing
 * about the torch is kept here.
 */
package com.ralsadex.bmcomm.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

/**
 * Reads the screen size and the camera's preview sizes, picks the preview size closest to the
 * screen's shape, and sets it, the focus mode and the torch on the camera.
 */
public final class CameraConfigurationManager {

    private final Context context;
    private Point screenResolution;
    /**
     * Kept in the order the camera lists it (width, height), not turned to the screen's
     * orientation.
     */
    private Point bestPreviewSize;

    CameraConfigurationManager(Context context) {
        this.context = context;
    }

    void initFromCameraParameters(Camera camera) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenResolution = size;
        bestPreviewSize = findBestPreviewSize(camera.getParameters(), size);
    }

    void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // Skipped while initFromCameraParameters has not run or gave a degenerate size, leaving
        // the camera's own preview size.
        if (bestPreviewSize != null && bestPreviewSize.x > 0 && bestPreviewSize.y > 0) {
            parameters.setPreviewSize(bestPreviewSize.x, bestPreviewSize.y);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null) {
            // Continuous picture focus is preferred, then auto; with neither, the driver's current
            // focus mode stays.
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
        // A driver that rejects a value throws a RuntimeException here.
        camera.setParameters(parameters);
        // The preview is drawn in portrait, the sensor delivers landscape frames.
        camera.setDisplayOrientation(90);
    }

    /**
     * The preview size chosen for the camera, in the sensor's landscape orientation.
     */
    public Point getBestPreviewSize() {
        return bestPreviewSize;
    }

    public Point getScreenResolution() {
        return screenResolution;
    }

    boolean getTorchState(Camera camera) {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        String flashMode = parameters == null ? null : parameters.getFlashMode();
        // Flash mode on counts as lit, like torch; any other mode, or no reading, counts as off.
        return Camera.Parameters.FLASH_MODE_ON.equals(flashMode) || Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode);
    }

    void setTorch(Camera camera, boolean newSetting) {
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = newSetting ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // An unsupported mode changes nothing and is not reported.
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        // With no list of sizes, falls back to the current preview size, or else to the screen
        // with its sides swapped (1080x1920 gives 1920x1080).
        if (sizes == null || sizes.isEmpty()) {
            Camera.Size current = parameters.getPreviewSize();
            return current == null ? new Point(screen.y, screen.x) : new Point(current.width, current.height);
        }
        // The sensor is landscape: compare with the screen turned on its side.
        int longSide = Math.max(screen.x, screen.y);
        int shortSide = Math.min(screen.x, screen.y);
        double screenRatio = (double) longSide / shortSide;
        Camera.Size best = null;
        double bestDiff = Double.MAX_VALUE;
        for (Camera.Size s : sizes) {
            // Sizes under 480x320 pixels in area are skipped; if that leaves none, the first
            // listed size is used.
            if (s.width * s.height < 480 * 320) {
                continue;
            }
            int w = Math.max(s.width, s.height);
            int h = Math.min(s.width, s.height);
            if (w == longSide && h == shortSide) {
                return new Point(s.width, s.height);
            }
            double diff = Math.abs((double) w / h - screenRatio);
            // A candidate wins when its ratio is more than 0.01 closer, or within 0.01 and larger
            // in area. A 1080x1920 screen gives 1.778: 1280x720 (diff 0) beats 1440x1080 (diff
            // 0.444), and 1920x1080 would return at once as an exact match.
            if (best == null || diff < bestDiff - 0.01
                    || (Math.abs(diff - bestDiff) <= 0.01 && s.width * s.height > best.width * best.height)) {
                best = s;
                bestDiff = diff;
            }
        }
        if (best == null) {
            best = sizes.get(0);
        }
        return new Point(best.width, best.height);
    }
}
