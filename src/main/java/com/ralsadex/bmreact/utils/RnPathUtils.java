/*
 * Routes an opened device to the right page: TV home, IR remote, H5 hybrid page, Flutter earphone
 * page, soundbar page or the React Native detail page. Before the RN page opens, its bundle is
 * downloaded and unzipped if it is not cached yet. Every public go2H5AndRnActivity overload ends
 * in go2RnAndH5, which fetches a missing AppInfo from the server. dealJump then fills the init
 * Bundle, go2DevicePage may first try a silent app upgrade, and go2DevicePageReal picks the
 * target. Bundles sit under RnCacheDirectory in folders named package name plus version, and the
 * presence of main.jsbundle marks a bundle as ready.
 */
package com.ralsadex.bmreact.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.RnCacheDirectory;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice;
import com.ralsadex.bmiotcommon.bean.ProductBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.model.FileSignatureRepository;
import com.ralsadex.bmiotcommon.model.ProductInfoRepository;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils;
import com.ralsadex.bmreact.R;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.FileUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclPostcard;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.networkapi.download.DownloadApi;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import auth.AuthProvider;
import app.upgrade.UpgradeListener;

import network.callback.BaseObserver;

import app.appinfo.db.DeviceExpandManager;
import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import org.json.JSONObject;

import app.pelrivo.PelriVoDialog;
import app.pelrivo.PelriVoManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import earphone.EarphoneFlutterHelper;

public class RnPathUtils {

    /**
     * Extra keys for the scene activity that goToScenePage starts: the scene page id, its raw
     * params string and the scene AppInfo.
     */
    public static final String KEY_APP_INFO = "appInfo";
    public static final String KEY_PAGE_ID = "pageId";
    public static final String KEY_PARAMS = "params";
    private static final String TAG = "ClickToRN--RnPathUtils";
    /**
     * Scene AppInfo kept by goToScenePage after its first successful lookup. Nothing in this class
     * clears it, so later calls reuse it without querying AppInfoManager again.
     */
    private static AppInfo sAppInfo;

    /**
     * Same as the three-argument overload with no extra bundle.
     */
    public static void go2H5AndRnActivity(String deviceId, Context context) {
        go2H5AndRnActivity(deviceId, context, null);
    }

    /**
     * Looks up both device and AppInfo in the local caches by id. Either may come back null: a
     * null device ends in failure, and a null AppInfo triggers a server query in go2RnAndH5.
     */
    public static void go2H5AndRnActivity(String deviceId, Context context, Bundle bundle) {
        TLog.d(TAG, "============== start enter rn or h5 page -- with 2 param");
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        AppInfo appInfo = AppInfoManager.getInstance().findByDeviceId(deviceId);
        go2RnAndH5(device, appInfo, bundle, context, null);
    }



    /**
     * Same route without a bundle or callback, for callers that already hold the Device and
     * AppInfo.
     */
    public static void go2H5AndRnActivity(Device device, AppInfo appInfo, Context context) {
        TLog.d(TAG, "============== start enter rn or h5 page -- with 3 param");
        go2RnAndH5(device, appInfo, null, context, null);
    }


    public static void go2H5AndRnActivity(Device device, AppInfo appInfo, Context context, OnEnterActivityCallback callback) {
        TLog.d(TAG, "============== start enter rn or h5 page -- with 3 param");
        go2RnAndH5(device, appInfo, null, context, callback);
    }

    public static void go2H5AndRnActivity(Device device, AppInfo appInfo, Bundle bundle, Context context) {
        TLog.d(TAG, "============== start enter rn or h5 page -- with 4 param");
        go2RnAndH5(device, appInfo, bundle, context, null);
    }


    /**
     * Full form: every other overload passes null for whichever of bundle and callback it lacks.
     */
    public static void go2H5AndRnActivity(Device device, AppInfo appInfo, Bundle bundle, Context context, OnEnterActivityCallback callback) {
        TLog.d(TAG, "============== start enter rn or h5 page -- with 4 param");
        go2RnAndH5(device, appInfo, bundle, context, callback);
    }


    /**
     * True only for the type "OWS551", ignoring case and surrounding spaces. For example " ows551
     * " matches, while null or empty gives false.
     */
    private static boolean checkIfEarphone(String deviceType) {
        if (TextUtils.isEmpty(deviceType)) {
            return false;
        }
        return deviceType.trim().equalsIgnoreCase("OWS551");
    }

