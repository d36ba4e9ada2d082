/*
 * Backs the bind-success pages. Each public method passes a request to ConfigureRepository and
 * publishes the outcome through one of four LiveData fields that activities observe. Every call
 * goes through mConfigureRepository, so initRepository must run first. loadAppInfo fetches a
 * product's app info and saves the first product entry to AppInfoManager. It then posts a
 * ShowDeviceDetailInfo, or null on any failure. shareDevices builds a JSON request from the
 * selected user ids, and controlSwitch sends a property command and reports only failures.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmiot_object_model.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.bean.ShareAccountInfo;
import com.ralsadex.tsmart.confignet.bean.ShowDeviceDetailInfo;
import com.ralsadex.bmiotcommon.bean.SubBindResult;

import java.util.List;

import app.appinfo.db.AppInfoManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import iot.control.GeneralControlManager;

/**
 * 配网成功页ViewModel
 */
public class BindSuccessViewModel extends BaseViewModel {
    /**
     * Null until initRepository is called with the observing owner.
     */
    private ConfigureRepository mConfigureRepository;
    private static final String TAG = "BindSuccessViewModel";

    /**
     * Only ever posted false, when a switch command fails; success posts nothing.
     */
    private final MutableLiveData<Boolean> openResultFailLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> sharedData = new MutableLiveData<>();
    private final MutableLiveData<List<ShareAccountInfo>> recentlyShareUsersData = new MutableLiveData<>();
    /**
     * A null value means the app info load failed or returned no product entry.
     */
    private final MutableLiveData<ShowDeviceDetailInfo> showDeviceDetailData = new MutableLiveData<>();

