/*
 * Process-wide LiveData that publishes one merged list of discovered devices to the UI. Three
 * sources feed it: the soft-AP searcher calls onDeviceFind, the distributed-network search calls
 * distributedSearchListener, and callers set a TV list directly. Both searches merge into
 * mSoftApDevices, deduplicating by SSID, and notifyDeviceFind then posts a fresh copy with the TVs
 * appended. Discovery starts in onActive once Bluetooth permission is granted, and it is stopped
 * in onInactive, with both running on one background thread. As a separate flow, a caller calls
 * setmTempDeviceId and registerDeviceListListener. The next device-list update then resolves that
 * device's app info, from the local store or the cloud, and closes AddDeviceActivity.
 */
package com.ralsadex.bmiot_device_search.livedata;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmiot_device_search.beans.TvDeviceBean;
import com.ralsadex.bmiot_device_search.presenter.distributed.DistributedSearchManager;
import com.ralsadex.bmiot_device_search.presenter.distributed.SoftApDeviceListener;
import com.ralsadex.bmiotcommon.utils.ArrayUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.bean.DeviceInfo;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import app.appinfo.db.AppInfoManager;
import app.device2.DeviceListListener;
import device.search.DeviceSearchManager;
import event.dispatch.EventDispatcher;
import kotlin.Unit;
import softap.search.DeviceSearcher;
import softap.search.SoftApDeviceSearcher;
import wifi2.ActivityStack;
import wifi2.MacAddressUtils;
import wifi2.SoftApDeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SearchDeviceLiveData extends LiveData<List<SoftApDevice>> implements DeviceSearcher.DeviceFindListener {

    private final static String TAG = "SearchDeviceLiveData";

    /**
     * Soft-AP searcher. It reports back to this object through onDeviceFind.
     */
    private final DeviceSearcher mDiscovery;
    /**
     * Master cache of the found devices. Because it is copy-on-write, each loop over it sees a
     * snapshot, so adding to it during a loop does not throw ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<SoftApDevice> mSoftApDevices = new CopyOnWriteArrayList<>();
    /**
     * A single thread runs the start and stop tasks in the order they were queued. A stop from
     * onInactive therefore cannot overtake a start that is still pending.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    /**
     * Created on the first call to get. Later calls return the same object and ignore their
     * Application argument.
     */
    private static SearchDeviceLiveData INSTANCE;
    private final Application mApplication;
    /**
     * TVs are appended after the soft-AP devices in every posted list. The list is replaced as a
     * whole by setmTvDeviceBeanList.
     */
    private final CopyOnWriteArrayList<TvDeviceBean> mTvDeviceBeanList=new CopyOnWriteArrayList<>();
    /**
     * Used only by reStartDiscover. Its start value of 0 lets the first restart always pass the
     * 2-second check.
     */
    private long mLastStartDiscoverTime = 0;
    /**
     * Holds the latest distributed search result, replaced in full on each callback.
     */
    private final CopyOnWriteArrayList<SoftApDevice> mDistributedSearchBeanList=new CopyOnWriteArrayList<>();

    //分布式组网
    private final SoftApDeviceListener distributedSearchListener = list -> {
        // When an item has the same SSID as a cached device, that cached object is updated in
        // place: it is marked type 3 and takes the item's id, version, product key and MAC. Other
        // items are appended. For example, if the cache holds SSIDs A and B and the result holds B
        // and C, then B is upgraded to type 3 and C is added.
        TLog.i(TAG, "onSearchResult size = " + list.size());
        mDistributedSearchBeanList.clear();
        mDistributedSearchBeanList.addAll(list);
        for (SoftApDevice item : list) {
            SoftApDevice device = SoftApDeviceUtils.findBySsid(item.softap_ssid, mSoftApDevices);
            if (device != null) {
                TLog.i(TAG, "onSearchResult device = " + device.softap_ssid + "item = " + item.softap_ssid);
                device.type = 3;
                device.foundDeviceId = item.foundDeviceId;
                device.version = item.version;
                device.produckey = item.produckey;
                device.mac = item.mac;

            } else {
                TLog.i(TAG, "onSearchResult item = " + item.softap_ssid);
                mSoftApDevices.add(item);
            }
        }
        SoftApDeviceUtils.removeType3Duplicates(mDistributedSearchBeanList,mSoftApDevices);
        notifyDeviceFind();
    };


    /**
     * Id of the device to resolve on the next device-list update. The failure branch and both show
     * methods reset it to null.
     */
    String mTempDeviceId;
    private final DeviceListListener<Device> deviceListener = new DeviceListListener<Device>() {

        @Override
        public void deviceListUpdate(boolean isSuccess, @NonNull List<Device> deviceList) {
            TLog.i(TAG, "onDeviceListUpdated");
            unRegisterDeviceListLister();
            if (isSuccess) {
                if (TextUtils.isEmpty(mTempDeviceId)) {
                    TLog.w(TAG, "onDeviceListUpdated, mTempDeviceId is empty");
                    showSuccessWithoutAppInfo();
                    return;
                }

                Device device = getDevice(deviceList, mTempDeviceId);
                if (device == null) {
                    TLog.w(TAG, "onDeviceListUpdated, device is null");
                    showSuccessWithoutAppInfo();
                    return;
                }
                // 查询devId对应的app信息
                AppInfo appinfo = AppInfoManager.getInstance().findByDeviceId(device.getDeviceId());

                if (appinfo == null) {
                    TLog.w(TAG, "onDeviceListUpdated, appInfo is null, return");
                    getAppInfo(device);
                } else {
                    showSuccessWithAppInfo(device, appinfo);
                }

            } else {
                TLog.i(TAG, "onDeviceListUpdateFailed");
                mTempDeviceId = null;
            }
        }
    };

    /**
     * Asks the cloud for app info by product key and device id. A null response, an empty list, no
     * entry for this device, or a failed load all fall back to showSuccessWithoutAppInfo.
     */
    private void getAppInfo(Device newDevice) {

        TLog.i(TAG, "getAppInfo");
        DeviceSearchManager.getInstance().queryAppInfo(newDevice.getProductKey(), newDevice.getDeviceId(),
                new LoadCallback<AppInfoCallbackBean>() {

                    @Override
                    public void onLoadSuccess(AppInfoCallbackBean appinfoCallbackBean) {
                        TLog.w(TAG, "getAppInfo onLoadSuccess");
                        if (appinfoCallbackBean == null) {
                            TLog.w(TAG, "getAppInfo onLoadSuccess, appinfoCallbackBean is null, return");
                            showSuccessWithoutAppInfo();
                            return;
                        }

                        List<AppInfo> appInfoList = appinfoCallbackBean.getProductInfos();
                        if (ArrayUtils.isEmpty(appInfoList)) {
                            TLog.w(TAG, "getAppInfo onLoadSuccess, appInfoList is empty, return");
                            showSuccessWithoutAppInfo();
                            return;
                        }

                        AppInfo appInfo = getAppInfo(appInfoList, newDevice.getDeviceId());
                        if (appInfo == null) {
                            TLog.w(TAG, "getAppInfo onLoadSuccess, appInfo is null, return");
                            showSuccessWithoutAppInfo();
                            return;
                        }

                        // The info is stored so that the next update for this device finds it in
                        // findByDeviceId without a network call.
                        AppInfoManager.getInstance().saveAppInfo(appInfo);
                        showSuccessWithAppInfo(newDevice, appInfo);
                    }

                    @Override
                    public void onLoadFailed(Throwable throwable) {
                        TLog.w(TAG, "getAppInfo, onLoadFailed return");
                        showSuccessWithoutAppInfo();
                    }
                });
    }


    /**
     * Returns the first entry whose device id matches, ignoring case, or null if none matches.
     */
    private AppInfo getAppInfo(List<AppInfo> list, String deviceId) {
        for (AppInfo entity : list) {
            if (entity.getDeviceId().equalsIgnoreCase(deviceId)) {
                return entity;
            }
        }
        return null;
    }

    private SearchDeviceLiveData(Application application) {
        this.mApplication = application;
        //发现设备列表
        mDiscovery = new SoftApDeviceSearcher();
    }

    /**
     * The instance is created lazily here, and the constructor does not start discovery.
     */
    public static SearchDeviceLiveData get(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new SearchDeviceLiveData(application);
        }
        return INSTANCE;
    }

    /**
     * Matches ignoring case and skips devices with a null id. An empty or null list gives null.
     */
    private Device getDevice(List<Device> deviceList, String deviceId) {
        if (ArrayUtils.isEmpty(deviceList)) {
            return null;
        }

        for (Device device : deviceList) {
            if (device.getDeviceId() != null && device.getDeviceId().equalsIgnoreCase(deviceId)) {
                return device;
            }
        }

        return null;
    }


    /**
     * Sends a simple event carrying the device id when an EventDispatcher is available. It closes
     * AddDeviceActivity only when that activity is on top. The pending id is cleared before either
     * step runs.
     */
    private void showSuccessWithAppInfo(Device newDevice, AppInfo appInfo) {
        TLog.w(TAG, "showSuccessWithAppInfo");
        Application application = mApplication;
        if (application == null) {
            TLog.w(TAG, "onDeviceListUpdated, context is null, return");
            return;
        }
        mTempDeviceId = null;

        EventDispatcher dispatcher = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), EventDispatcher.class);
        if (dispatcher != null) {
            dispatcher.dispatchSimpleEvent(newDevice.getDeviceId(), application);
        }

        Activity top = ActivityUtils.getTopActivity();
        if (top != null && "AddDeviceActivity".equals(top.getClass().getSimpleName())) {
            top.finish();
        }
    }

    /**
     * Dispatches no event. It closes AddDeviceActivity wherever it is on the activity stack, not
     * only when it is on top.
     */
    private void showSuccessWithoutAppInfo() {
        TLog.w(TAG, "showSuccessWithoutAppInfo");
        Application application = mApplication;
        if (application == null) {
            TLog.w(TAG, "onDeviceListUpdated, context is null, return");
            return;
        }
        mTempDeviceId = null;

        Activity device2Activity = ActivityStack.findActivityByName("AddDeviceActivity");
        if (device2Activity != null) {
            device2Activity.finish();
        }
    }


    /**
     * Runs on the executor and starts the soft-AP searcher and the distributed search. Each run
     * adds distributedSearchListener to DistributedSearchManager again.
     */
    private void startDiscovery() {
        if (mApplication == null) {
            TLog.d(TAG, "invalid  context,return");
            return;
        }
        mExecutorService.execute(() -> {
            mDiscovery.start(mApplication, this);
            DistributedSearchManager.getInstance().addListener(distributedSearchListener);
            DistributedSearchManager.getInstance().startSearch();
        });
    }

    private void unRegisterDeviceListLister() {
        // Uses TAG as the key, matching registerDeviceListListener.
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
    }

    /**
     * clear cached search result
     */
    public void clearCache() {
        // Only soft-AP devices are cleared, so the posted list still contains the current TVs.
        TLog.d(TAG, "clear searched devices");
        mSoftApDevices.clear();
        notifyDeviceFind();
    }

    /**
     * Because of the break, at most one device is removed: the first one whose MAC isAdjacentMac
     * accepts. No new value is posted until the next notifyDeviceFind.
     */
    public void clearDevice(String mac) {
        TLog.d(TAG, "clearDevice = " + mac);
        List<SoftApDevice> devices = new ArrayList<>();
        for (SoftApDevice device : mSoftApDevices) {
            if (MacAddressUtils.isAdjacentMac(device.mac, mac)) {
                devices.add(device);
                break;
            }
        }
        mSoftApDevices.removeAll(devices);
    }

    /**
     * all Ble avaliable devices for rssi status
     */
    public List<DeviceInfo> getLatestBleDeviceForRssi() {
        return mDiscovery.getLatestDevices();
    }

    /**
     * Returns the internal list itself, not a copy, so changes made through it appear in the next
     * posted value.
     */
    public CopyOnWriteArrayList<TvDeviceBean> getmTvDeviceBeanList() {
        return mTvDeviceBeanList;
    }

    /**
     * 设备列表和tv列表
     * 通知UI刷新设备列表
     */
    public void notifyDeviceFind() {List<SoftApDevice> list = new ArrayList<>();
        if (!ArrayUtils.isEmpty(mSoftApDevices)) {
            list.addAll(mSoftApDevices);
            if (!TLog.isFormal) {
                TLog.d(TAG, "notifyDeviceFind: " + mSoftApDevices.size() + " " + mSoftApDevices);
            }
        }
        if(!ArrayUtils.isEmpty(mTvDeviceBeanList)){
            list.addAll(mTvDeviceBeanList);
        }
        postValue(list);
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void onActive() {
        TLog.i(TAG, "onActive-->startDiscovery");
        super.onActive();

        //激活时，先显示缓存的设备
        if (!ArrayUtils.isEmpty(mSoftApDevices) || !ArrayUtils.isEmpty(mTvDeviceBeanList)) {
            notifyDeviceFind();
        }
        Activity mTopActivity = ActivityUtils.getTopActivity();
        if (mTopActivity == null) {
            return;
        }
        PermissionRequester.requestBluetoothWithDeny(mTopActivity,
                () -> {
                    startDiscovery();
                    return Unit.INSTANCE;
                },
                () -> {
                    TLog.d(TAG,"SearchDeviceLiveData-用户拒绝蓝牙权限.");
                    return Unit.INSTANCE;
                },
                () -> {
                    TLog.d(TAG,"SearchDeviceLiveData-用户拒绝蓝牙权限且不再提醒了");
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void onDeviceFind(long seq, List<SoftApDevice> items) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], onDeviceFind size[" + items.size() + "], mSoftApDevices[" + mSoftApDevices.size() + "]");
        }
        //根据ssid去重
        for (SoftApDevice device : items) {
            SoftApDevice findDevice = SoftApDeviceUtils.findBySsid(device.softap_ssid, mSoftApDevices);
            if (findDevice == null) {
                mSoftApDevices.add(device);
            }
        }

        SoftApDeviceUtils.removeNormalDuplicates(items,mSoftApDevices);
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], after deleteBleOrWifi, mSoftApDevices[" + mSoftApDevices.size() + "]");
            for (SoftApDevice device : mSoftApDevices) {
                TLog.d(TAG, "       seq[" + seq + "], ssid[" + device.softap_ssid + "], deviceName[" + device.device_name + "], productName[" + SoftApDeviceSearcher.getProductName2(device)  + "], produckey[" + device.produckey + "]" + "\n" + device);
            }
        }

        notifyDeviceFind();
    }

    @Override
    protected void onInactive() {
        TLog.i(TAG, "onInactive-->stopDiscovery");
        super.onInactive();
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                mDiscovery.stop();
            }
        });
    }

    /**
     * Restarts are throttled. For example, if the last restart was at 10000 ms, a call at 11500 ms
     * gives a span of 1500, below 2000, so it is ignored, while a call at 12000 ms proceeds.
     * Unlike startDiscovery, this runs on the calling thread and does not restart the distributed
     * search.
     */
    public void reStartDiscover() {
        TLog.d(TAG, "reStartDiscover");
        long startTime = System.currentTimeMillis();
        long span = startTime - mLastStartDiscoverTime;
        //2秒内不重复执行
        if (span < 2 * 1000) {
            TLog.d(TAG, "reStartDiscover repeat");
            return;
        }
        mLastStartDiscoverTime = System.currentTimeMillis();
        mDiscovery.stop();
        mDiscovery.start(mApplication, this);
    }

    public void registerDeviceListListener() {
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, deviceListener);
    }

    /**
     * Releases the distributed search and empties the soft-AP and distributed caches without
     * posting a new value. The TV list and the soft-AP searcher are left as they are.
     */
    public void release() {
        TLog.d(TAG, "release");
        DistributedSearchManager.getInstance().releaseSearch();
        if (!mSoftApDevices.isEmpty()){
            mSoftApDevices.clear();
        }
        if (!mDistributedSearchBeanList.isEmpty()){
            mDistributedSearchBeanList.clear();
        }
    }

    public void setmTempDeviceId(String mTempDeviceId) {
        this.mTempDeviceId = mTempDeviceId;
    }

    /**
     * The contents are replaced in place, keeping the same list object that getmTvDeviceBeanList
     * returns. Nothing is posted, so observers see the new TVs only after notifyDeviceFind.
     */
    public void setmTvDeviceBeanList(List<TvDeviceBean> mTvDeviceBeanList) {
        TLog.i(TAG, "setmTvDeviceBeanList: list = "+mTvDeviceBeanList);
        this.mTvDeviceBeanList.clear();
        this.mTvDeviceBeanList.addAll(mTvDeviceBeanList);
    }
}
