/*
 * Backs the device list screen. Each load method sends one request through DeviceListRepository
 * and publishes the answer on a matching LiveData, or, for some calls, on a LiveData created per
 * call or through a callback the caller passes in. Several handlers also write into the shared
 * IotInfoHelper singleton or raise EventTransManager events, and devices come from the DeviceCache
 * singleton. deviceListRepository is only set in initRepository, so every request needs that to
 * have run first. On failure, each method picks its own signal: null, an empty value, false, or no
 * update at all.
 */
package com.ralsadex.bmiot.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.beans.DeviceLogBean;
import com.ralsadex.bmiot.beans.LockDeviceTypeBean;
import com.ralsadex.bmiot.beans.ProductIdentifierBean;
import com.ralsadex.bmiot.beans.ReorderDeviceBean;
import com.ralsadex.bmiot.beans.UpdateGroupBean;
import com.ralsadex.bmiot.model.DeviceListRepository;
import com.ralsadex.bmiot_device_search.beans.DevExpandInfoList;
import com.ralsadex.bmiot_device_search.beans.ProductBean;
import com.ralsadex.bmiotcommon.bean.LightGroupStatusBean;
import com.ralsadex.bmiotcommon.bean.ManualBean;
import com.ralsadex.bmiotcommon.bean.QuickSceneBean;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.bean.WeatherData;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.libbaseui.toast.SquareToast;
import com.ralsadex.liblog.TLog;