    public BindSuccessViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        mConfigureRepository = new ConfigureRepository(owner);
    }

    public void sendLightAgleam(SubBindResult result) {
        mConfigureRepository.sendLightAgleam(result);
    }

    /**
     * 修改设备名称
     */
    public void renameZigbeeDevice(SubBindResult result) {
        mConfigureRepository.renameZigbeeDevice(result);
    }

    /**
     * 最近分享用户
     */
    public void loadRecentlyShareUsers() {
        mConfigureRepository.loadRecentlyShareUsers(new LoadCallback<List<ShareAccountInfo>>() {
            @Override
            public void onLoadSuccess(List<ShareAccountInfo> result) {
                // postValue allows the repository callback to run off the main thread.
                recentlyShareUsersData.postValue(result);
            }

            @Override
            public void onLoadFailed(Throwable t) {
                TLog.d(TAG, "loadRecentlyShareUsers fail:" + t);
                // Null tells observers the load failed, which is different from an empty list.
                recentlyShareUsersData.postValue(null);
            }
        });
    }

    public void shareDevices(List<String> checkedIds, String detailId) {
        // An empty selection returns without a request and without posting to sharedData.
        if (checkedIds.isEmpty()) {
            return;
        }
        try {
            // For example, ids ["a","b"] and detailId "d1" give
            // {"deviceId":"d1","shareUserIds":[{"shareUserId":"a"},{"shareUserId":"b"}]}.
            JSONObject shareJson = new JSONObject();
            shareJson.put("deviceId", detailId);
            JSONArray shareArray = new JSONArray();
            // The array is attached before it is filled; the JSONObject holds the same array
            // instance, so entries added later still appear in the output.
            shareJson.put("shareUserIds", shareArray);
            for (String shareId : checkedIds) {
                JSONObject accountJson = new JSONObject();
                accountJson.put("shareUserId", shareId);
                shareArray.put(accountJson);
            }
            mConfigureRepository.shareToMany(shareJson.toString(), new LoadCallback<String>() {
                @Override
                public void onLoadSuccess(String result) {
                    // setValue must run on the main thread, unlike the postValue used elsewhere in
                    // this class.
                    sharedData.setValue(result);
                }

                @Override
                public void onLoadFailed(Throwable t) {
                    sharedData.setValue(null);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void controlSwitch(boolean isOpen, String deviceId) {
        try {
            TLog.d(TAG, "controlSwitch isOpen = " + isOpen + ", deviceId = " + deviceId);
            // The property payload comes from IotCommonUtils and depends only on isOpen; the
            // device is chosen by the deviceId passed to propertyControl.
            JSONArray jsonArray = IotCommonUtils.buildNearbyIdentifier(isOpen);
            GeneralControlManager.getInstance().propertyControl(jsonArray, new CallBack() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFail() {
                    openResultFailLiveData.postValue(false);
                }
            }, deviceId, "", "2");
        } catch (JSONException e) {
            TLog.i(TAG, "switchNearby error" + e.getMessage());
            e.printStackTrace();
        }
    }

    public MutableLiveData<Boolean> getOpenResultFailLiveData() {
        return openResultFailLiveData;
    }

    public MutableLiveData<List<ShareAccountInfo>> getRecentlyShareUsersData() {
        return recentlyShareUsersData;
    }

    public MutableLiveData<String> getSharedData() {
        return sharedData;
    }

    public MutableLiveData<ShowDeviceDetailInfo> getShowDeviceDetailData() {
        return showDeviceDetailData;
    }

    public void loadAppInfo(String finalProductKey, String finalDeviceName, String finalDeviceId) {
        // The second argument is an empty string; the device name is used only in the posted info.
        mConfigureRepository.loadDeviceAppInfo(finalProductKey, "", finalDeviceId, new LoadCallback<AppInfoCallbackBean>() {
            @Override
            public void onLoadSuccess(AppInfoCallbackBean result) {
                if (null != result) {
                    convertData(result, finalDeviceId, finalProductKey, finalDeviceName);
                } else {
                    showDeviceDetailData.postValue(null);
                }
            }


            @Override
            public void onLoadFailed(Throwable t) {
                showDeviceDetailData.postValue(null);
            }
        });
    }

    private void convertData(AppInfoCallbackBean result, String deviceId, String productKey, String deviceName) {
        if (null == result) {
            TLogUtils.wTag(TAG, "result is null");
            showDeviceDetailData.postValue(null);
            return;
        }
        // A null or empty product list is treated like a failed load.
        if (null == result.getProductInfos() || result.getProductInfos().isEmpty()) {
            TLogUtils.wTag(TAG, "result pro");
            showDeviceDetailData.postValue(null);
            return;
        }
        // Only the first product entry is used. If it is null, appInfo stays null and the info is
        // still posted with no app info.
        com.ralsadex.bmdb.iot.entities.AppInfo appInfoBackup = result.getProductInfos().get(0);
        com.ralsadex.bmdb.iot.entities.AppInfo appInfo = null;
        if (null != appInfoBackup) {
            // A field-by-field copy, so the object given to the page is separate from the one
            // saved below.
            appInfo = new com.ralsadex.bmdb.iot.entities.AppInfo();
            appInfo.setProductKey(appInfoBackup.getProductKey());
            appInfo.setDeviceId(appInfoBackup.getDeviceId());
            appInfo.setCategory(appInfoBackup.getCategory());
            appInfo.setDeviceType(appInfoBackup.getDeviceType());
            appInfo.setProductName(appInfoBackup.getProductName());
            appInfo.setAppType(appInfoBackup.getAppType());
            appInfo.setPackageName(appInfoBackup.getPackageName());
            appInfo.setParams(appInfoBackup.getParams());
            appInfo.setEventAppParams(appInfoBackup.getEventAppParams());
            appInfo.setLetAppVersion(appInfoBackup.getLetAppVersion());
            appInfo.setLetAppUrl(appInfoBackup.getLetAppUrl());
            appInfo.setSubApps(appInfoBackup.getSubApps());
        }

        // Stores the original entry with AppInfoManager, the same manager the activity checks
        // through findByDeviceId before it asks for a load.
        AppInfoManager.getInstance().saveAppInfo(appInfoBackup);
        ShowDeviceDetailInfo info = new ShowDeviceDetailInfo();
        info.setAppInfo(appInfo);
        info.setDeviceId(deviceId);
        info.setDeviceName(deviceName);
        info.setProductKey(productKey);
        showDeviceDetailData.postValue(info);
    }
}
