/*
 * Bridges React Native calls to native photo and address pickers. callCamera opens the fridge
 * camera screen with request code 121, and callAlbum opens the image picker with request code 20
 * once the album permission is granted. The host must forward results to onActivityResult, which
 * turns the returned picture into a file path and uploads it. The pending promise in mPromise is
 * resolved with the uploaded image URL or rejected on failure. pickLocation is separate: it shows
 * an address dialog and resolves its own promise with a JSON location string.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmnetwork.api.MainApi;
import com.ralsadex.bmnetwork.api.iot.FvIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmreact.FridgeCameraActivity;
import com.ralsadex.bmreact.device.rnpackage.fridgeCamera.CameraUploadBean;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.liblocation.view.IotLocationSelectDialogFragment;
import com.ralsadex.liblog.TLog;

import app.log.DataUtils2;

import java.io.File;
import java.util.EnumSet;
import java.util.List;

import network.callback.BaseObserver;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import picture.picker.PictureSelectHelper;

import camera.CameraUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 智能冰箱拍照
 */
public class FridgeCameraManager {
    private static final String TAG = "FridgeCameraManager";
    private final ReactApplicationContext mReactApplicationContext;
    private final Device mDevice;
    /**
     * Request code for the fridge camera screen. The album flow uses 20, passed to the picker
     * helper and matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 121;
    /**
     * Pending promise for the current camera or album flow. Every settle path clears it, so a
     * promise is settled at most once; a later callAlbum or callCamera replaces it.
     */
    private Promise mPromise;
    /**
     * Becomes true once a picker is launched and is not reset in the code shown, so after the
     * first launch every later result passes the gate in onActivityResult.
     */
    private boolean isActive;

    public FridgeCameraManager(ReactApplicationContext mReactApplicationContext, Device mDevice) {
        this.mReactApplicationContext = mReactApplicationContext;
        this.mDevice = mDevice;
        isActive = false;
    }

    /**
     * Returns null when there is no context or no foreground activity; every caller checks for
     * null before starting UI.
     */
    private Activity getActivity() {
        if (mReactApplicationContext != null) {
            return mReactApplicationContext.getCurrentActivity();
        }
        return null;
    }

    /**
     * Clears the promise after rejecting so that later result or upload callbacks cannot settle it
     * again; does nothing when it is already settled.
     */
    private void rejectToRn(Throwable throwable) {
        if (mPromise != null) {
            mPromise.reject(throwable);
            mPromise = null;
        }
    }

    /**
     * 上传图片
     */
    private void upload(String filePath) {
        // A missing device or file returns after only a log line, and the pending promise stays
        // unsettled.
        if (mDevice == null) {
            Log.d(TAG, "device is null, return");
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            Log.d(TAG, "file not exit. return");
            return;
        }
        // The image goes as a multipart part named "file" with its own file name; the device id
        // and product key travel as separate plain-text parts.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        //requestparts
        RequestBody deviceId = RequestBody.create(
                MediaType.parse("text/plain"), mDevice.deviceId);
        RequestBody productKey = RequestBody.create(
                MediaType.parse("text/plain"), mDevice.productKey);
        // The response is unwrapped to its data list, the shared schedulers are applied, and the
        // observer runs on the main thread so it can touch the promise.
        FvIotApi.getService(ReactService.class).uploadFile(productKey, deviceId, body)
                .map(ApiResponse2::getData)
                .compose(MainApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CameraUploadBean>>() {
                    @Override
                    public void onSuccess(List<CameraUploadBean> bean) {
                        // Only the first returned entry is used. The URL is the prefix joined
                        // directly to the file id, so prefix "p/" and id "abc" give "p/abc".
                        if (DataUtils2.isNotEmpty(bean)) {
                            CameraUploadBean cameraUploadBean = bean.get(0);
                            String imgUrl = cameraUploadBean.getUrlPrefix() + cameraUploadBean.getFileId();
                            Log.d(TAG, "img url =" + imgUrl);
                            if (mPromise != null) {
                                mPromise.resolve(imgUrl);
                                mPromise = null;
                            }
                        } else {
                            // A null or empty result list is rejected with a Throwable that has no
                            // message.
                            rejectToRn(new Throwable());
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.d(TAG, "upload fail =" + throwable.getMessage());
                        rejectToRn(throwable);
                    }
                });
    }

    /**
     * 从相册选择
     */
    public void callAlbum(Promise promise) {
        TLog.d(TAG, "callAlbum");
        Activity activity = getActivity();
        if (activity == null) {
            promise.reject(new Throwable("activity is null"));
            return;
        }
        // The promise is stored only once an activity exists. With no activity the call returns
        // and the promise is rejected.
        mPromise = promise;
        // The picker starts inside the permission callback, so isActive changes only when that
        // callback runs. A denied permission rejects the promise.
        PermissionRequester.requestAlbumGroup(activity, () -> {
            // The picker accepts only JPEG, PNG and WEBP; its request code 20 is the one the album
            // branch of onActivityResult matches.
            PictureSelectHelper.startMatisseWithMimeType(activity, false,
                    EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.WEBP), 1, 20);
            isActive = true;
            return null;
        }, () -> {
            rejectToRn(new Throwable("permission deny"));
            return null;
        }, () -> {
            rejectToRn(new Throwable("permission noNeverDeny"));
            return null;
        }, false);
    }