import app.iot.api.ResultCallback2;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.DeviceCache;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeviceListViewModel extends BaseViewModel {
    private static final String TAG = "DeviceListViewModel";

    private DeviceListRepository deviceListRepository;

    private final MutableLiveData<WeatherData> weatherInfoLiveData = new MutableLiveData<>();
    /**
     * Unlike its neighbours, this field uses UnPeekLiveDataV1 rather than a plain MutableLiveData.
     */
    private final MutableLiveData<List<String>> otaDeviceListLiveData = new UnPeekLiveDataV1<>();
    private final MutableLiveData<List<String>> multiTemplateLiveData = new MutableLiveData<>();
    private final MutableLiveData<DevExpandInfoList> devExpandInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<ManualBean> productAdditionLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> groupStatusLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<DeviceLogBean>> eventLogLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<QuickSceneBean>> sceneListLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> sortResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> deleteSceneResult = new MutableLiveData<>();
    private final MutableLiveData<Boolean> lockTypeLiveData = new MutableLiveData<>();

    public DeviceListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<WeatherData> getWeatherInfoLiveData() {
        return weatherInfoLiveData;
    }

    public MutableLiveData<List<String>> getOtaDeviceListLiveData() {
        return otaDeviceListLiveData;
    }

    public MutableLiveData<List<String>> getMultiTemplateLiveData() {
        return multiTemplateLiveData;
    }

    public MutableLiveData<DevExpandInfoList> getDevExpandInfoLiveData() {
        return devExpandInfoLiveData;
    }

    public MutableLiveData<ManualBean> getProductAdditionLiveData() {
        return productAdditionLiveData;
    }

    public MutableLiveData<String> getGroupStatusLiveData() {
        return groupStatusLiveData;
    }

    public MutableLiveData<List<DeviceLogBean>> getEventLogLiveData() {
        return eventLogLiveData;
    }

    public MutableLiveData<List<QuickSceneBean>> getSceneListLiveData() {
        return sceneListLiveData;
    }

    public MutableLiveData<Boolean> getSortResult() {
        return sortResult;
    }

    public MutableLiveData<Boolean> getDeleteSceneResult() {
        return deleteSceneResult;
    }

    public MutableLiveData<Boolean> getLockTypeLiveData() {
        return lockTypeLiveData;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner lifecycleOwner) {
        deviceListRepository = new DeviceListRepository(lifecycleOwner);
    }

    public LiveData<List<Device>> getLiveDataDeviceList() {
        // Comes straight from the DeviceCache singleton rather than from the repository, so it
        // reflects cache changes made anywhere in the app.
        return DeviceCache.getInstance().observeDevices();
    }


    /**
     * 加载天气信息
     */
    public void loadWeather(String districtCode) {
        deviceListRepository.loadWeather(districtCode, new CallBack<WeatherData>() {
            @Override
            public void onSuccess(WeatherData result) {
                weatherInfoLiveData.postValue(result);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // Null marks a failed weather load.
                weatherInfoLiveData.postValue(null);
            }
        });
    }

    /**
     * 加载升级设备列表
     */
    public void loadOtaDeviceList() {
        // No filter is passed; the result is the list of device ids the repository reports.
        deviceListRepository.refreshDeviceIdCache(null, new LoadCallback<List<String>>() {
            @Override
            public void onLoadSuccess(List<String> data) {
                otaDeviceListLiveData.postValue(data);
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // On failure an empty list is posted instead of null, so observers can iterate the
                // result without a null check.
                otaDeviceListLiveData.postValue(new ArrayList<>());
            }
        });
    }

    /**
     * 加载多功能面板模板
     *
     * @param devices 设备列表
     */
    public void loadMultiTemplate(List<Device> devices) {
        //多功能面板模板
        List<ProductIdentifierBean> productIdentifierBeanList = new ArrayList<>();
        // devices must not be null, since size() is called on it directly.
        for (int i = 0; i < devices.size(); i++) {
            ProductIdentifierBean productIdentifierBean = new ProductIdentifierBean();
            Device device = devices.get(i);
            productIdentifierBean.setType("properties");
            productIdentifierBean.setProductKey(device.getProductKey());
            productIdentifierBean.setVersion("1.0");
            // Only devices with at least one module get an entry. For example, with three devices
            // where just one has modules [a, b], one bean goes out with identifiers {a, b}.
            if (device.getModules() != null && !device.getModules().isEmpty()) {
                String[] ms = new String[device.getModules().size()];
                for (int j = 0; j < device.getModules().size(); j++) {
                    ms[j] = device.getModules().get(j).getIdentifier();
                }
                productIdentifierBean.setIdentifiers(ms);
                productIdentifierBeanList.add(productIdentifierBean);
            }
        }
        // When no device has modules, no request is sent and multiTemplateLiveData keeps its
        // previous value.
        if (productIdentifierBeanList.isEmpty()) {
            return;
        }

        deviceListRepository
                .loadProductIdentifiers(productIdentifierBeanList, new CallBack<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        multiTemplateLiveData.setValue(result);
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        // Null marks a failed template load.
                        multiTemplateLiveData.setValue(null);
                    }
                });
    }

    public void loadDeviceMacList(List<Device> devices) {
        TLog.i(TAG, "getDeviceMacList");

        if (devices == null || devices.size() == 0) {
            TLog.w(TAG, "getDeviceMacList, devices is empty, return");
            // Null is published at once for a null or empty list, so observers clear their state
            // without a network call.
            devExpandInfoLiveData.setValue(null);
            return;
        }

        deviceListRepository.loadDeviceExpandInfo(devices, new CallBack<DevExpandInfoList>() {
            @Override
            public void onSuccess(DevExpandInfoList result) {
                // A successful but null result leaves the previous value in place.
                if (result != null) {
                    devExpandInfoLiveData.setValue(result);
                    TLog.i(TAG, "getDeviceMacList, getDevExpandInfo success");
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // Failure is only logged, so observers see no change.
                TLog.w(TAG, "getDeviceMacList, getDevExpandInfo onFail");
            }
        });
    }

    public void loadProductAddition(String ifaceVersion, String productKey) {
        deviceListRepository.loadManual(ifaceVersion, productKey, new CallBack<ManualBean>() {
            @Override
            public void onSuccess(ManualBean result) {
                productAdditionLiveData.setValue(result);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // Null marks a failed manual load.
                productAdditionLiveData.setValue(null);
            }
        });
    }

    public void sendGetWifiMessage(String topic) {
        // Fire-and-forget: nothing in this class receives the reply.
        deviceListRepository.requestWifiMessage(topic);
    }

    public void getGroupStatus(List<Device> devices) {
        List<String> groupIds = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);
            // Only devices that IotCommonUtils.hasGroup accepts add their group id; duplicate ids
            // are kept as they are.
            if (IotCommonUtils.hasGroup(device)) {
                groupIds.add(device.getGroupInfo().getGroupId());
            }
        }
        TLog.d(TAG, "current group size is " + groupIds.size());
        // With no grouped devices, nothing is requested and groupStatusLiveData is not updated.
        if (groupIds.size() <= 0) {
            TLog.w(TAG, "current group size is empty");
            return;
        }

        String[] groups = new String[groupIds.size()];
        for (int i = 0; i < groupIds.size(); i++) {
            groups[i] = groupIds.get(i);
        }
        deviceListRepository.queryGroupStatus(groups, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                TLog.d(TAG, "mGroupStatusObserver result = " + result);
                try {
                    // Expects a body of the form {"data": [{"groupId": ..., "status": {"onOff":
                    // ...}}]}. Any missing key throws, and the catch below swallows it.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray array = jsonObject.getJSONArray("data");
                    // The old group states are cleared before refilling. If parsing fails partway,
                    // the helper keeps only the groups read so far, and groupStatusUpdated is not
                    // raised.
                    IotInfoHelper.getInstance().clearGroupStatus();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject itemJson = array.getJSONObject(i);
                        String groupId = itemJson.optString("groupId");
                        JSONObject status = itemJson.getJSONObject("status");
                        // onOff may arrive as a decimal string, so it is parsed as a double and
                        // then truncated; for example "1.0" becomes 1.
                        int onOff = (int) Double.parseDouble(status.getString("onOff"));
                        TLog.d(TAG, "groupId = " + groupId + ", onOff = " + onOff);
                        LightGroupStatusBean lightGroupStatusBean = new LightGroupStatusBean();
                        lightGroupStatusBean.setIdentifier("onOff");
                        lightGroupStatusBean.setValue(onOff);
                        IotInfoHelper.getInstance().setLightGroupBtnStatus(groupId, lightGroupStatusBean);
                    }
                    EventTransManager.getInstance().groupStatusUpdated();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The raw response is published whether or not parsing succeeded.
                groupStatusLiveData.setValue(result);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // An empty string, not null, signals a failed status query.
                groupStatusLiveData.setValue("");
            }
        });
    }

    public void getDeviceLogs(List<Device> devices) {
        if (devices == null) {
            return;
        }
        List<ProductBean> productBeanList = new ArrayList<>();
        for (int i = 0; i < devices.size(); i++) {
            Device device = devices.get(i);
            // Entries whose device id equals their product key are skipped. For example, id "X"
            // with product key "X" is left out of the request.
            if (device.getDeviceId().equals(device.getProductKey())) {
                continue;
            }
            ProductBean productBean = new ProductBean();
            productBean.setProductKey(device.getProductKey());
            productBean.setDeviceId(device.getDeviceId());
            productBeanList.add(productBean);
        }

        // When every device is skipped, no request is sent.
        if (productBeanList.isEmpty()) {
            TLog.d(TAG, "productBeanList isEmpty");
            return;
        }

        deviceListRepository.loadDeviceLogs(productBeanList, new CallBack<List<DeviceLogBean>>() {
            @Override
            public void onSuccess(List<DeviceLogBean> result) {
                for (int i = 0; i < result.size(); i++) {
                    DeviceLogBean deviceLogBean = result.get(i);
                    TLog.d(TAG, "deviceLogBean = " + deviceLogBean);
                    // Each device's latest event text is stored in the shared helper, keyed by
                    // device id, before the list itself is published.
                    IotInfoHelper.getInstance().setEventString(deviceLogBean.getDeviceId(), deviceLogBean.getValue());
                }
                eventLogLiveData.setValue(result);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
            }
        });

    }

    public void loadSceneList() {
        deviceListRepository.loadSceneList(new CallBack<List<QuickSceneBean>>() {
            @Override
            public void onSuccess(List<QuickSceneBean> result) {
                sceneListLiveData.setValue(result);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // Null marks a failed scene list load.
                sceneListLiveData.setValue(null);
            }
        });
    }

    public void executeScene(String sceneId, boolean needRetry, boolean needResponse, String devicesId) {
        // No result comes back to this class; the retry and response flags are passed on to
        // executeScene2 as given.
        deviceListRepository.executeScene2(sceneId, needRetry, needResponse, devicesId);
    }

    public void deleteQuickScene(List<String> sceneIdList) {
        ResultCallback2<String> callback2 = new ResultCallback2<String>() {
            @Override
            public void onError(int i, String s, String s1) {
                // Observers only learn failure or success; the error code and messages are
                // dropped.
                deleteSceneResult.postValue(false);
            }

            @Override
            public void onSuccess(String s) {
                deleteSceneResult.postValue(true);
            }
        };

        deviceListRepository.deleteScenes(sceneIdList, callback2);
    }

    public void deviceListReorder(String[] deviceIds, CallBack<List<ReorderDeviceBean>> callback) {
        // The caller's callback receives the repository's answer directly; no LiveData here is
        // updated.
        deviceListRepository.pinDevicesToTop(deviceIds, callback);
    }

    public void deleteGroup(List<UpdateGroupBean> updateGroupBeanList, CallBack<String> callBack) {
        deviceListRepository.deleteGroups(updateGroupBeanList, callBack);
    }

    public MutableLiveData<List<AppInfo>> loadAppInfo(List<Device> devices) {
        // Each call gets a fresh LiveData. For a null or empty list it is returned without ever
        // receiving a value.
        final MutableLiveData<List<AppInfo>> appInfoLiveData = new MutableLiveData<>();
        if (devices == null || devices.isEmpty()) {
            return appInfoLiveData;
        }

        List<ProductBean> productBeans = new ArrayList<>();
        for (Device device : devices) {
            // One bean is built per device, with no filtering, unlike getDeviceLogs.
            ProductBean productBean = new ProductBean();
            productBean.setProductKey(device.getProductKey());
            productBean.setDeviceId(device.getDeviceId());
            productBeans.add(productBean);
        }
        if (productBeans.isEmpty()) {
            return appInfoLiveData;
        }
        deviceListRepository.loadProductInfo(productBeans, new CallBack<List<AppInfo>>() {
            @Override
            public void onSuccess(List<AppInfo> result) {
                appInfoLiveData.postValue(result);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // Null marks a failed product info load.
                appInfoLiveData.postValue(null);
            }
        });
        return appInfoLiveData;
    }

    public MutableLiveData<List<RoomLocationBean>> getFamilyRoomList() {
        // Returns the repository's LiveData as it is; loading and its failure value are decided
        // there.
        return deviceListRepository.loadRoomLocations();
    }

    public void sortQuickScene(List<QuickSceneBean> changedIds, boolean needToast) {
        ResultCallback2<String> callback2 = new ResultCallback2<String>() {
            @Override
            public void onError(int i, String s, String s1) {
                sortResult.postValue(false);
                // When needToast is set, the failure toast is shown in addition to the false
                // result.
                if (needToast) {
                    SquareToast.showError("操作失败");
                }
            }

            @Override
            public void onSuccess(String s) {
                sortResult.postValue(true);
                // When needToast is set, the success toast is shown in addition to the true
                // result.
                if (needToast) {
                    SquareToast.showShort("操作成功");
                }
            }
        };
        deviceListRepository.sendSceneIds(changedIds, callback2);
    }

    public MutableLiveData<List<Device>> loadAllDevice() {
        MutableLiveData<List<Device>> listDevice = new MutableLiveData<>();
        // Observable.just takes a value that is already computed, so getAllDevices() runs on the
        // calling thread. Only the emission passes through the io and main-thread schedulers
        // before postValue delivers it.
        Observable.just(DeviceCache.getInstance().getAllDevices())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listDevice::postValue);

        return listDevice;
    }

    public void getLockDeviceType(List<Device> devices) {
        if (devices == null) {
            return;
        }

        deviceListRepository.queryLockDeviceTypes(devices, new CallBack<List<LockDeviceTypeBean>>() {
            @Override
            public void onSuccess(List<LockDeviceTypeBean> result) {
                // Any successful reply posts true; the returned list is not read here.
                lockTypeLiveData.postValue(true);
            }

            @Override
            public void onFail(int i, String s) {
                // Failure is only logged; lockTypeLiveData is never set to false.
                TLog.d(TAG, "getLockType fail:" + s);
            }
        });
    }
}
