/*
 * Drives the legacy android.hardware.Camera API. start opens a camera and binds it to a
 * SurfaceHolder, and stop releases the camera and clears the frame buffers. Opening picks a camera
 * by facing, chooses the supported preview size nearest 1920x1080 (paired with a picture size of
 * matching aspect ratio when one exists), and chooses a frame-rate range near 30 fps. It then
 * applies NV21 format, display-based rotation and continuous focus in one parameter update. Four
 * preview buffers are queued for a callback that ignores frames. Flash and capture act only while
 * a camera is open, and the camera field is guarded by synchronized methods on this instance.
 */
package camera2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

/**
 * 相机
 */
public class CameraSource {
    protected Activity activity;
    private Camera camera;
    /**
     * Facing searched first by createCamera, which falls back to a front camera and then to id 0
     * when none matches.
     */
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK; // 摄像头方向
    /**
     * Holds the rotation computed for captured pictures, which for a front camera differs from the
     * mirrored angle given to setDisplayOrientation.
     */
    private int displayOrientation; // 角度
    /**
     * Null until createCamera first succeeds, and not reset by stop, so it keeps the last size
     * used.
     */
    private PreviewSize previewSize; // 预览画面size
    /**
     * Taken only by stopPreviewSafely, on top of the instance monitor that stop already holds.
     */
    private final Object cameraLock = new Object();
    private SurfaceTexture surfaceTexture;
    /**
     * Maps each queued callback array by reference to the ByteBuffer wrapping it. Entries are
     * added by createPreviewBuffer and dropped all at once in stop.
     */
    private final IdentityHashMap<byte[], ByteBuffer> frameBuffers = new IdentityHashMap<>(); // 预览画面的缓冲区数据

    public CameraSource(Activity activity) {
        this.activity = activity;
    }

