/*
 * Wraps a DeviceShareRepository for sharing, binding, unbinding, grouping and configuration
 * lookups of devices. Three loads (share QR code, share users and user groups) publish into
 * LiveData fields exposed by getters. The other methods hand the caller's callback straight to the
 * repository. initRepository must run before any other call, since every method uses the
 * repository assigned there. The QQ music and BLE RSSI config lookup also writes its results into
 * MMKV storage.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmiot.beans.DeviceShareQrcodeBean;
import com.ralsadex.bmiot.beans.LightGroupBean;
import com.ralsadex.bmiot.beans.UnBindDeviceInfo;
import com.ralsadex.bmiot.beans.UnshareDeviceBean;
import com.ralsadex.bmiot.beans.UpdateGroupBean;
import com.ralsadex.bmiot.model.DeviceShareRepository;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.bean.DeviceSnInfo;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libsoftap.bean.BindResult;

import java.util.List;

public class DeviceShareViewModel extends BaseViewModel {

    /**
     * Log tag for the TLog calls in this class.
     */
    private static final String TAG = "DeviceShareViewModel";
    /**
     * Filled by loadShareUser; a failed load leaves the previous list in place.
     */
    private final MutableLiveData<List<ShareAccountInfo>> listShareUserLiveData = new MutableLiveData<>();
    /**
     * Filled by loadQrcode, and set to null when the load fails.
     */
    private final MutableLiveData<DeviceShareQrcodeBean> deviceShareQrcodeBeanLiveData = new MutableLiveData<>();
    /**
     * Filled by getUserGroup, and set to null when the load fails.
     */
    private final MutableLiveData<List<LightGroupBean>> groupListLiveData = new MutableLiveData<>();
    /**
     * Null until initRepository runs.
     */
    private DeviceShareRepository deviceShareRepository;

    public DeviceShareViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        deviceShareRepository = new DeviceShareRepository(owner);
    }

    public MutableLiveData<DeviceShareQrcodeBean> getQrcodeLiveData() {
        return deviceShareQrcodeBeanLiveData;
    }

    public MutableLiveData<List<ShareAccountInfo>> getShareUserLiveData() {
        return listShareUserLiveData;
    }

    /*加载二维码*/
    public void loadQrcode(String[] deviceIds) {
        // Both branches use postValue, so the repository may call back on any thread; observers
        // must read null as a failed load.
        deviceShareRepository.getMultiShareQrcodes(deviceIds, new CallBack<DeviceShareQrcodeBean>() {
            @Override
            public void onSuccess(DeviceShareQrcodeBean deviceShareQrcodeBean) {
                deviceShareQrcodeBeanLiveData.postValue(deviceShareQrcodeBean);
            }

            @Override
            public void onFail(int i, String s) {
                deviceShareQrcodeBeanLiveData.postValue(null);
            }
        });
    }

    public void addDeviceInGroup(List<UpdateGroupBean> groups, String groupId, String ssid, CallBack<String> callBack) {
        deviceShareRepository.updateGroupDevices(groups, groupId, ssid, callBack);
    }

    public void addOrModifyGroup(String gid, String name, CallBack<String> callBack) {
        deviceShareRepository.saveGroup(gid, name, callBack);
    }

    public void bindDeviceByQrcode(String qrCode, CallBack<String> callBack) {
        // The repository binds by the QR token and answers the bind result; callers here want the
        // bound device's id.
        deviceShareRepository.bindDeviceByQrcode(qrCode, new CallBack<BindResult>() {
            @Override
            public void onSuccess(BindResult result) {
                // A null bind result becomes a null device id instead of a NullPointerException.
                callBack.onSuccess(result == null ? null : result.getDeviceId());
            }

            @Override
            public void onFail(int code, String msg) {
                // The error code and message reach the caller unchanged.
                callBack.onFail(code, msg);
            }
        });
    }

    public void bindOldDeviceByQrcode(String token, String scanToken, CallBack<String> callBack) {
        deviceShareRepository.bindDeviceByToken(token, scanToken, callBack);
    }

    /**
     * Only asks the repository to check the session; the callback gets the repository's Boolean
     * answer.
     */
    public void clearShareUser(LoadCallback<Boolean> callback) {
        deviceShareRepository.checkSession(callback);
    }

    /**
     * The vid is handed to the repository's session check by token; no other work is done here.
     */
    public void deleteShareUser(String vid, LoadCallback<Boolean> callback) {
        deviceShareRepository.checkSessionByToken(vid, callback);
    }

    /**
     * configCodes may be null, and it is passed to the repository as is.
     */
    public void getConfig(String configKey, @Nullable String[] configCodes, CallBack<ConfigParamsInfo> callBack) {
        deviceShareRepository.getConfigParams(configKey, configCodes, callBack);
    }

    public void getDeviceInfoWithSn(String sn, CallBack<DeviceSnInfo> callBack) {
        deviceShareRepository.getDeviceInfoBySn(sn, callBack);
    }

    public MutableLiveData<List<LightGroupBean>> getGroupListLiveData() {
        return groupListLiveData;
    }

    public void getManualWork(String sn, CallBack<ManualNetwork> callBack) {
        deviceShareRepository.getManualNetworkInfo(sn, callBack);
    }

    public void getQQMusicAndBleRssiThresholdConfig() {
        // Asks for the config under key "10331" with the two codes named here, then stores the
        // answers instead of returning them.
        getConfig("10331", new String[]{"qqMusic", "bleRssiThreshold"}, new CallBack<ConfigParamsInfo>() {
            @Override
            public void onSuccess(ConfigParamsInfo configParamsInfo) {
                // A null result writes nothing, so both stored values keep their earlier state.
                if (configParamsInfo != null) {
                    TLog.d(TAG, "获取QQ音乐开关成功");
                    // Stores true only when qqMusic equals "1"; "0", any other text or null stores
                    // false, since TextUtils.equals tolerates null.
                    AppMmkv.get("qqMusicData", true).setBool("qq_music_switch", TextUtils.equals(configParamsInfo.getQqMusic(), "1"));
                    int bleRssiThreshold = configParamsInfo.getBleRssiThreshold();
                    TLog.d(TAG, "onSuccess: "+bleRssiThreshold);
                    // A threshold of -1 is not written, so a saved value is kept; for example -70
                    // is stored while -1 is skipped.
                    if (bleRssiThreshold != -1) {
                        AppMmkv.get("iot_device_info_protected").setInt("BleRssiThreshold", bleRssiThreshold);
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                // A failure is only logged, and stored settings stay as they were.
                TLog.d(TAG, "获取QQ音乐开关失败：" + code + ", " + message);
            }
        });
    }

    /*加载分享群组列表*/
    public void getRecentShareGroupUser(String[] groupVids, CallBack<List<ShareAccountInfo>> callBack) {
        // The group users go to the caller's callback, not to listShareUserLiveData.
        deviceShareRepository.getGroupUserList(groupVids, callBack);
    }

    public void getUserGroup() {
        // Both branches use setValue, so the repository must call back on the main thread or
        // LiveData throws.
        deviceShareRepository.getUserGroupList(new CallBack<List<LightGroupBean>>() {
            @Override
            public void onSuccess(List<LightGroupBean> lightGroupBeans) {
                groupListLiveData.setValue(lightGroupBeans);
            }

            @Override
            public void onFail(int i, String s) {
                // On failure the group list is set to null, so observers can tell a failed load
                // from an empty one.
                groupListLiveData.setValue(null);
            }
        });
    }

    public void loadShareUser() {
        // On failure nothing is posted, so observers keep the last list and get no signal.
        deviceShareRepository.getUserList(new CallBack<List<ShareAccountInfo>>() {
            @Override
            public void onSuccess(List<ShareAccountInfo> shareAccountInfos) {
                listShareUserLiveData.postValue(shareAccountInfos);
            }

            @Override
            public void onFail(int i, String s) {
                // do nothing
            }
        });
    }

    /**
     * Unlike bindDeviceByQrcode, this hands the caller the full BindResult instead of only the
     * device id.
     */
    public void scanOrBindDevice(String qrCode, CallBack<BindResult> callBack) {
        deviceShareRepository.bindDeviceByQrcode(qrCode, callBack);
    }

    /*分享主设备*/
    public void shareDevToOther(String vid, String masterDevId, CallBack<String> callBack) {
        deviceShareRepository.shareMasterDevice(vid, masterDevId, callBack);
    }

    /*分享群*/
    public void shareGroupToOther(String[] vids, String[] gids, CallBack<String> callBack) {
        deviceShareRepository.shareGroups(vids, gids, callBack);
    }

    /**
     * Shares one master device with several users in a single repository call.
     */
    public void shareMultiDevToOther(List<String> vids, String masterDevId, CallBack<String> callBack) {
        deviceShareRepository.shareMultiMasterDevices(vids, masterDevId, callBack);
    }

    /*解绑主设备*/
    public void unBindDevice(String unbindDevices, CallBack<String> callBack) {
        // The devices to unbind are passed as one string, in whatever form the repository expects.
        deviceShareRepository.unbindDevice(unbindDevices, callBack);
    }

    /**
     * 解绑多设备
     */
    public void unBindMultiDevice(List<UnBindDeviceInfo> unbindDevices, CallBack<String> callBack) {
        deviceShareRepository.unbindMultiDevices(unbindDevices, callBack);
    }

    public void unBindQpAirBoxDevice(String[] vids, CallBack<String> callBack) {
        deviceShareRepository.unbindAirBoxDevices(vids, callBack);
    }

    /**
     * Each entry in the array is handed unchanged to the repository's uncombine call.
     */
    public void unCombine(String[] uncombineDevices, CallBack<String> callBack) {
        deviceShareRepository.uncombineDevices(uncombineDevices, callBack);
    }

    /*取消分享*/
    public void unShareDevice(String deviceId, List<String> delList, boolean isQp, CallBack<String> callBack) {
        // isQp is passed on unchanged and selects nothing in this class.
        deviceShareRepository.unshareDevice(deviceId, delList, isQp, callBack);
    }

    /*取消分享群*/
    public void unShareGroupToOther(String gid, String[] vids, CallBack<String> callBack) {
        deviceShareRepository.unshareGroups(gid, vids, callBack);
    }

    /**
     * 取消分享多设备
     */
    public void unShareMultiDevice(String tviews, List<UnshareDeviceBean> unshareDevices, CallBack<String> callBack) {
        // tviews and the device list are passed on together in one repository call.
        deviceShareRepository.unshareMultiDevices(tviews, unshareDevices, callBack);
    }

}
