/*
 * Probes camera hardware with the legacy android.hardware.Camera API and WebRTC's
 * Camera1Enumerator. hasCamera relies on declared system features and the reported camera count.
 * isCameraCanUse goes further and actually opens a front camera, then a back one, through
 * findCameraId and openCamera. isHasCameraName asks the enumerator for device names. A camera
 * opened here by getCameraScreen, or by openCamera when its open succeeds, is released before the
 * method returns, so these checks can run before a capture session needs the device.
 */
package com.bridavio.p2plib.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.text.TextUtils;

import java.util.List;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;

public class CameraUtil {
    //打印相机支持的预览分辨率
    public static void getCameraScreen() {
        // Camera.open() with no id opens the first back-facing camera and returns null on a device
        // without one. The camera must be released afterwards, since only one client can hold it.
        Camera camera = Camera.open();
        if (camera != null) {
            Camera.Parameters params = camera.getParameters();
            int maxNumPictureSizes = params.getSupportedPictureSizes().size();
            List<Camera.Size> sizeList = params.getSupportedPreviewSizes();
            for (int index = 0; index < sizeList.size(); index++) {
                LogUtils.debugInfo("SupportedPreviewSizes : " + sizeList.get(index).width + "x" + sizeList.get(index).height);
            }
            camera.release();
        }
    }

    /**
     * 判断设备是否有摄像头
     *
     * @param context
     * @return
     */
    public static boolean hasCamera(Context context) {
        boolean hasCamera = false;
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Any one of the three tests is enough: the front or any-camera feature flag, or
                // at least one camera counted by the Camera API. A null context or package manager
                // yields false.
                hasCamera = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
                        packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT) ||
                        Camera.getNumberOfCameras() > 0;
            }
        }

        return hasCamera;
    }

    /**
     * 判断摄像头能否打开（是否被其他进程占用）
     */
    public static boolean isCameraCanUse() {
        boolean canUse = true;
        // 优先检测前置
        if (!openCamera(findCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT))) {
            if (!openCamera(findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK))) {
                canUse = false;
            }
        }
        return canUse;
    }

    /**
     * Returns the id of the first camera with the given facing, or -1 when there is none.
     */
    public static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Ids run from 0 to getNumberOfCameras()-1, and the first match wins. With two front
        // cameras at ids 1 and 2, 1 is returned.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    //判断是否存在可用的摄像头名称（优先查找前置摄像头）
    public static boolean isHasCameraName() {
        boolean name = false;

        CameraEnumerator enumerator;
        enumerator = new Camera1Enumerator(true);

        // First, try to find front facing camera
        String deviceName = null;
        // Only a front-facing name is captured, and the loop stops at the first one. Back-facing
        // and other names are passed over.
        for (String deviceNam : enumerator.getDeviceNames()) {
            if(enumerator.isFrontFacing(deviceNam)){
                deviceName=deviceNam;
                break;
            }
            else if(enumerator.isBackFacing(deviceNam)){

            }
        }

        try {
            // Returns true when a front camera name was found, and otherwise when the enumerator
            // lists any device at all. So false only means the device list is empty.
            if (!TextUtils.isEmpty(deviceName)){
                name = true;
            } else {
                if (enumerator.getDeviceNames().length>0){
                    String[] deviceNames = enumerator.getDeviceNames();
                    name = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return name;

    }
    /**
     * Opens the camera with the given id and releases it at once. A null result or any exception
     * counts as unusable, so a camera held by another process yields false.
     */
    public static boolean openCamera(int cameraFront) {
        Camera mCameraDevice = null;
        boolean canUse = true;
        try {
            mCameraDevice = Camera.open(cameraFront);
            if (mCameraDevice == null) {
                canUse = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            canUse = false;
        }
        // Release runs whenever a camera object was obtained, so the probe never keeps the device
        // open.
        if (mCameraDevice != null) {
            mCameraDevice.release();
        }
        return canUse;
    }
}