    /**
     * 拍照
     */
    public void callCamera(Promise promise) {
        TLog.d(TAG, "callCamera");
        // Unlike callAlbum, the promise is stored before the activity check. With no activity it
        // is rejected.
        mPromise = promise;
        Activity activity = getActivity();
        if (activity == null) {
            rejectToRn(new Throwable("activity is null"));
            return;
        }
        // The captured picture comes back through onActivityResult with REQUEST_CODE, as a path in
        // the "pic" extra.
        goFridgeCamera(activity, REQUEST_CODE);
        isActive = true;
    }

    /**
     * Any request code can be passed in, but onActivityResult handles only 121 and 20.
     */
    public void goFridgeCamera(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FridgeCameraActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * resultCode is not checked. A null data intent, as a cancelled screen commonly returns, ends
     * handling; for the camera screen or the album picker the promise is rejected.
     */
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results that arrive before any picker was launched from here are ignored, so results
        // meant for other screens do not touch the promise.
        if (!isActive) {
            TLog.d(TAG, "is not active, return");
            return;
        }
        TLog.d(TAG, "onActivityResult");
        Activity activity = getActivity();
        if (activity == null) {
            TLog.w(TAG, "context is null, return");
            return;
        }
        if (data == null) {
            TLog.w(TAG, "data is null, return");
            // Other request codes return without rejecting, since they do not belong to a flow
            // started here.
            if (requestCode == REQUEST_CODE || requestCode == 20) {
                rejectToRn(new Throwable("data is null"));
            }
            return;
        }
        String picturePath = null;
        if (requestCode == REQUEST_CODE) {
            picturePath = data.getStringExtra("pic");
        } else if (requestCode == 20) {
            // For the album, the first selected Uri is turned into a file path and compressed, and
            // the path of the compressed copy is what gets uploaded.
            CameraUtils.initSaveDir(activity);
            String imageFilePath = PictureSelectHelper.getFilePathFromUri(activity,
                    Matisse.obtainResult(data).get(0));
            picturePath = PictureSelectHelper.getFilePathFromUri(activity, CameraUtils.compressImageFile(imageFilePath));
        }
        TLog.d(TAG, "picturePath path =" + picturePath);
        // An empty path returns without uploading or rejecting, so the promise stays pending.
        if (!TextUtils.isEmpty(picturePath)) {
            upload(picturePath);
        }
    }

    /**
     * 选择地址
     */
    public void pickLocation(Promise promise) {
        // The dialog needs the support fragment manager. With no activity the promise is rejected;
        // with one that is not an AppCompatActivity, nothing is shown and it is never settled.
        Activity activity = getActivity();
        if (activity == null) {
            promise.reject(new Throwable("activity is null"));
            return;
        }
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            IotLocationSelectDialogFragment locationSelect = IotLocationSelectDialogFragment.newInstance();
            locationSelect.setAddressSelectListener(new IotLocationSelectDialogFragment.AddressSelectListener() {
                /**
                 * 地址本选择
                 * @param provinceAddress 省
                 * @param cityAddress 市
                 * @param regionAddress 县
                 * @param townAddress 镇
                 */
                @Override
                public void addressSelected(Address provinceAddress, Address cityAddress, Address regionAddress, Address townAddress) {
                    // Builds a space-separated "province city region" string and drops the
                    // province when its name is empty, so province "" with city "A" and region "B"
                    // gives "A B". The town is not used.
                    String address;
                    if (TextUtils.isEmpty(provinceAddress.getProvinceName())) {
                        address = cityAddress.getCityName() + " " + regionAddress.getRegionName();
                    } else {
                        address = provinceAddress.getProvinceName() + " "
                                + cityAddress.getCityName() + " " + regionAddress.getRegionName();
                    }
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("location", address);
                        // Resolves with a JSON object such as {"location":"A B"}; a JSON error is
                        // only logged and leaves the promise unsettled.
                        promise.resolve(jsonObject.toString());
                        Log.d(TAG, "rn text =" + jsonObject.toString());
                    } catch (JSONException exception) {
                        Log.d(TAG, "json error =" + exception.getMessage());
                    }
                }

                /**
                 * 当前地址选择
                 * @param addressBean 当前位置信息
                 */
                @Override
                public void currentLocationSelected(AddressBean addressBean) {
                    // The current-location text is passed on as is, with no province or city
                    // assembly.
                    String address = addressBean.getAddressText();
                    Log.d(TAG, "address =" + address);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("location", address);
                        promise.resolve(jsonObject.toString());
                        Log.d(TAG, "rn text =" + jsonObject.toString());
                    } catch (JSONException exception) {
                        Log.d(TAG, "json error =" + exception.getMessage());
                    }
                }
            });
            locationSelect.show(appCompatActivity.getSupportFragmentManager(), "location");
        }
    }

    /**
     * Drops the pending promise without settling it, so later upload or result callbacks find
     * nothing to resolve.
     */
    public void release() {
        mPromise = null;
    }
}