    /**
     * Used by goToScenePage. If main.jsbundle is already on disk, the listener runs right away on
     * the caller's thread. Otherwise, with network, PelriVoManager is handed the listener along
     * with the download. Without network a toast is shown and the listener is never called. A null
     * appInfo returns silently.
     */
    private static void checkSceneRnPackage(Context context, AppInfo appInfo, Device device, PelriVoDialog.OnReadyListener listener) {
        if (appInfo == null) {
            return;
        }
        // For example, package "com.a.scene" with version "1.2" gives
        // <rnDir>/com.a.scene1.2/main.jsbundle.
        String path = RnPathUtils.getDownloadPath(context, appInfo.getPackageName() + appInfo.getLetAppVersion()) + "main.jsbundle";
        TLog.d(TAG, "getDownloadPath path = " + path);
        File File = new File(path);
        if (!File.exists()) {
            if (!RnToolUtils.isNetworkAvailable(context)) {
                ToastPlus.showShort(R.string.bmreact_rn_loading_error);
            } else {
                try {
                    PelriVoManager.getInstance().startDownload(context, appInfo, device, null, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (listener != null) {
                listener.onReady();
            }
        }
    }

    /**
     * onFinish follows a started navigation; onEnterActivityFail reports that no page could be
     * opened.
     */
    public interface OnEnterActivityCallback {
        void onFinish();

        void onEnterActivityFail();
    }

    /**
     * appInfo must be non-null. The returned 1 is fixed and comes back before the download
     * finishes, so the outcome arrives only through the listener.
     */
    public static int clickToDownload(Context context, AppInfo appInfo, OnDownloadListener onDownloadListener) {
        return downloadDataAndSave(context, appInfo.getPackageName(), appInfo.getLetAppUrl(), appInfo.getLetAppVersion(), appInfo.getExpireTime(), onDownloadListener);
    }

    /**
     * Counts regular files recursively; directories themselves are not counted. A null listFiles,
     * as for an unreadable directory, adds 0. For example, a.js plus sub/b.png gives 2.
     */
    private static int countFiles(File dir) {
        int fileCount = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    fileCount++;
                } else if (file.isDirectory()) {
                    fileCount += countFiles(file);
                }
            }
        }
        return fileCount;
    }


    /**
     * device and appInfo must both be non-null, since both are dereferenced at once. Only
     * sub-devices (valid parentId) get the device fields copied in, and these overwrite same-named
     * keys in the caller's bundle.
     */
    private static void dealJump(Device device, AppInfo appInfo, Bundle initProperty, Context context, OnEnterActivityCallback callback) {
        TLog.d(TAG, "device : " + device);
        TLog.d(TAG, "appInfo : " + appInfo);
        DiagonisLogKt.dBleApp(TAG, appInfo.toString());
        // parentOnline is added whenever a parent is found, whether or not the fields above were
        // copied.
        Device parentDevice = DeviceInfoHelper.getInstance().getParentDevice(device);
        // A fresh Bundle here means every route from dealJump hands a non-null initProperty
        // onward.
        if (initProperty == null) {
            initProperty = new Bundle();
        }
        if (StringCheckUtils.isValidString(device.getParentId())) {
            initProperty.putString("deviceId", device.getDeviceId());
            initProperty.putString("productKey", device.getProductKey());
            initProperty.putString("category", device.getCategory());
            initProperty.putString("deviceType", device.getDeviceType());
            initProperty.putString("nick", device.getShowName());
            initProperty.putString("headUrl", device.getHeadUrl());
            initProperty.putString("version", device.getFirmwareVersion());
            initProperty.putString("flatLocation", device.getLocationName());
            initProperty.putString("online", device.getIsOnline());
            initProperty.putString("parentId", device.getParentId());
        }
        if (parentDevice != null) {
            initProperty.putString("parentOnline", parentDevice.getIsOnline());
        }
        // Group id and group name are checked and added independently; either may be present
        // without the other.
        if (device.getGroupInfo() != null) {
            if (StringCheckUtils.isValidString(device.getGroupInfo().getGroupId())) {
                initProperty.putString("groupId", device.getGroupInfo().getGroupId());
            }
        }
        if (device.getGroupInfo() != null) {
            if (StringCheckUtils.isValidString(device.getGroupInfo().getGroupName())) {
                initProperty.putString("groupName", device.getGroupInfo().getGroupName());
            }
        }
        go2DevicePage(device, appInfo, initProperty, context, callback);
    }

