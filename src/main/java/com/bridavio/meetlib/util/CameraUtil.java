/*
 * Answers whether the device has a usable camera through several independent probes. It can check
 * package-manager features, open and release a device through the legacy android.hardware.Camera
 * API, or list WebRTC Camera1Enumerator device names. No state is kept between calls.
 * getCameraScreen only logs the preview sizes the default camera supports.
 */
package com.bridavio.meetlib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.text.TextUtils;

import java.util.List;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;

public class CameraUtil {
    public static void getCameraScreen() {
        // With no argument this opens the first back-facing camera and returns null when there is
        // none, which skips the logging.
        Camera camera = Camera.open();
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            //获取相机支持的拍摄的照片的宽高尺寸
            params.getSupportedPictureSizes().size();
            //获取相机支持的预览的宽高尺寸
            List<Camera.Size> previewSizeList = params.getSupportedPreviewSizes();
            int PreView = previewSizeList.size();
            for (int i = 0; i < PreView; i++) {
                LogUtils.debugInfo("SupportedPreviewSizes : " + previewSizeList.get(i).width + "x" + previewSizeList.get(i).height);
            }
            // Released so the preview-size probe does not keep the device from later users.
            camera.release();
        }
    }

    /**
     * True if the package manager reports a camera or front-camera feature, or the legacy API
     * counts at least one camera. A null context or package manager gives false.
     */
    public static boolean hasCamera(Context context) {
        boolean hasCamera = false;
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)
                        || pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
                        || Camera.getNumberOfCameras() > 0) {
                    hasCamera = true;
                }
            }
        }
        return hasCamera;
    }

    /**
     * Probes the front camera first (1 is CAMERA_FACING_FRONT) and then the back one. Each probe
     * opens and releases, so this fails while another client holds the camera.
     */
    public static boolean isCameraCanUse() {
        //默认前置
        boolean mIsOK = openCamera(1);
        if (!mIsOK) {
            //后置
            mIsOK = openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
        }
        return mIsOK;
    }

    /**
     * The loop records only the first front-facing name and skips back-facing ones. If no name is
     * front-facing, any listed device still returns true, so the result is true whenever the
     * enumerator lists any device.
     */
    public static boolean isHasCameraName() {
        CameraEnumerator camera1Enumerator = new Camera1Enumerator(true);
        final String[] deviceNames = camera1Enumerator.getDeviceNames();
        String cameraName = null;
        for (String deviceName : deviceNames) {
            if (camera1Enumerator.isFrontFacing(deviceName)) {
                cameraName = deviceName;
                break;
            } else if (camera1Enumerator.isBackFacing(deviceName)) {
                continue;
            }
        }
        try {
            if (!TextUtils.isEmpty(cameraName)) {
                return true;
            } else {
                final String[] deviceNames1 = camera1Enumerator.getDeviceNames();
                if (deviceNames1.length > 0) {
                    camera1Enumerator.getDeviceNames();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }


    /**
     * 判断相机是否可用
     *
     * @param facing CameraInfo.CAMERA_FACING_FRONT or CameraInfo.CAMERA_FACING_BACK
     */
    public static boolean openCamera(int facing) {
        // Maps the facing value to a camera id through the p2plib CameraUtil helper and tries to
        // open it. Any exception counts as unusable.
        boolean canUse = false;
        Camera mCamera = null;
        try {
            mCamera = Camera.open(com.bridavio.p2plib.util.CameraUtil.findCameraId(facing));
            if (mCamera != null) {
                canUse = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A camera that did open is released before returning, so the probe leaves it free for the
        // real capture.
        if (mCamera != null) {
            mCamera.release();
        }
        return canUse;
    }
}
