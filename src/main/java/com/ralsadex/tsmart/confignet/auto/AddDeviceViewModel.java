/*
 * Drives an add-device screen. It turns Bluetooth and Wi-Fi state into one permission tip, and it
 * filters scan results on a background thread and merges signal strength into them. It then
 * publishes the device list and a count badge, and reports each newly seen device only once. It
 * also flattens a device-category tree into title and content rows, and wraps repository calls for
 * config info and TV binding. initRepository must run before getConfigInfo or bindTvDevice,
 * because it creates searchRepository and registers the bind-success listener. The fields
 * mSearchDevices, mReportDevices and mExpand carry state from one scan result to the next.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ralsadex.bmbase.frame.BaseViewModel;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmbase.utils.UnPeekLiveData;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmiot_device_search.DeviceSearchRepository;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.CombineResult;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.bean.DeviceInfo;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.util.WifiSupport;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.ralsadex.tsmart.confignet.bean.AddDeviceContentCover;
import com.ralsadex.tsmart.confignet.bean.AddDeviceTitleCover;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import tuple.ValuePair;

import confignet2.ConfigNetReporter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Observable;

public class AddDeviceViewModel extends BaseViewModel {
    private static final String TAG = "AddDeviceViewModel";
    /**
     * Fetched lazily from BleClient.getInstance() by openBlueTooth or checkBleState, whichever
     * runs first.
     */
    private BleClient mClient;

    private final MutableLiveData<List<SoftApDevice>> mAutoSearchDevices = new MutableLiveData<>();
    private final MutableLiveData<String> mPermissionTips = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowPermissionTips = new MutableLiveData<>();

    private final MutableLiveData<String> mDeviceNum = new MutableLiveData<>();
    private final MutableLiveData<Boolean> mShowDeviceNum = new MutableLiveData<>();

    private DeviceSearchRepository searchRepository;

    /**
     * Values stored in showTips: 0 means no tip, and these two constants mean a Wi-Fi or Bluetooth
     * tip. Only updateTips writes showTips, and only the two isShow methods read it.
     */
    private static final int SHOW_WIFI_TIPS = 1;
    private static final int SHOW_BLUETOOTH_TIPS = 2;

    private final MutableLiveData<List<AddDeviceTitleCover>> titleCover = new MutableLiveData<>();
    private final MutableLiveData<List<AddDeviceContentCover>> contentCover = new MutableLiveData<>();
    private final MutableLiveData<ValuePair<TCLDeviceInfo, String>> bindLiveData = new MutableLiveData<>();
    private final MutableLiveData<AutoConfigInfo> configInfoLiveData = new MutableLiveData<>();
    /**
     * Set to true when the registered listener reports a successful bind.
     */
    private final MutableLiveData<Boolean> finishEvent = new UnPeekLiveData<>();


    /**
     * Starts false, so if checkWifiState runs before checkBleState, updateTips shows the Bluetooth
     * tip.
     */
    private boolean mBlueToothEnabled;
    private boolean mWifiEnable = false;
    private int showTips = 0;

    /**
     * Null until setExpand is first called. updateDeviceCountDisplay treats null like collapsed
     * and may show the badge.
     */
    private Boolean mExpand = null;

    /**
     * Holds the last filtered list, used by isEqual to detect a change in MACs.
     */
    private List<SoftApDevice> mSearchDevices = new ArrayList<>();
    /**
     * Collects every device already reported, matched by MAC. Only clearReportCache empties it.
     */
    private List<SoftApDevice> mReportDevices = new ArrayList<>();


    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Registered in initialize and unregistered in onCleared.
     */
    private final DefaultEventTransListener mEventTransListener = new DefaultEventTransListener() {
        @Override
        public void onDevBindSuc() {
            TLog.d(TAG, "onDevBindSuc: finish");
            finishEvent.postValue(true);
        }
    };


    public MutableLiveData<AutoConfigInfo> getConfigInfoLiveData() {
        return configInfoLiveData;
    }


    public MutableLiveData<ValuePair<TCLDeviceInfo, String>> getBindLiveData() {
        return bindLiveData;
    }

    public AddDeviceViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getDeviceNum() {
        return mDeviceNum;
    }

    public MutableLiveData<Boolean> getShowDeviceNum() {
        return mShowDeviceNum;
    }

    public MutableLiveData<List<AddDeviceContentCover>> getContentCover() {
        return contentCover;
    }

    public MutableLiveData<List<AddDeviceTitleCover>> getTitleCover() {
        return titleCover;
    }

    public MutableLiveData<List<SoftApDevice>> getAutoSearchDevices() {
        return mAutoSearchDevices;
    }

    public MutableLiveData<String> getPermissionTips() {
        return mPermissionTips;
    }

    public MutableLiveData<Boolean> getShowPermissionTips() {
        return mShowPermissionTips;
    }

    public MutableLiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }

    @Override
    protected void initRepository(@NonNull LifecycleOwner owner) {
        // getConfigInfo and bindTvDevice dereference this field, so they fail if called before
        // this runs.
        searchRepository = new DeviceSearchRepository(owner);
        initialize();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        TLog.d(TAG, "onCleared: ");
        EventTransManager.getInstance().unRegisterListener(mEventTransListener);
        // Disposing cancels any onDeviceFind pipeline still running, so its subscriber does not
        // publish after the view model is cleared.
        if (!mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    public boolean isShowWifiTips() {
        return showTips == SHOW_WIFI_TIPS;
    }

    public boolean isShowBluetoothTips() {
        return showTips == SHOW_BLUETOOTH_TIPS;
    }

    private void initialize() {
        EventTransManager.getInstance().registerListener(mEventTransListener);
    }

    public void openBlueTooth() {
        if (mClient == null) {
            mClient = BleClient.getInstance();
        }
        mClient.openBlueTooth();
    }

    public void checkBleState() {
        if (mClient == null) {
            mClient = BleClient.getInstance();
        }
        mBlueToothEnabled = mClient.blueToothEnabled();
        updateTips();
    }

    public void checkWifiState() {
        mWifiEnable = WifiSupport.isWifiEnable(getApplication());
        Log.d(TAG, "checkWifiState: wifiState=" + mWifiEnable);
        updateTips();
    }

    /**
     * Bluetooth is checked first, so with both radios off only the Bluetooth tip shows. Example:
     * Bluetooth on and Wi-Fi off gives showTips 1 and the Wi-Fi string; both on gives showTips 0
     * and hides the tip.
     */
    private void updateTips() {
        Log.d(TAG, "updateTips: wifiEnable=" + mWifiEnable + ",bleEnable=" + mBlueToothEnabled);
        if (!mBlueToothEnabled) {
            showTips = SHOW_BLUETOOTH_TIPS;
            mPermissionTips.postValue(getApplication().getString(R.string.config_open_ble_to_search));
            mShowPermissionTips.postValue(true);
        } else if (!mWifiEnable) {
            showTips = SHOW_WIFI_TIPS;
            mPermissionTips.postValue(getApplication().getString(R.string.config_open_wifi_to_search));
            mShowPermissionTips.postValue(true);
        } else {
            showTips = 0;
            mShowPermissionTips.postValue(false);
        }
    }


    /**
     * 过滤其他家庭以及已经绑定设备
     *
     * @param devices 设备列表
     */
    private void filterDevice(List<SoftApDevice> devices) {
        // Returns with the list unchanged when StringCheckUtils does not report it as a non-empty
        // list.
        if (!StringCheckUtils.isNotEmptyList(devices)) {
            return;
        }
        Set<String> otherFamilyBoundMacs = IotCommonUtils.getOtherFamilyBoundMacs();
        Iterator<SoftApDevice> iterator = devices.iterator();
        while (iterator.hasNext()) {
            SoftApDevice device = iterator.next();
            // A device without auto-config info is dropped whatever its MAC.
            if (device.getAutoConfigInfo() == null) {
                iterator.remove();
                continue;
            }
            // The MAC is lowercased with the default locale before the set lookup. A device with a
            // null MAC is never removed by this check.
            String lowerMac = device.mac != null ? device.mac.toLowerCase(Locale.getDefault()) : null;
            // 2，其他家庭的数据无效
            if (lowerMac != null && otherFamilyBoundMacs.contains(lowerMac)) {
                iterator.remove();
            }
        }
    }


    /**
     * 处理设备查找到的结果通知
     *
     * @param devices 设备列表
     * @param deviceInfos  设备信号强度列表
     */
    public void onDeviceFind(List<SoftApDevice> devices, List<DeviceInfo> deviceInfos) {
        // The callable filters a new ArrayList, so removals never touch the caller's list. The
        // SoftApDevice objects are still shared, however, and updateDeviceRssi writes into them.
        // On error the failure is only logged, and the previously published list stays.
        Disposable disposable = Observable.fromCallable(() -> {
                    // 在后台线程进行数据处理
                    ArrayList<SoftApDevice> processedDevices = new ArrayList<>(devices);
                    filterDevice(processedDevices);
                    updateDeviceRssi(processedDevices, deviceInfos);
                    return processedDevices;
                }).subscribeOn(Schedulers.io()) // 执行过滤和RSSI更新
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新UI
                .subscribe(
                        processedDevices -> {
                            // Order matters: the list and badge always update, and then
                            // processDeviceComparisonAndReport compares against and replaces
                            // mSearchDevices.
                            mAutoSearchDevices.postValue(processedDevices);
                            updateDeviceCountDisplay(processedDevices);
                            processDeviceComparisonAndReport(processedDevices);
                        },
                        error -> {
                            TLog.e(TAG, "Error processing devices", error);
                        }
                );

        mCompositeDisposable.add(disposable);
    }

    /**
     * Example: 12 devices post "9+", 3 devices post "3", and 0 devices hide the badge. While
     * expanded the count text still updates but visibility is not turned on.
     */
    private void updateDeviceCountDisplay(List<SoftApDevice> processedDevices) {
        if (processedDevices == null) {
            mShowDeviceNum.postValue(Boolean.FALSE);
            return;
        }

        int count = processedDevices.size();
        if (count > 9) {
            mDeviceNum.postValue("9+");
            if (!Boolean.TRUE.equals(mExpand)) {
                mShowDeviceNum.postValue(true);
            }
        } else if (count > 0) {
            mDeviceNum.postValue(String.valueOf(count));
            if (!Boolean.TRUE.equals(mExpand)) {
                mShowDeviceNum.postValue(true);
            }
        } else {
            mShowDeviceNum.postValue(false);
        }
    }

    /**
     * 列表有变化时，只上报尚未上报过的设备
     */
    private void processDeviceComparisonAndReport(List<SoftApDevice> processedDevices) {
        // Returns early when the MAC set matches the previous result. A change only in RSSI or
        // other fields therefore triggers no report.
        if (isEqual(processedDevices, mSearchDevices)) {
            return;
        }
        mSearchDevices.clear();
        mSearchDevices.addAll(processedDevices);

        // Works on a copy so that mSearchDevices keeps the full list while already-reported MACs
        // are removed.
        ArrayList<SoftApDevice> deviceList = new ArrayList<>(processedDevices);
        Iterator<SoftApDevice> iterator = deviceList.iterator();
        while (iterator.hasNext()) {
            SoftApDevice next = iterator.next();
            if (contains(next, mReportDevices)) {
                iterator.remove();
            }
        }
        if (StringCheckUtils.isNotEmptyList(deviceList)) {
            // Recorded before reporting, so a later changed list containing these MACs skips them.
            mReportDevices.addAll(deviceList);
            ConfigNetReporter.reportAutoSearchDevices(AddDeviceActivity.class, deviceList);
        }
    }

    /**
     * 比较两个device对象集合是否相同
     *
     * @return true，数据相等，false不相等
     */
    private boolean isEqual(List<SoftApDevice> devices, List<SoftApDevice> mSearchDevices) {
        // Compares the lists as MAC sets in both directions, ignoring order and counting
        // duplicates once. Example: [a,b] vs [b,a] is true, [a,a] vs [a,b] is false because b is
        // missing from the first, and [a,a,b] vs [a,b,b] is true. Two null MACs count as equal
        // through TextUtils.equals.
        if (devices.size() != mSearchDevices.size()) {
            return false;
        }
        // 遍历devices拿到其MAC，查看mSearchDevices是否有元素拥有相同MAC
        for (int i = 0; i < devices.size(); i++) {
            boolean findSameMac = false;
            for (int j = 0; j < mSearchDevices.size(); j++) {
                if (TextUtils.equals(devices.get(i).mac, mSearchDevices.get(j).mac)) {
                    findSameMac = true;
                }
            }
            if (!findSameMac) {
                return false;
            }
        }

        // 遍历mSearchDevices拿到其MAC，查看devices是否有元素拥有相同MAC
        for (int i = 0; i < mSearchDevices.size(); i++) {
            boolean findSameMac = false;
            for (int j = 0; j < devices.size(); j++) {
                if (TextUtils.equals(mSearchDevices.get(i).mac, devices.get(j).mac)) {
                    findSameMac = true;
                }
            }
            if (!findSameMac) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断设备是否包含
     *
     * @param device  待比对的device对象
     * @param devices 设备列表
     * @return true，列表包含mac一样，false，不包含
     */
    private boolean contains(SoftApDevice device, List<SoftApDevice> devices) {
        // Linear scan by MAC. A null MAC matches another null MAC.
        for (SoftApDevice softApDevice : devices) {
            if (TextUtils.equals(device.mac, softApDevice.mac)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 更新设备信号强度信息
     */
    private void updateDeviceRssi(List<SoftApDevice> devices, List<DeviceInfo> deviceInfos) {
        // If either list is empty, no RSSI is changed and the devices keep their previous values.
        if (!StringCheckUtils.isNotEmptyList(devices) || !StringCheckUtils.isNotEmptyList(deviceInfos)) {
            TLog.w(TAG, "updateDeviceRssi: 设备列表或设备信息列表为空，跳过RSSI更新");
            return;
        }

        // mac 与 rssi 的映射
        final Map<String, Integer> rssiMap = new HashMap<>();
        // 遍历设备信息，将特定mac设备，将其记录到rssiMap中
        for (DeviceInfo deviceInfo : deviceInfos) {
            if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getDevMac())) {
                rssiMap.put(deviceInfo.getDevMac(), deviceInfo.getRssi());
            }
        }

        // 找到相同的mac 记录其rssi数据
        for (SoftApDevice device : devices) {
            if (device != null && !TextUtils.isEmpty(device.mac)) {
                // 从这里的rssiMap拿到 mac地址与 devices地址一样的 rssi数据
                Integer rssi = rssiMap.get(device.mac);
                if (rssi != null) {
                    // This writes to the device object itself, which the caller's original list
                    // also holds.
                    device.rssi = rssi;
                    TLog.d(TAG, "updateDeviceRssi: 更新设备 " + device.mac + " 的RSSI为 " + rssi);
                }
            }
        }
    }

    /**
     * Each non-null category yields one title row. If the category has a children list, even an
     * empty one, its own productInfos are ignored. Each child yields a type-1 header row followed
     * by its shown products as type-2 rows linked to that header. Otherwise the category's
     * products become type-2 rows directly under the title.
     */
    public void parseData(List<DeviceClassBean> data) {
        if (data == null) {
            return;
        }
        final List<AddDeviceTitleCover> titleCoverList = new ArrayList<>();
        final List<AddDeviceContentCover> contentCoverList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {

            final DeviceClassBean corner = data.get(i);
            if (corner == null) {
                continue;
            }
            //覆盖
            final AddDeviceTitleCover deviceTitleCover = new AddDeviceTitleCover();
            deviceTitleCover.setChose(false);
            deviceTitleCover.setData(corner);
            titleCoverList.add(deviceTitleCover);

            final List<ProductInfo> productInfos = corner.getProductInfos();
            final List<DeviceClassBean> children = corner.getChildren();
            //有子集
            if (children != null) {
                for (DeviceClassBean cornerChild : children) {
                    //自定义的数据，用于处理一些逻辑
                    final ProductInfo productInfoTem = new ProductInfo();
                    final String name = cornerChild.getName();
                    productInfoTem.setProductName(name);
                    productInfoTem.setType(0);
                    productInfoTem.setIsNeedShow("0");

                    //单独标题覆盖
                    final AddDeviceContentCover deviceContentTitleCover = new AddDeviceContentCover();
                    deviceContentTitleCover.setData(productInfoTem);
                    deviceContentTitleCover.setType(1);
                    deviceContentTitleCover.setParent(deviceTitleCover);

                    //添加
                    contentCoverList.add(deviceContentTitleCover);
                    // The anchor is set only once, to the first child's header row. Categories
                    // without children get no anchor here.
                    if (deviceTitleCover.getAnchor() == null) {
                        deviceTitleCover.setAnchor(deviceContentTitleCover);
                    }

                    final List<ProductInfo> childProductInfos = cornerChild.getProductInfos();

                    if (childProductInfos != null) {
                        for (ProductInfo productInfo : childProductInfos) {
                            // Within child groups, products that are not marked to show are
                            // skipped.
                            if (!productInfo.isNeedShow()) {
                                continue;
                            }
                            final AddDeviceContentCover deviceContentCover = new AddDeviceContentCover();
                            deviceContentCover.setData(productInfo);
                            deviceContentCover.setType(2);
                            deviceContentCover.setParent(deviceTitleCover);
                            deviceContentCover.setContentTitle(deviceContentTitleCover);
                            contentCoverList.add(deviceContentCover);
                        }
                    }

                }
            } else if (productInfos != null && !productInfos.isEmpty()) {
                // Here every product is added with no isNeedShow check and no header row.
                for (ProductInfo productInfo : productInfos) {
                    final AddDeviceContentCover deviceContentCover = new AddDeviceContentCover();
                    deviceContentCover.setData(productInfo);
                    deviceContentCover.setType(2);
                    deviceContentCover.setParent(deviceTitleCover);
                    contentCoverList.add(deviceContentCover);
                }
            }
        }

        // Both lists are posted together, so the title anchors and content parents refer to
        // objects in the paired list.
        titleCover.postValue(titleCoverList);
        contentCover.postValue(contentCoverList);
    }

    /**
     * After this, the next changed device list reports all of its devices again.
     */
    public void clearReportCache() {
        mReportDevices.clear();
    }

    public void getConfigInfo() {
        // Failures are ignored, so configInfoLiveData keeps whatever it held before.
        searchRepository.queryTvApConfig(new LoadCallback<AutoConfigInfo>() {
            @Override
            public void onLoadSuccess(AutoConfigInfo data) {
                configInfoLiveData.postValue(data);
            }

            @Override
            public void onLoadFailed(Throwable e) {
            }
        });
    }

    /**
     * 绑定电视设备，结果通过 bindLiveData 发布，失败时 deviceId 为 null
     */
    public void bindTvDevice(TCLDeviceInfo info) {
        searchRepository.searchDevice(info, new LoadCallback<CombineResult>() {
            @Override
            public void onLoadSuccess(CombineResult combineResult) {
                // The device ID comes from the combined search result, paired with the TV info
                // passed in.
                bindLiveData.postValue(new ValuePair<>(info, combineResult.getDeviceId()));
            }

            @Override
            public void onLoadFailed(Throwable e) {
                bindLiveData.postValue(new ValuePair<>(info, null));
            }
        });
    }

    public void setExpand(boolean expand) {
        // A repeated identical value is ignored. The first call always proceeds because mExpand
        // starts null.
        if (mExpand != null && mExpand == expand) {
            return;
        }
        TLog.d(TAG, "update expand = " + expand);
        mExpand = expand;
        // Expanding hides the badge. Collapsing shows it only when the last published device list
        // is non-empty, and otherwise posts nothing.
        if (expand) {
            mShowDeviceNum.postValue(false);
        } else if (mAutoSearchDevices.getValue() != null && mAutoSearchDevices.getValue().size() > 0) {
            TLog.d(TAG, "show num .");
            mShowDeviceNum.postValue(true);
        }
    }
}