    /**
     * Resolves a signed URL, downloads the archive into the RN root directory on an IO thread,
     * then on the main thread unzips it into packagePath and deletes the archive. The method
     * returns at once, before any of this happens.
     */
    private static int downloadDataAndSave(Context context, String packageName, String signUrl, String version, long expireTime, OnDownloadListener onDownloadListener) {
        String rootDirPath = RnCacheDirectory.getRnDirectory(context).getAbsolutePath();
        final String fileName = packageName + version;
        final String packagePath = getDownloadPath(context, fileName);
        TLog.d(TAG, "packagePath ----> " + packagePath);
        // getDownloadUrl turns the sign URL and expiry into a pair whose first element is the URL
        // actually downloaded.
        FileSignatureRepository.Companion.getDownloadUrl(signUrl, expireTime)
                .flatMap(urlPair -> {
                    TLog.i(TAG, "sigUrl:" + urlPair);
                    return DownloadApi.getDownloadObserver(rootDirPath, fileName, urlPair.first, (progress, total) -> {
                        // Example: progress 512 of total 2048 gives percent 0.25 and percentInt
                        // 25. A zero total follows float rules: 0/0 is NaN and casts to 0, while a
                        // positive progress over 0 is Infinity and casts to Integer.MAX_VALUE.
                        float percent = (float) progress / total;
                        int percentInt = (int) (percent * 100);
                        if (onDownloadListener != null) {
                            onDownloadListener.onProgress(percent, percentInt);
                        }
                        TLog.d(TAG, packageName + " progress---->" + percentInt);
                    });
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<File>() {
                    @Override
                    public void onSuccess(File file) {
                        TLog.d(TAG, "downLoad completed destinationFile : " + file.getPath());
                        try {
                            // onCompleted fires only after the unzip succeeds, so listeners can
                            // rely on the folder being filled.
                            FileUtils.unzip(file.getPath(), packagePath);
                            if (onDownloadListener != null) {
                                onDownloadListener.onCompleted();
                            }
                        } catch (Exception e) {
                            // Unzip failure reports onError and deletes the package folder, so a
                            // partly extracted bundle is not later taken as present by the
                            // main.jsbundle checks.
                            TLog.d(TAG, "解压失败:" + e.getMessage());
                            if (onDownloadListener != null) {
                                onDownloadListener.onError();
                            }
                            File filePackage = new File(packagePath);
                            TLog.d(TAG, "filePackage exist ? " + filePackage.exists());
                            FileUtils.deleteFile(filePackage);
                            e.printStackTrace();
                        } finally {
                            // The downloaded archive is removed whether the unzip succeeded or
                            // failed.
                            File deleteFile = new File(file.getPath());
                            if (deleteFile.exists()) {
                                deleteFile.delete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.w(TAG, "download error : " + e);
                        if (onDownloadListener != null) {
                            onDownloadListener.onError();
                        }
                        File filePackage = new File(packagePath);
                        TLog.d(TAG, "filePackage exist ? " + filePackage.exists());
                        FileUtils.deleteFile(filePackage);
                        e.printStackTrace();
                    }
                });
        return 1;
    }

    public interface OnDownloadListener {
        void onProgress(float percent, int percentInt);

        void onError();

        void onCompleted();
    }

    /**
     * Reads the whole file as UTF-8, joining lines with no separator, which is fine for the JSON
     * manifest. A missing or unreadable file yields what was read so far, "" if nothing. The
     * finally block closes the stream even when bin.close is skipped by an exception.
     */
    private static String getDataFromFile(String path) {
        String data = "";
        InputStream ins = null;
        try {
            ins = new FileInputStream(path);
            BufferedReader bin = new BufferedReader(new InputStreamReader(ins, "UTF-8"));
            String line = null;
            while ((line = bin.readLine()) != null) {
                data += line;
            }
            bin.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (ins != null) {
                try {
                    ins.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    /**
     * Package-visible entry used from the upgrade callback to reach go2DevicePageReal.
     */
    static void forwardToDevicePageReal(Device device, AppInfo appInfo, Bundle initProperty, Context context, OnEnterActivityCallback callback) {
        go2DevicePageReal(device, appInfo, initProperty, context, callback);

    }

    /**
     * Package-visible entry used from the server query callback to reach dealJump.
     */
    static void forwardToDealJump(Device device, AppInfo appInfo, Bundle initProperty, Context context, OnEnterActivityCallback callback) {
        dealJump(device, appInfo, initProperty, context, callback);
    }


    /**
     * A flagged higher version needs context to be a FragmentActivity, or the cast throws. The
     * page then opens only from onUpgradeFail. onDialogDismiss does nothing, so in that case the
     * callback is never invoked.
     */
    private static void go2DevicePage(Device device, AppInfo appInfo, Bundle initProperty, Context context, OnEnterActivityCallback callback) {
        if (appInfo.getHasHighVersion() == 1) {
             TLog.d(TAG, "current rn has high version , need to upgrade app");
            AppUpgradeHelper.checkForUpgradeSilently((FragmentActivity) context, new UpgradeListener() {

                @Override
                public void onDialogDismiss() {

                }

                @Override
                public void onUpgradeFail() {
                    RnPathUtils.forwardToDevicePageReal(device, appInfo, initProperty, context, callback);
                }
            });
        } else {
            RnPathUtils.forwardToDevicePageReal(device, appInfo, initProperty, context, callback);
        }
    }

    /**
     * Order of checks decides the page. TV category wins first, then IR, then appType "0" (H5),
     * earphone, soundbar, and last RN types "1" to "3". So an earphone whose appType is "0" opens
     * the H5 page. The TV, IR, earphone and soundbar branches invoke neither callback method.
     */
    private static void go2DevicePageReal(Device device, AppInfo appInfo, Bundle initProperty, Context context, OnEnterActivityCallback callback) {
        String appType = appInfo.getAppType();
        if (TextUtils.equals(device.getCategory(), "TV")) {
            TclRouter.getInstance().build("/screen/tvHome").withString("needLogin", "true").withString("deviceId", device.getDeviceId()).navigation();
        } else if (IotCommonUtils.isIRCDevice(device)) {
            TclRouter.getInstance().build("/ir/remote").withString("userId", IotCommonUtils.getUserId()).navigation();
        } else if (TextUtils.equals("0", appType)) {
            TLog.d(TAG, "current page is H5");
            // getSubApps must be non-null. Only the first sub app is pre-downloaded, in the
            // background with no listener, and navigation does not wait for it.
            if (!appInfo.getSubApps().isEmpty()) {
                preDownloadH5SubApp(context, appInfo.getSubApps().get(0));
            }
            TLog.d(TAG, "enter H5 page success");
            TclRouter.getInstance().build("/iot/hybird").withString("deviceId", device.getDeviceId()).navigation();
            if (callback != null) {
                callback.onFinish();
            }
        } else if (checkIfEarphone(device.deviceType)) {
            jumpFlutterNewHome(context, device);
        } else if (isPureBleDevice(device)) {
            TLog.w(TAG, "appType is soundbar");
            DevExpandInfoBean devExpandInfoBean = DeviceExpandManager.getInstance().findByDeviceId(device.deviceId);
            // Without a stored MAC the soundbar page is not opened and the method returns with no
            // callback.
            if (devExpandInfoBean == null || devExpandInfoBean.getMac() == null) {
                return;
            }
            TclRouter.getInstance()
                    .build("/soundbar/soundbarX937U")
                    .withString("ble_product_key", device.productKey)
                    .withString("ble_deviceId", device.deviceId)
                    .withString("ble_device_type", device.deviceType)
                    .withString("ble_device_name", device.deviceName)
                    .withString("ble_nickname", device.nickName)
                    .withString("ble_ssid", device.ssid)
                    .withString("ble_mac", devExpandInfoBean.getMac())
                    .withString("ble_bind_time", null != device.bindTime ? device.bindTime : "")
                    .withString("ble_local_name", device.getLocationName())
                    .navigation();

        } else if (TextUtils.equals("1", appType) | TextUtils.equals("2", appType)
                | TextUtils.equals("3", appType)) {
            TLog.d(TAG, "current page is RN");
            jumpRNMqtt(context, appInfo, device, initProperty, callback);
        } else {
            TLog.w(TAG, "appType is invalid");
            if (callback != null) {
                callback.onEnterActivityFail();
            }
        }
    }

    /**
     * A null context returns without notifying the callback, while a null device reports failure.
     */
    private static void go2RnAndH5(Device device, AppInfo appInfo, Bundle initProperty, Context context, OnEnterActivityCallback callback) {
        if (context == null) {
            TLog.w(TAG, "context is null");
            return;
        }
        if (device == null) {
            TLog.w(TAG, "exception : device = " + device + " , appinfo = " + appInfo);
            if (callback != null) {
                callback.onEnterActivityFail();
            }
            return;
        }
        // IR devices go straight to the remote only when a user id exists. With an empty id they
        // continue, and go2DevicePageReal's IR branch later opens the same remote anyway.
        if (IotCommonUtils.isIRCDevice(device) && !IotCommonUtils.getUserId().isEmpty()) {
            TclRouter.getInstance().build("/ir/remote").withString("userId", IotCommonUtils.getUserId()).navigation();
            return;
        }

        if (appInfo == null) {
            // 请求服务器获取对应RN
            ProductBean productBean = new ProductBean(device.productKey, device.deviceId);
            // The server answer is asynchronous: success routes through dealJump, and any failure
            // code reports onEnterActivityFail.
            ProductInfoRepository.Companion.queryProductInfo(productBean, new CallBack<AppInfo>() {

                @Override
                public void onSuccess(AppInfo appInfo) {
                    forwardToDealJump(device, appInfo, initProperty, context, callback);
                }

                @Override
                public void onFail(int error, String msg) {
                    if (callback != null) {
                        callback.onEnterActivityFail();
                    }
                }
            });
        } else {
            dealJump(device, appInfo, initProperty, context, callback);
        }
    }

    /**
     * Builds the Flutter earphone model from the device plus the legacy auth token, with the MAC
     * left empty. context is used only to reach the auth API.
     */
    private static void jumpFlutterNewHome(Context context, Device device) {
        TLog.d(TAG, "no need show dialog, go Flutter page");
        String token = CommonApiProvider.getCommonApi2(context, AuthProvider.class).getLegacyToken();
        FlutterEarphoneDevice flutterDevice = new FlutterEarphoneDevice();
        flutterDevice.setAccessToken(token);
        flutterDevice.setDeviceId(device.getDeviceId());
        flutterDevice.setDeviceName(device.getDeviceName());
        flutterDevice.setSn(device.getSn());
        flutterDevice.setType(device.getType());
        flutterDevice.setBindTime(device.getBindTime());
        flutterDevice.setMasterId(device.getMasterId());
        flutterDevice.setMac("");
        EarphoneFlutterHelper.openPage("/flutter/earphones/newHome?fromNative=1", flutterDevice);
    }

    /**
     * With no bundle on disk and a network, the download listener re-enters go2H5AndRnActivity so
     * the whole routing runs again against the now-cached bundle, then calls onFinish. With a
     * bundle present, the android.packageName in manifest.json is compared with the AppInfo before
     * the RN page opens.
     */
    private static void jumpRNMqtt(Context context, AppInfo appInfo, Device device, Bundle initProperty, OnEnterActivityCallback callback) {

        String filePath = getDownloadPath(context, appInfo.getPackageName() + appInfo.getLetAppVersion()) + "main.jsbundle";
        TLog.d(TAG, "rn file path is " + filePath);
        File File = new File(filePath);
        TLog.d(TAG, File.exists() ? "main.jsbundle exist" : "main.jsbundle does not exist");
        if (!File.exists()) {
            if (!RnToolUtils.isNetworkAvailable(context)) {
                ToastPlus.showShort(R.string.bmreact_rn_loading_error);
                if (callback != null) {
                    callback.onEnterActivityFail();
                }
            } else {
                try {
                    PelriVoManager.getInstance().startDownload(
                            context,
                            appInfo,
                            device,
                            initProperty,
                            () -> {
                                go2H5AndRnActivity(device, appInfo, initProperty, context);
                                if (callback != null) {
                                    callback.onFinish();
                                }
                            });
                } catch (Exception e) {
                    TLog.w(TAG, "startDownLoad error : " + e);
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onEnterActivityFail();
                    }
                }
            }
        } else {
            String rnManifestJson = "";
            // Sentinel that stays in place when the manifest cannot be read or parsed, for example
            // when android.packageName is missing.
            String packageName = "-100000";
            try {
                String rnJsonFilePath = getDownloadPath(context, appInfo.getPackageName() + appInfo.getLetAppVersion()) + "manifest.json";
                TLog.d(TAG, "rn manifest path is " + rnJsonFilePath);
                rnManifestJson = getDataFromFile(rnJsonFilePath);
                TLog.i(TAG, "rnManifestJsonStr ---- > " + rnManifestJson);
                packageName = new JSONObject(rnManifestJson).getJSONObject("android").getString("packageName");
                TLog.i(TAG, "rn file size is " + File.length());
            } catch (Exception e) {
                TLog.e(TAG, "rnJsonFilePath ex : " + e);
            }
            TLog.i(TAG, "rn package packageName is " + packageName);
            TLog.i(TAG, "appinfo packageName is " + appInfo.getPackageName());
            // Reduces to: the manifest name is unreadable, or it equals the AppInfo package. For
            // example, manifest "com.a.b" against AppInfo "com.a.c" shows the error toast with no
            // callback.
            if (!TextUtils.equals("-100000", packageName) && TextUtils.equals(appInfo.getPackageName(), packageName)
                    || TextUtils.equals("-100000", packageName)) {
                TLog.d(TAG, "================ jumpRNMqtt, 打开RN控制界面");
                // _reorderToFront is an internal flag: it is read and then removed so the RN page
                // does not get it in its init properties.
                boolean reorderToFront = false;
                if (initProperty != null && initProperty.getBoolean("_reorderToFront", false)) {
                    reorderToFront = true;
                }
                if (initProperty != null) {
                    initProperty.remove("_reorderToFront");
                }
                TclPostcard postcard = TclRouter.getInstance().build("/iot/detail");
                postcard.withString("deviceId", device.getDeviceId());
                postcard.withParcelable("key_appinfo", appInfo);
                postcard.withBundle("key_init_property", initProperty);
                if (reorderToFront) {
                    postcard.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }
                postcard.navigation();
                if (callback != null) {
                    callback.onFinish();
                }

            } else {
                ToastPlus.showShort(R.string.bmreact_rn_loading_error);
            }
        }
    }

    /**
     * 预下载H5二级页面
     */
    private static void preDownloadH5SubApp(Context context, AppInfo.SubAppInfo subApp){
        if (subApp == null){
            TLog.d(TAG, "preDownloadH5SubApp subApp is null");
            return;
        }
        TLog.d(TAG, "preDownloadH5SubApp");
        String packageName = subApp.getSubPackageName();
        String version = subApp.getSubVersion();
        String signUrl = subApp.getSubUrl();

        if (!StringCheckUtils.isValidString(packageName)){
            TLog.d(TAG, "packageName is invalid data");
            return;
        }

        String filePath = getDownloadPath(context, packageName + version) + "main.jsbundle";
        TLog.d(TAG, "bundle path = " + filePath);
        File file = new File(filePath);
        TLog.d(TAG, file.exists() ? "main.jsbundle exist" : "main.jsbundle does not exist");
        if (!file.exists()){
            downloadDataAndSave(context, packageName, signUrl, version, subApp.getExpireTime2(),null);
        }
    }

    /**
     * Decided only by the product key; a null device gives false.
     */
    public static boolean isPureBleDevice(Device device) {
        if (device == null) {
            return false;
        }
        return SoundbarCommonUtils.isSBar(device.getProductKey());
    }

    /**
     * For example, "com.a.light2.0" gives "<rnDir>/com.a.light2.0/". The trailing separator lets
     * callers append "main.jsbundle" or "manifest.json" directly.
     */
    public static String getDownloadPath(Context context, String fileName) {
        File file = RnCacheDirectory.getRnDirectory(context);
        file = new File(file, fileName);
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * 获取离线数据下载路径
     *
     * @param appInfo app基本信息
     * @return 下载保存路径
     */
    public static String getEventDownloadPath(Context context, AppInfo appInfo) {
        // appInfo must be non-null, since the log line dereferences it. Returns "" when the
        // AppInfo has no event params.
        TLog.d(TAG, "getEventDownloadPath appInfo = " + appInfo.getPackageName() + ", context = " + context);
        if (isContainEventParam(appInfo)) {
            return getDownloadPath(context, appInfo.getPackageName() + appInfo.getLetAppVersion());
        }
        return "";
    }

    /**
     * 获取模块名, 即包名按 "." 分割后的第三段
     *
     * @param appInfo app基本信息
     * @return 模块名
     */
    public static String getEventModuleName(AppInfo appInfo) {
        // A null AppInfo gives "" here, since isContainEventParam returns false for it.
        if (isContainEventParam(appInfo)) {
            return getModuleName(appInfo);
        } else {
            return "";
        }
    }

    /**
     * Third dot-separated segment, e.g. "com.ralsadex.light" gives "light". With fewer than three
     * segments the whole package name is returned, and a null appInfo gives "".
     */
    public static String getModuleName(AppInfo appInfo) {
        String moduleName = "";
        if (appInfo != null) {
            moduleName = appInfo.getPackageName();
            String[] packNames = moduleName.split("\\.");
            if (packNames.length > 2) {
                moduleName = packNames[2];
                TLog.d(TAG, "moduleName = " + moduleName);
            }
        }
        return moduleName;
    }

    /**
     * 是否为原生注册弹框
     *
     * @param registerType 插件类型
     * @return 插件类型为"native"时返回 true
     */
    public static boolean isNativeDialog(String registerType) {
        return TextUtils.equals(registerType, "native");
    }

    /**
     * app插件是否包含离线文件参数
     *
     * @param appInfo 所要检查的app插件
     * @return 是否包含
     */
    private static boolean isContainEventParam(AppInfo appInfo) {
        if (appInfo != null) {
            return !TextUtils.isEmpty(appInfo.getEventAppParams());
        }
        return false;
    }


    /**
     * The network check uses the application context, not the caller's. The scene AppInfo is the
     * last entry found for the scene product key. It is then cached in sAppInfo.
     */
    public static void goToScenePage(Context context, String pageId, String params) {
        if (!RnToolUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            ToastPlus.showShort(R.string.bmreact_scene_no_network);
            return;
        }
        if (sAppInfo == null) {
            List<AppInfo> infoByProductKey = AppInfoManager.getInstance().findByProductKey(RnConst.SCENE_PRODUCT_KEY);
            if (infoByProductKey != null && !infoByProductKey.isEmpty()) {
                TLog.i(TAG, "infoByProductKey:" + infoByProductKey.size());
                sAppInfo = infoByProductKey.get(infoByProductKey.size() - 1);
            }
        }
        if (sAppInfo == null) {
            ToastPlus.showShort(R.string.bmreact_config_null);
            TLog.i(TAG, "appInfo null");
            return;
        } else {
            // Placeholder device with an empty show name, passed only because checkSceneRnPackage
            // and the download require one.
            Device device = new Device();
            device.setShowName("");
            // The scene activity starts only once the bundle exists, right away or after the
            // download reports ready. The log below runs without waiting for that.
            checkSceneRnPackage(context, sAppInfo, device, () -> {
                // By name: the scene page (bmreact.scene.SceneRnActivity) comes with the RN pages.
                Intent intent = new Intent().setClassName(context, "com.ralsadex.bmreact.scene.SceneRnActivity");
                Bundle bundle = new Bundle();
                bundle.putString(KEY_PAGE_ID, pageId);
                bundle.putString(KEY_PARAMS, params);
                bundle.putParcelable(KEY_APP_INFO, sAppInfo);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        }
        TLog.i(TAG, "pageId:" + pageId + "  params" + params);
    }


    /**
     * Counts files under the context's cache directory, in a folder named package name plus
     * version, and logs the count with product key and user id. A null context falls back to the
     * application context. A missing folder logs an error and reports 0. Any exception, such as a
     * null appInfo, is caught and logged.
     */
    public static void reportCacheRnFileNum(Context context, AppInfo appInfo) {
        try {
            if (context == null) {
                context = BaseApplication.getInstance().getApplicationContext();
            }
            String fileName = appInfo.getPackageName() + appInfo.getLetAppVersion();
            String cacheDir = context.getCacheDir() + File.separator + fileName + File.separator;
            File directory = new File(cacheDir);
            int fileCount = 0;
            if (directory.exists() && directory.isDirectory()) {
                fileCount = countFiles(directory);
            } else {
                DiagonisLogKt.eBleApp(TAG, "Directory does not exist: " + cacheDir);
            }
            Map<String, String> eventParam = new HashMap<>();
            eventParam.put("fileCount", String.valueOf(fileCount));
            eventParam.put("productKey", appInfo.getProductKey());
            eventParam.put("userId", IotCommonUtils.getUserId());
            DiagonisLogKt.iBleApp(TAG, "rn_cache_file_info" + eventParam);

        } catch (Exception e) {
            DiagonisLogKt.eBleApp(TAG, "reportCacheRnFileNum error:" + e.getMessage());
        }
    }


}