    // 开始采集
    @RequiresPermission(Manifest.permission.CAMERA)
    public synchronized CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        // A second start while a camera is open returns at once and does not rebind to the new
        // holder.
        if (camera != null) {
            Log.d("<TclCamera>CameraCore", "camera is not null,return");
            return this;
        }
        // If createCamera throws, the field stays null and the IOException reaches the caller.
        camera = createCamera();
        // The preview surface is attached before startPreview, which needs a display or texture to
        // render into.
        camera.setPreviewDisplay(surfaceHolder);
        camera.startPreview();
        return this;
    }


    /**
     * Closes the camera and stops sending frames.
     */
    public synchronized void stop() {
        // Calling stop when nothing is open only clears the buffer map.
        if (camera != null) {
            // 停止预览和回调
            camera.stopPreview();
            // The buffer callback is detached before release so no frame is delivered while the
            // camera is being torn down.
            camera.setPreviewCallbackWithBuffer(null);

            // Failures while clearing the preview targets are logged but not rethrown, so release
            // below still runs.
            try {
                camera.setPreviewTexture(null);
                surfaceTexture = null;
                camera.setPreviewDisplay(null);
            } catch (Exception e) {
                Log.e("<TclCamera>CameraCore","Failed to clear camera preview: " + e);
            }

            // 释放摄像头资源
            camera.release();
            // Clearing the field lets a later start open the camera again.
            camera = null;
        }

        // 释放数据缓存
        frameBuffers.clear();
    }


    @SuppressLint("InlinedApi")
    private Camera createCamera() throws IOException {
        // Example: with a back camera at id 0 the result is 0; with only a front camera at id 1
        // the search returns -1, and the loop below stops at 1.
        int requestedCameraId = getIdForRequestedCamera(cameraFacing);
        if (requestedCameraId == -1) {
            // 未找到所需摄像头时，退而使用前置摄像头，再不行则用第0个
            int numberOfCameras = Camera.getNumberOfCameras();
            for (requestedCameraId = 0; requestedCameraId < numberOfCameras; requestedCameraId++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(requestedCameraId, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    break;
                }
            }
            // The loop reaching numberOfCameras means no front camera exists either, so id 0 is
            // used.
            if (requestedCameraId == numberOfCameras) {
                Log.i("<TclCamera>CameraCore", "No camera facing 0; returning camera #0");
                requestedCameraId = 0;
            }
        }
        Camera camera = Camera.open(requestedCameraId);

        // Target size only; it is replaced by the nearest supported preview size below.
        int previewWidth = 1920;
        int previewHeight = 1080;

        // Null only when the camera reports no preview sizes at all, which is turned into an
        // IOException.
        SizePair sizePair = findClosestSizePair(camera, previewWidth, previewHeight);
        if (sizePair == null) {
            String msg = "Could not find suitable preview size.";
            Log.d("<TclCamera>CameraCore", msg);
            throw new IOException(msg);
        }
        previewSize = sizePair.previewSize;
        previewWidth = previewSize.getWidth();
        previewHeight = previewSize.getHeight();
        Log.v("<TclCamera>CameraCore", "Camera preview size: " + previewSize);

        // Given to selectFpsRange, which scales it to 30000 to match the camera's ranges in
        // thousandths of a frame per second.
        int minFps = 30;

        int[] previewFpsRange = selectFpsRange(camera, minFps);
        if (previewFpsRange == null) {
            throw new IOException("Could not find suitable preview frames per second range.");
        }

        Camera.Parameters parameters = camera.getParameters();

        // Set only when a same-aspect picture size was found; otherwise the camera keeps its
        // current picture size.
        PreviewSize pictureSize = sizePair.pictureSize;
        if (pictureSize != null) {
            Log.v("<TclCamera>CameraCore", "Camera picture size: " + pictureSize);
            parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
        }

        parameters.setPreviewSize(previewWidth, previewHeight);
        parameters.setPreviewFpsRange(
                previewFpsRange[Camera.Parameters.PREVIEW_FPS_MIN_INDEX],
                previewFpsRange[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
        // NV21 must match the bits per pixel that createPreviewBuffer uses to size the queued
        // arrays.
        parameters.setPreviewFormat(ImageFormat.NV21);

        // Runs before setParameters because it writes the picture rotation into these same
        // parameters.
        configureOrientation(camera, parameters, requestedCameraId);

        // 自动对焦
        if (parameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        } else {
            Log.i("<TclCamera>CameraCore", "Camera auto focus is not supported on this device.");
        }

        camera.setParameters(parameters);
        camera.setPreviewCallbackWithBuffer(new PreviewFrameCallback());

        // Four buffers are queued for setPreviewCallbackWithBuffer, and each one is recorded in
        // frameBuffers.
        camera.addCallbackBuffer(createPreviewBuffer(previewSize));
        camera.addCallbackBuffer(createPreviewBuffer(previewSize));
        camera.addCallbackBuffer(createPreviewBuffer(previewSize));
        camera.addCallbackBuffer(createPreviewBuffer(previewSize));

        return camera;
    }

    @SuppressLint("InlinedApi")
    private byte[] createPreviewBuffer(PreviewSize previewSize) {
        // Example: 1920x1080 in NV21 at 12 bits per pixel gives 24,883,200 bits, which is
        // 3,110,400 bytes, plus one byte, so 3,110,401. The long product keeps large sizes from
        // overflowing int before the division.
        int bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
        long sizeInBits = (long) previewSize.getHeight() * previewSize.getWidth() * bitsPerPixel;
        int bufferSize = (int) Math.ceil(sizeInBits / 8.0) + 1;

        byte[] byteArray = new byte[bufferSize];
        ByteBuffer buffer = ByteBuffer.wrap(byteArray);
        // Confirms the wrapper is backed by this exact array, so the stored pair refers to the
        // same memory.
        if (!buffer.hasArray() || buffer.array() != byteArray) {
            throw new IllegalStateException("Failed to create valid buffer for camera source.");
        }
        frameBuffers.put(byteArray, buffer);
        return byteArray;
    }

    /**
     * Returns the first candidate, in the given order, that appears in the supported list. It
     * returns null when the list is null or nothing matches; for example, turning flash on tries
     * torch before on.
     */
    private static String chooseSupportedValue(String paramName, Collection<String> supportedParams, String... candidateValues) {
        Log.i(
                "<TclCamera>CameraCore",
                "Requesting "
                        + paramName + " value from among: "
                        + Arrays.toString(candidateValues));
        Log.i("<TclCamera>CameraCore", "Supported " + paramName + " values: " + supportedParams);
        if (supportedParams != null) {
            for (String candidate : candidateValues) {
                if (supportedParams.contains(candidate)) {
                    Log.i("<TclCamera>CameraCore", "Can set " + paramName + " to: " + candidate);
                    return candidate;
                }
            }
        }
        Log.i("<TclCamera>CameraCore", "No supported values match");
        return null;
    }

    /**
     * Pairs each preview size with the first picture size whose width-to-height ratio differs by
     * less than 0.01; for example, 1920x1080 pairs with 3840x2160, since both ratios are about
     * 1.778. If no preview size gets a pair, every preview size is returned with a null picture
     * size.
     */
    public static List<SizePair> getSupportedSizePairs(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        List<SizePair> validPreviewSizes = new ArrayList<>();
        for (Camera.Size previewSize : supportedPreviewSizes) {
            float previewAspectRatio = (float) previewSize.width / (float) previewSize.height;

            for (Camera.Size pictureSize : supportedPictureSizes) {
                float pictureAspectRatio = (float) pictureSize.width / (float) pictureSize.height;
                if (Math.abs(previewAspectRatio - pictureAspectRatio) < ASPECT_RATIO_TOLERANCE) {
                    validPreviewSizes.add(new SizePair(previewSize, pictureSize));
                    break;
                }
            }
        }
        if (validPreviewSizes.size() == 0) {
            Log.w("<TclCamera>CameraCore", "No preview sizes have a corresponding same-aspect-ratio picture size");
            for (Camera.Size previewSize : supportedPreviewSizes) {
                validPreviewSizes.add(new SizePair(previewSize, null));
            }
        }
        return validPreviewSizes;
    }

    /**
     * Returns the lowest camera id with the requested facing, or -1 if none has it.
     */
    private static int getIdForRequestedCamera(int facing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == facing) {
                return i;
            }
        }
        return -1;
    }


    /**
     * A range replaces the current choice only when its maximum is at least as close to the target
     * and its minimum is no higher. Example: for 30000, both [30000,30000] and [15000,30000] have
     * distance 0, and [15000,30000] ends up chosen in either order. Returns null only when the
     * camera lists no ranges.
     */
    private static int[] selectFpsRange(Camera camera, float desiredPreviewFps) {
        int desiredPreviewFpsScaled = (int) (desiredPreviewFps * 1000.0f);
        int[] selectedFpsRange = null;
        int minDiff = Integer.MAX_VALUE;
        int minLowerBound = Integer.MAX_VALUE;
        List<int[]> previewFpsRangeList = camera.getParameters().getSupportedPreviewFpsRange();
        for (int[] range : previewFpsRangeList) {
            int deltaMax = Math.abs(desiredPreviewFpsScaled - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            int lowerBound = range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX];
            if (deltaMax <= minDiff
                    && lowerBound <= minLowerBound) {
                selectedFpsRange = range;
                minDiff = deltaMax;
                minLowerBound = lowerBound;
            }
        }
        return selectedFpsRange;
    }

    /**
     * Scores each preview size by the sum of its width and height differences from the target, and
     * the first size with the lowest score wins. Example: for 1920x1080, a 1920x1088 size scores 8
     * and beats 1280x720, which scores 1000.
     */
    public static SizePair findClosestSizePair(Camera camera, int desiredWidth, int desiredHeight) {
        SizePair selectedPair = null;
        int minDiff = Integer.MAX_VALUE;
        for (SizePair sizePair : getSupportedSizePairs(camera)) {
            PreviewSize size = sizePair.previewSize;
            int diff = Math.abs(size.getWidth() - desiredWidth) + Math.abs(size.getHeight() - desiredHeight);
            if (diff < minDiff) {
                selectedPair = sizePair;
                minDiff = diff;
            }
        }
        return selectedPair;
    }


    /**
     * Receives each filled buffer and deliberately leaves the frame untouched.
     */
    private class PreviewFrameCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // 预览帧数据不做处理
        }
    }

    /**
     * Absolute limit on the difference between two width-to-height ratios for the sizes to count
     * as the same shape.
     */
    private static final float ASPECT_RATIO_TOLERANCE = 0.01f;

    public interface CameraListener {

    }

    /**
     * Pairs a preview size with an optional picture size.
     */
    public static class SizePair {
        /**
         * Always present. pictureSize, by contrast, is null when no same-aspect picture size was
         * found.
         */
        public final PreviewSize previewSize;
        @Nullable
        public final PreviewSize pictureSize;

        /**
         * Copies the platform sizes into immutable PreviewSize values.
         */
        SizePair(Camera.Size previewSize, @Nullable Camera.Size pictureSize) {
            this.previewSize = new PreviewSize(previewSize.width, previewSize.height);
            this.pictureSize = pictureSize != null ? new PreviewSize(pictureSize.width, pictureSize.height) : null;
        }

    }

    /**
     * Converts the display rotation to degrees, and an unknown value is logged and treated as 0.
     * Example: a back camera mounted at 90 on a display at rotation 0 gives (90 - 0 + 360) % 360 =
     * 90 for both angles. A front camera at 270 on a display at 0 gives angle 270 and mirrored
     * display angle 90.
     */
    private void configureOrientation(Camera camera, Camera.Parameters parameters,
                                      int cameraId) {
        int rotation = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                Log.e("<TclCamera>CameraCore", "Bad rotation value: " + rotation);
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int angle;
        int displayAngle;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (cameraInfo.orientation + degrees) % 360;
            displayAngle = (360 - angle) % 360; // compensate the mirror
        } else { // back-facing
            angle = (cameraInfo.orientation - degrees + 360) % 360;
            displayAngle = angle;
        }
        // The unmirrored angle is stored and sent to setRotation, while the preview receives
        // displayAngle.
        this.displayOrientation = angle;
        Log.d("<TclCamera>CameraCore", "Display rotation is: " + rotation);
        Log.d("<TclCamera>CameraCore", "Camera face is: " + cameraInfo.facing);
        Log.d("<TclCamera>CameraCore", "Camera rotation is: " + cameraInfo.orientation);
        Log.d("<TclCamera>CameraCore", "RotationDegrees is: " + displayOrientation);
        camera.setDisplayOrientation(displayAngle);
        parameters.setRotation(displayOrientation);
    }

    /**
     * Returns null before the first successful start.
     */
    public PreviewSize getPreviewSize() {
        return previewSize;
    }

    /**
     * Takes cameraLock and then, through stop, this instance's monitor.
     */
    public void stopPreviewSafely() {
        synchronized (cameraLock) {
            stop();
        }
    }

    /**
     * Does nothing without an open camera. Any exception while reading or applying parameters is
     * printed rather than thrown, and parameters are reapplied even when the mode is already set.
     */
    public synchronized void setFlashOn(boolean turnOn) {
        if (camera == null) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> supportedFlashModes = parameters.getSupportedFlashModes();
            String flashMode;
            if (turnOn) {
                flashMode = chooseSupportedValue("flash mode", supportedFlashModes, Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_ON);
            } else {
                flashMode = chooseSupportedValue("flash mode", supportedFlashModes, Camera.Parameters.FLASH_MODE_OFF);
            }
            if (flashMode != null) {
                if (flashMode.equals(parameters.getFlashMode())) {
                    Log.i("<TclCamera>CameraCore", "Flash mode already set to " + flashMode);
                } else {
                    Log.i("<TclCamera>CameraCore", "Setting flash mode to " + flashMode);
                    parameters.setFlashMode(flashMode);
                }
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Silently skipped when no camera is open.
     */
    public void takePicture(Camera.ShutterCallback shutterCallback, Camera.PictureCallback jpegCallback, Camera.PictureCallback rawCallback) {
        if (camera != null) {
            camera.takePicture(shutterCallback, jpegCallback, rawCallback);
        }
    }

    public void setOnCameraListener(CameraListener cameraListener) {

    }

}
