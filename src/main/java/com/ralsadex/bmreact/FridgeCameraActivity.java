/*
 * Shows a camera preview, takes one photo and returns the saved file path to the caller as extra
 * "pic" with RESULT_OK. loadData asks for camera permission and closes the page if it is denied.
 * onResume makes sure a CameraSource exists and starts the preview, and onPause stops the preview
 * view. The shutter disables itself and captures, and the picture callback saves the image off the
 * main thread. Success finishes the page, while failure restarts the preview and enables the
 * shutter again.
 */
package com.ralsadex.bmreact;

import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.hardware.Camera;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import io.reactivex.functions.Consumer;

import camera.CameraUtils;

import camera2.CameraSource;

import com.luck.picture.lib.databinding.FridgeCameraBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmpermission.PermissionRequester;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;


import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FridgeCameraActivity extends BaseDataBindingActivity<FridgeCameraBinding> {

    private final static String TAG = "<TclCamera>FridgeCamera";

    /**
     * Holds the flash state; each tap on the flash button flips it and sets the matching label.
     */
    private boolean isTorchOn = false;
    /**
     * Set to null when the preview fails to start, which turns capture and flash into no-ops until
     * the next onResume creates a new one.
     */
    private CameraSource mCameraManager;

    /**
     * Saving runs on Schedulers.io() and the result on the main thread. It is disposed at
     * ON_DESTROY, so no result is set after destroy.
     */
    private final Camera.PictureCallback mPictureCallback = (data, camera) -> CameraUtils.saveImageRx(data, FridgeCameraActivity.this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .as(this.bindLifecycle()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    Log.d(TAG, "photo path =" + s);
                    Intent intent = new Intent();
                    intent.putExtra("pic", s);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, throwable -> {
                // Restarting the preview and enabling the shutter again lets the user retry after
                // a failed save.
                Log.d(TAG, "save photo fail:" + throwable.getMessage());
                binding.cameraPreview.stopPreview();
                startPreview();
                binding.controller.ivPhoto.setEnabled(true);
            });

    @Override
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        // Ties the save subscription to ON_DESTROY, the scope the picture callback relies on.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected int getLayoutId() {
        return com.luck.picture.lib.R.layout.fridge_camera_activity;
    }

    @Override
    protected void initBinding() {
        binding.controller.ivPhoto.setOnClickListener(v -> {
            takePhoto();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.controller.ivFlash.setOnClickListener(v -> {
            updateFlashState();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener(){
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initViewModel() {
        // Creates the camera source early; createCamera in onResume builds one only while the
        // field is null.
        showSuccess();
        mCameraManager = new CameraSource(this);
    }

    @Override
    protected void loadData() {
        doCheckPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCameraManager != null) {
            mCameraManager.stopPreviewSafely();
        }
    }



    /**
     * 检查权限
     */
    private void doCheckPermission() {
        // The grant callback does nothing itself, since the preview is started from onResume; a
        // denial closes the page.
        PermissionRequester.requestCameraWithDeny(this, () -> {
            return null;
        }, () -> {
            finish();
            return null;
        });
    }

    private void createCamera() {
        Log.d(TAG, "createCamera");
        if (mCameraManager == null) {
            mCameraManager = new CameraSource(FridgeCameraActivity.this);
        }
    }

    private void startPreview() {
        // Without camera permission the preview is not started and the camera source is kept as it
        // is.
        if (!PermissionRequester.hasCameraPermission(this)) {
            Log.d(TAG, "no permissions, return");
            return;
        }
        if (mCameraManager != null) {
            try {
                // 加载预览
                binding.cameraPreview.startPreview(mCameraManager);
            } catch (final IOException e) {
                Log.d(TAG, "start preview fail:" + e.getMessage());
                // Releases the camera and clears the field so that onResume can build a new
                // source.
                mCameraManager.stopPreviewSafely();
                mCameraManager = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        createCamera();
        startPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the preview view stops here; the camera source is kept for the next onResume.
        binding.cameraPreview.stopPreview();
    }


    private void takePhoto() {
        if (mCameraManager != null) {
            // Disabled to block a second capture; it is re-enabled only when saving fails, as
            // success finishes the page.
            binding.controller.ivPhoto.setEnabled(false);
            mCameraManager.takePicture(null, null, mPictureCallback);
        }
    }

    private void updateFlashState() {
        // The label and state flip even when there is no camera source; in that case only the
        // flash call is skipped.
        isTorchOn = !isTorchOn;
        if (isTorchOn) {
            binding.controller.tvTorch.setText("关灯");
        } else {
            binding.controller.tvTorch.setText("开灯");
        }

        if (mCameraManager != null) {
            mCameraManager.setFlashOn(isTorchOn);
        }
    }
}
