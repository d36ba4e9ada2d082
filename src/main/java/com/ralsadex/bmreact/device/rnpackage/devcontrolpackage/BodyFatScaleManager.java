/*
 * Bridges a React Native screen to a Bluetooth body fat scale: getStateInfo routes four string
 * keys to avatar selection, weighing, initial parameters or cancelling a search. Pending promises
 * are kept in mPromiseMap under "headUrl" and "bodyFatScaleWeight", so results that arrive later
 * through onActivityResult, the upload callback or the device-info request can settle the right
 * one. A weighing passes Bluetooth permission, adapter and location checks before the scale SDK
 * search starts. A reading is delivered only when the scale's bound device id matches the id given
 * at construction, and heart-rate progress is also pushed to JavaScript as an onRemoteMessage
 * event.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList;
import com.ralsadex.bmiot_object_model.beans.WeightBean;
import com.ralsadex.bmiot_object_model.bodyfatscale.BodyFatScaleCallback;
import com.ralsadex.bmiot_object_model.bodyfatscale.XRBodyFatScaleSDKManager;
import com.ralsadex.bmiotcommon.utils.DeviceExpandInfoUtils;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmpermission.BluetoothSettingsOpener;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.bean.UploadBean;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.liblocation.utils.LocationUtils2;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.pictureselector.PhotoSelectDialog;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import picture.picker.PictureSelectHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class BodyFatScaleManager {

    private static final String TAG = "JsCommonInterfaceModule -- BodyFatScaleManager";
    /**
     * Keys shared by the map returned to JavaScript and the event payload; IS_NOT_HEART and
     * IS_HEART are the integers transferWeight writes under IS_HEART_RATE, while getInitParams
     * writes a boolean under the same key.
     */
    public static final String ORIGINAL_DATA = "originalData";
    public static final String WEIGHT = "weight";
    public static final String IS_HEART_RATE = "isHeartRate";
    public static final int IS_NOT_HEART = 0;
    public static final String HEART_RATE_VALUE = "heartRateValue";
    public static final String STATUS = "status";
    public static final String MAC = "mac";
    public static final int IS_HEART = 1;


    private ReactApplicationContext mReactApplicationContext;
    private PhotoSelectDialog mSelectPictureDialog;
    /**
     * Holds at most one pending promise per key; a put on an existing key replaces the earlier
     * promise without settling it.
     */
    private final Map<String, Promise> mPromiseMap = new HashMap<>();
    /**
     * Compared case-insensitively with the bound device id in transferWeight, and sent as the only
     * id in every expand-info request.
     */
    private final String mCurrentDeviceId;
    /**
     * Values from the host; getInitParams rejects when this is null and otherwise prefers its
     * originalData and weight over the cached scale reading.
     */
    private final Bundle mInitParams;

    /**
     * Set by the first getStateInfo call; until then onActivityResult returns early, so activity
     * results that arrive before any bridge call are ignored.
     */
    private boolean isActive = false;
    /**
     * Runs the dialog and permission flows on the main looper, whatever thread getStateInfo is
     * called on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Request code for the avatar page opened by the third dialog button; onActivityResult uses it
     * to fall back to that page's headFilePath extra.
     */
    public static final int REQUEST_CODE = 1;
    Bundle mBundle;

    UserInfoViewModel mUserInfoViewModel;

    public BodyFatScaleManager(ReactApplicationContext reactApplicationContext, String mCurrentDeviceId, Bundle initParams) {
        this.mCurrentDeviceId = mCurrentDeviceId;
        this.mReactApplicationContext = reactApplicationContext;
        mUserInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        this.mInitParams = initParams;
        isActive = false;
        // Warms the device expand-info cache for this device; with a null bean the success
        // callback only inserts the data and returns, so a later weighing can find the bound id
        // without another request.
        loadMacInfo(mCurrentDeviceId,null);
    }

    public void getStateInfo(String stateInfoKey, ReadableMap msgBody, Promise promise) {
        isActive = true;
        MultiLogKt.d("JsCommonInterfaceModule -- BodyFatScaleManager", "stateInfoKey =" + stateInfoKey);
        // An empty key returns without settling the promise.
        if (TextUtils.isEmpty(stateInfoKey)) {
            return;
        }
        switch (stateInfoKey) {
            case "headUrl":
                // Avatar selection and weighing are posted because both show dialogs or request
                // permissions; the other two keys run on the caller's thread.
                mHandler.post(() -> selectPicture(promise));
                break;
            case "bodyFatScaleWeight":
                mHandler.post(() -> weight(promise));
                break;
            case "bodyFatScaleInitialParams":
                getInitParams(promise);
                break;
            case "bodyFatScaleCancelWeight":
                cancelWeight(promise);
                break;
            // An unknown key also leaves the promise unsettled; isBodyFatScale lists the same four
            // keys so callers can check first.
            default:
                break;
        }
    }

    private void cancelWeight(Promise promise) {
        MultiLogKt.d(TAG, "cancel weight by rn");
        // Resolves at once after stopping the search; a promise still held by doWeight or parked
        // under bodyFatScaleWeight is not settled here.
        XRBodyFatScaleSDKManager.getInstance().stopSearch(BaseApplication.getInstance());
        promise.resolve("ok");
    }

    private void getInitParams(Promise promise) {
        MultiLogKt.d(TAG, "getInitParams");
        if (mInitParams != null) {
            // Missing user data gives empty strings for avatar and nickname rather than a
            // rejection.
            TclMnUserInfo.UserData userInfo = getUserData();
            String headUrl = userInfo == null ? "" : userInfo.avatar;
            String nickName = userInfo == null ? "" : userInfo.nickname;
            WritableMap writableMap = Arguments.createMap();
            writableMap.putString("headUrl", headUrl);
            writableMap.putString("nickName", nickName);
            // The cached last reading may be absent; an empty WeightBean then supplies its default
            // values.
            WeightBean bodyFatWeightBean = IotInfoHelper.getInstance().getBodyFatWeightBean(WeightBean.class);
            if (bodyFatWeightBean == null) {
                bodyFatWeightBean = new WeightBean();
            }
            // Bundle.getString returns null for a missing key, which TextUtils.isEmpty treats like
            // an empty string, so the cached originalData is used.
            String originalData = mInitParams.getString(ORIGINAL_DATA);
            if (TextUtils.isEmpty(originalData)) {
                originalData = bodyFatWeightBean.getOriginalData();
            }
            MultiLogKt.d(TAG, "getInitParams originalData =" + originalData);
            writableMap.putString(ORIGINAL_DATA, originalData);
            // Bundle.getDouble returns 0.0 for a missing key, so with no weight in the bundle and
            // a cached reading of 62.5 the map gets 62.5; a bundle weight of 70.0 is kept as is.
            double weight = mInitParams.getDouble(WEIGHT);
            if (weight == 0) {
                weight = bodyFatWeightBean.getWeight();
            }
            MultiLogKt.d(TAG, "getInitParams weight =" + weight);
            writableMap.putDouble(WEIGHT,weight);
            // Heart-rate fields always come from the cache, never from mInitParams.
            writableMap.putBoolean(IS_HEART_RATE ,bodyFatWeightBean.isHeartRate());
            writableMap.putDouble(HEART_RATE_VALUE,bodyFatWeightBean.getHeartRate());
            promise.resolve(writableMap);
        } else {
            promise.reject("-1", "no init params");
        }
    }

    /**
     * Returns null when the live data holds no value yet or its value carries no data.
     */
    private TclMnUserInfo.UserData getUserData(){
        TclMnUserInfo value = mUserInfoViewModel.getuserinfolivedata().getValue();
        if(value != null && value.data != null){
            return value.data;
        }
        return null;
    }

    /**
     * Must match the cases in getStateInfo's switch; a new key there needs adding here too.
     */
    public boolean isBodyFatScale(String stateInfoKey){
        return "headUrl".equals(stateInfoKey) || "bodyFatScaleWeight".equals(stateInfoKey) || "bodyFatScaleInitialParams".equals(stateInfoKey)|| "bodyFatScaleCancelWeight".equals(stateInfoKey);
    }


    /**
     * Stops any running scale search and drops pending promises without resolving or rejecting
     * them.
     */
    public void release(){
        MultiLogKt.d(TAG, "release");
        XRBodyFatScaleSDKManager.getInstance().stopSearch(BaseApplication.getInstance());
        mPromiseMap.clear();
    }

    public void initData(Bundle bundle) {
        mBundle = bundle;
    }

    /**
     * Returns null when there is no context or no current activity; each caller checks for null
     * before showing UI.
     */
    private Activity getCurrentActivity() {
        if (mReactApplicationContext == null) {
            return null;
        }
        return mReactApplicationContext.getCurrentActivity();
    }


    public void selectPicture(Promise promise) {
        MultiLogKt.d(TAG, "selectPicture");
        // Stored before the dialog is shown, so a later upload can resolve it. A newer call
        // replaces any earlier promise.
        mPromiseMap.put("headUrl",promise);
        // The dialog is built once and reused; its click listener keeps the activity seen at first
        // creation, so later shows still start the camera, gallery or avatar page from that
        // activity.
        if (mSelectPictureDialog == null) {
            Activity currentActivity = getCurrentActivity();
            MultiLogKt.d(TAG, "activity == null?" + (currentActivity == null));
            if (currentActivity == null) {
                // Removed before rejecting so a later upload cannot resolve a promise that was
                // already rejected.
                mPromiseMap.remove("headUrl");
                promise.reject("-1", "activity is null");
                return;
            }
            mSelectPictureDialog = new PhotoSelectDialog(currentActivity, R.style.ActionSheetDialogStyle);
            mSelectPictureDialog.setOnItemClickListener(buttonType -> {
                // Button 1 opens the camera and 2 the gallery, each after its permission request,
                // and 3 opens the avatar page for a result; onActivityResult reads the chosen
                // path.
                if (buttonType == 1) {
                    //从相机取像
                    PermissionRequester.requestCameraWithDeny(currentActivity, () -> {
                        PictureSelectHelper.openCamera(currentActivity);
                        // The deny callback does nothing, so a refused camera permission leaves
                        // the headUrl promise pending.
                        return null;
                    }, () -> null);
                } else if (buttonType == 2) {
                    //从相册选图
                    PermissionRequester.requestAlbumAllowOnly(currentActivity, () -> {
                        PictureSelectHelper.pickImageFromGallery(currentActivity);
                        return null;
                    });
                } else if (buttonType == 3) {
                    TclRouter.getInstance().build("/user/avatar")
                            .withBoolean("isFromIot", true)
                            .navigation(currentActivity, REQUEST_CODE);
                }
                // Dismissed after any button, including an unknown type.
                mSelectPictureDialog.dismiss();
            });

        }
        mSelectPictureDialog.show();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        if(!isActive){
            MultiLogKt.d(TAG, "is not active, return");
            return;
        }
        MultiLogKt.d(TAG, "onActivityResult");
        try {
            Activity activity = getCurrentActivity();
            if (activity == null) {
                MultiLogKt.w(TAG, "current activity is null");
                return;
            }
            String picPath = PictureSelectHelper.handleActivityResult(activity,
                    requestCode, resultCode, data, true, 200, 200, 1, 1);
            // When the helper yields no path and the result belongs to the avatar page, the path
            // is taken from that page's headFilePath extra.
            if (TextUtils.isEmpty(picPath) && requestCode == REQUEST_CODE && data != null) {
                picPath = data.getStringExtra("headFilePath");
            }
            MultiLogKt.d(TAG, "picturePath path =" + picPath);
            // An empty path skips the upload and leaves the headUrl promise pending.
            if (!TextUtils.isEmpty(picPath)) {
                //上传图片至服务器
                uploadImage(picPath);
            }
        } catch (Exception ex) {
            // Any exception while reading the result or starting the upload is logged and
            // swallowed; the pending promise is not rejected.
            MultiLogKt.e(TAG, "onActivityResult ex : " + ex);
        }
    }
    public void uploadImage(String picPath) {
        // Uploads only when both the account and its user info are present. Otherwise it rejects
        // the pending headUrl promise and returns.
        if (mUserInfoViewModel.getAccountLiveData().getValue() == null ||
                mUserInfoViewModel.getAccountLiveData().getValue().getUserInfo() == null) {
            Promise promise = mPromiseMap.remove("headUrl");
            if (promise != null) {
                promise.reject("-1", "account not loaded");
            }
            return;
        }
        // The token comes from the same live data value checked above.
        final String token = mUserInfoViewModel.getAccountLiveData().getValue().accessToken;
        AccountBuilder.getInstance().getApi(AccountApi.class).uploadAvatar(token, picPath,
                new TclResult.TclApiCallback<UploadBean, TclError>() {
                    @Override
                    public void onSucceed(UploadBean uploadBean) {
                        final String url = uploadBean.data.getFirstUrl();
                        // Read with get rather than remove, so the resolved promise stays in the
                        // map until the next selectPicture replaces it or release clears it.
                        Promise promise = mPromiseMap.get("headUrl");
                        if (promise != null) {
                            promise.resolve(url);
                        }
                    }

                    @Override
                    public void onError(TclError tclError) {
                        // Removed on error so a later upload cannot settle it again.
                        Promise promise = mPromiseMap.remove("headUrl");
                        if (promise != null) {
                            promise.reject("-1", "upload avatar failed");
                        }
                    }
                });
    }

    @SuppressLint("MissingPermission")
    private void weight(Promise promise) {
        MultiLogKt.i(TAG, "weight");
        Activity currentActivity = getCurrentActivity();
        if (null == currentActivity) {
            promise.reject("-1", "activity is null");
            return;
        }
        PermissionRequester.requestBluetoothWithDeny(currentActivity,
                ()-> {
                    boolean enabled = BleClient.getInstance().blueToothEnabled();
                    if(!enabled){
                        promise.reject("-1", "请打开蓝牙");
                        // Rejects first, then offers a dialog leading to the Bluetooth settings;
                        // the user must start a new weighing after enabling it.
                        showBleOpenDialog(currentActivity);
                        return null;
                    }

                    boolean locationEnable = LocationUtils2.checkAndPromptLocationEnabled(currentActivity);
                    // A false result rejects at once and no search starts.
                    if(!locationEnable){
                        promise.reject("-1", "请打开GPS");
                        return null;
                    }

                    PermissionRequester.requestLocationWithDeny(currentActivity,
                            ()-> {
                                TLog.i(TAG, "allow");
                                doWeight(promise);
                                return null;
                            },
                            ()-> {
                                TLog.i(TAG, "deny");
                                promise.reject("-1", "permission deny");
                                return null;
                            },
                            ()-> {
                                TLog.i(TAG, "noNeverDeny");
                                promise.reject("-1", "permission noNeverDeny");
                                return null;
                            });

                    return null;

                },
                ()-> {
                    // Denied Bluetooth permission rejects with the same message as a disabled
                    // adapter.
                    promise.reject("-1", "请打开蓝牙");
                    return null;
                },
                null);
    }

    private static void showBleOpenDialog(Context context) {
        // The left button's handler is empty; the right one opens the system Bluetooth settings
        // through the permission helper with a null argument.
        CommonDialog dialog = new CommonDialog.HorizontalOptionBuilder(context)
                .setContent(context.getString(R.string.comm_tip_open_ble_tip))
                .setPriority(-1)
                .setLeftText(context.getString(R.string.comm_cancel))
                .setRightText(context.getString(R.string.comm_str_open))
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {

                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        BluetoothSettingsOpener.openBluetoothSettings(null);
                    }
                })
                .build();
        dialog.show();
    }

    @SuppressLint("MissingPermission")
    private void doWeight(Promise promise) {
        // The callbacks run after this method returns; each settles the captured promise, or parks
        // it in mPromiseMap when the scale's bound device is not yet cached.
        XRBodyFatScaleSDKManager.getInstance().startSearch(BaseApplication.getInstance(), new BodyFatScaleCallback() {

            @Override
            public void onWeightCancel() {
                // Cancel rejects only when Bluetooth is now off; otherwise the promise stays
                // pending.
                boolean enabled = BleClient.getInstance().blueToothEnabled();
                if(!enabled){
                    promise.reject("-1", "蓝牙未开启");
                }
            }

            @Override
            public void onWeightFail() {
                MultiLogKt.i(TAG, "weight onWeightFail");
                promise.reject("-1", "称重失败");
            }

            @Override
            public void onWeightSuccess(WeightBean bean) {
                MultiLogKt.i(TAG, "weight onWeightSuccess");
                String mac = bean.getMac();
                // The bound device id is looked up in the local expand-info cache by the scale's
                // MAC.
                String hasBindDeviceId = DeviceExpandInfoUtils.getHasBindDeviceId(mac);
                // An empty id means the cache lacks this scale, so the promise is parked and
                // expand info for mCurrentDeviceId, not for the MAC, is fetched again before the
                // lookup is retried.
                if(TextUtils.isEmpty(hasBindDeviceId)){
                    mPromiseMap.put("bodyFatScaleWeight",promise);
                    loadMacInfo(mCurrentDeviceId,bean);
                    return;
                }
                transferWeight(bean, hasBindDeviceId, promise);
            }
        });
    }

    private void loadMacInfo(String deviceId,WeightBean bean) {

        // The request body is {"deviceIds": [deviceId]}, always a single id.
        List<String> deviceIds = new ArrayList<>();
        deviceIds.add(deviceId);
        HashMap<String, Object> hashMap = new HashMap<String, Object>(2);
        hashMap.put("deviceIds",deviceIds);

        // Results are observed on the main thread, so both callbacks below run there.
        TclIotApi.getService(ReactService.class).getDevExpandInfo("v1/commons/get_dev_expand_info",hashMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<DevExpandInfoList>>() {

                    @Override
                    public void onSuccess(ApiResponse2<DevExpandInfoList> response) {
                        DevExpandInfoList data = response.getData();
                        if(data != null) {
                            MultiLogKt.d(TAG, "insert mac to cache :" + GsonUtils.toJson(data));
                            // Caching happens before the bean check, so both the constructor's
                            // request and the retry after a weighing fill the cache.
                            DeviceExpandInfoUtils.insertExpandInfo(data.getDevices());
                        }

                        if(bean == null){
                            MultiLogKt.d(TAG, "initialize request, return.");
                            return;
                        }
                        Promise promise = mPromiseMap.get("bodyFatScaleWeight");
                        if(promise == null){
                            MultiLogKt.d(TAG, "weight promise is null, return.");
                            return;
                        }
                        // Looked up again after the insert; an id that still does not match makes
                        // transferWeight reject as a wrong device.
                        String hasBindDeviceId = DeviceExpandInfoUtils.getHasBindDeviceId(bean.getMac());
                        transferWeight(bean, hasBindDeviceId, promise);
                        // Removed only after transferWeight has used the promise, whichever branch
                        // it took.
                        mPromiseMap.remove("bodyFatScaleWeight");
                    }


                    @Override
                    public void onFailure(Throwable e) {
                        MultiLogKt.d(TAG, "request mac fail. code = -1" +",msg =" + e);
                        // Any failure, including that of the constructor's initial request,
                        // rejects whatever weight promise is parked at that moment.
                        Promise promise = mPromiseMap.get("bodyFatScaleWeight");
                        if(promise == null){
                            MultiLogKt.d(TAG, "weight promise is null, return.");
                            return;
                        }
                        promise.reject("-1", "网络请求失败");
                        mPromiseMap.remove("bodyFatScaleWeight");
                    }

                });
    }



    private void transferWeight(WeightBean bean, String hasBindDeviceID, Promise promise) {

        MultiLogKt.d(TAG, "currentDeviceId ="+ this.mCurrentDeviceId + ",hasBindDeviceID ="+ hasBindDeviceID);
        // Example: with mCurrentDeviceId "abc" and a bound id "ABC" the reading is accepted; a
        // null current id or a different bound id rejects.
        if (this.mCurrentDeviceId != null && this.mCurrentDeviceId.equalsIgnoreCase(hasBindDeviceID)) {
            MultiLogKt.i(TAG, "weight on right device");
            int status = bean.getStatus();
            MultiLogKt.i(TAG, "status:" + status);
            WritableMap writableMap = Arguments.createMap();

            // Plain readings resolve with originalData, weight, MAC and IS_HEART_RATE set to 0,
            // and no event is sent.
            if (!bean.isHeartRate()) {
                writableMap.putString(ORIGINAL_DATA, bean.getOriginalData());
                writableMap.putInt(IS_HEART_RATE, IS_NOT_HEART);
                writableMap.putDouble(WEIGHT, bean.getWeight());
                writableMap.putString(MAC, bean.getMac());
                promise.resolve(writableMap);
            } else {
                // For heart-rate readings, status 0 resolves with weight and MAC but no
                // originalData, then also emits the reading; status 1 or 2 only emits it and
                // leaves the promise untouched; any other status does neither.
                if (status == 0) {
                    writableMap.putInt(IS_HEART_RATE, IS_HEART);
                    writableMap.putString(MAC, bean.getMac());
                    writableMap.putDouble(WEIGHT, bean.getWeight());
                    promise.resolve(writableMap);
                    sendWeightData(bean);
                } else if (status == 1 || status == 2) {
                    sendWeightData(bean);
                }
            }
        } else {
            MultiLogKt.i(TAG, "配错设备");
            promise.reject("-1", "配错设备");
        }
    }

    private void sendWeightData(WeightBean bean) {
        // The event map holds topic "stateInfoChange" and msgBody, a JSON string whose
        // heartRateStatusValues object carries status, MAC, weight, heart rate and originalData.
        WritableMap writableMap = new WritableNativeMap();
        writableMap.putString("topic","stateInfoChange");
        JSONObject data = new JSONObject();
        try {
            data.put(STATUS, bean.getStatus());
            data.put(MAC ,bean.getMac());
            data.put(WEIGHT ,bean.getWeight());
            data.put(HEART_RATE_VALUE ,bean.getHeartRate());
            data.put(ORIGINAL_DATA ,bean.getOriginalData());
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("heartRateStatusValues",data);
            writableMap.putString("msgBody", jsonObject.toString());
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked, so it propagates into the SDK or network
            // callback that led to transferWeight.
            throw new RuntimeException(e);
        }
        MultiLogKt.i(TAG, "sendEvent:" + writableMap);
        sendEvent("onRemoteMessage",writableMap);
    }

    private void sendEvent(String eventName, WritableMap params) {
        MultiLogKt.d(TAG, "sendEvent："+ eventName);
        // Emitted through the React device event emitter, which JavaScript listeners receive by
        // event name.
        mReactApplicationContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }
}
