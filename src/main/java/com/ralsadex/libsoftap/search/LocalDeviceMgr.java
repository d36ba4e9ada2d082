/*
 * Finds nearby devices over three channels at once: repeated Wi-Fi scans on a background handler
 * thread plus scan-result broadcasts, BLE scans that follow the Bluetooth on/off state, and a UDP
 * searcher. Wi-Fi and BLE hits whose names match fixed patterns become DeviceInfo entries, which
 * notifyChanged merges into the unconfigured list and reports through onUnConnectedDeviceFound.
 * UDP hits go to onConnectDeviceFound instead. Everything runs through one singleton.
 * startDiscovery always calls stopDiscovery first, so a new start tears down every channel, clears
 * all caches and replaces the previous context and listener.
 */
package com.ralsadex.libsoftap.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.libsoftap.bean.BleSearchWrapper;
import com.ralsadex.libsoftap.bean.DeviceInfo;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.ble.search.BleScanCallback;
import com.ralsadex.libsoftap.ble.search.BleSearchConfig;
import com.ralsadex.libsoftap.ble.search.BleSearchManager;
import com.ralsadex.libsoftap.udp.LocalUdpSearcher;
import com.ralsadex.libsoftap.util.ArraysUtils;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * @Desc 局域网设备搜索管理类
 */
public class LocalDeviceMgr implements ILocalDeviceMgr {
    private static final String TAG = "LocalDeviceMgr";
    private static final String THREAD_NAME = "discovery";
    /**
     * Wi-Fi SSIDs match if they contain this pattern anywhere, and BLE names match the same way.
     */
    private static final String SSID_MATCH_TAG = "t*ap";
    /**
     * Prefix for both checks: BLE names must start with it exactly, while Wi-Fi SSIDs may use it
     * or its upper-cased form.
     */
    private static final String NEW_SSID_MATCH_TAG = "tcl_";
    /**
     * These two patterns apply only to BLE names: the first may appear anywhere in the name, the
     * second must be a prefix.
     */
    private static final String ALWAYS_SSID_MATCH_TAG = "t#ap";
    private static final String ALWAYS_NEW_SSID_MATCH_TAG = "Xtcl_";
    /**
     * Both earphone prefixes are compared against the lower-cased BLE name, so any letter case in
     * the advertised name matches.
     */
    private static final String SSID_MATCH_CRYSTALCLIP = "tcl crystalclip";
    private static final String SSID_MATCH_CRYSTALCLIP2 = "tclcrystalclip";
    /**
     * 默认搜索间隔
     */
    private static final int DEFAULT_SEARCH_INTERVAL = 0;
    /**
     * 开始搜索时间戳
     */
    private long mSearchStartTimeStamp = 0;
    /**
     * 搜索线程
     */
    private HandlerThread mHandlerThread;

    /**
     * Fixed Wi-Fi rescan delay in milliseconds. A value of 0, the default, switches to the stepped
     * 10/20/30 second schedule from getWifiScanInterval.
     */
    private long mSearchInterval;
    /**
     * 发现的所有设备
     */
    private final Set<DeviceInfo> mDevices = Collections.synchronizedSet(new HashSet<>());
    /**
     * 全量ble信息
     */
    private final Set<DeviceInfo> mBleDeviceForRssi = Collections.synchronizedSet(new HashSet<>());
    /**
     * 未配网的设备（去重处理）
     */
    private final List<DeviceInfo> mUnConfigDevices = Collections.synchronizedList(new ArrayList<>());

    /**
     * Both location permissions must be granted. checkPermission fails on the first one that is
     * missing.
     */
    private final String[] necessaryPermissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Set by startDiscovery and nulled by stopDiscovery. The init and receiver methods do nothing
     * while it is null.
     */
    private Context mContext;
    private IDiscoveryListener mDiscoveryListener;
    private WifiManager mWifiManager;
    /**
     * Bound to the looper of mHandlerThread. Both the self-rescheduling Wi-Fi runnable and the
     * delayed BLE start run on it.
     */
    private Handler mHandler;
    /**
     * Maps each BSSID to the seconds from search start until it was first seen, so later log lines
     * repeat the first-sighting time.
     */
    private final Map<String, Integer> mFirstDeviceSearchCache = Collections.synchronizedMap(new HashMap<>());
    /**
     * Maps each caller's tag to the listener it started with. The weak keys let an entry drop once
     * the tag string is no longer referenced elsewhere.
     */
    private final WeakHashMap<String, Object> mTagList = new WeakHashMap<>();

    /**
     * The constructor is private so that the only instance is InstanceHolder.INSTANCE, created
     * when get() first loads the holder class.
     */
    private LocalDeviceMgr() {
    }

    public static class InstanceHolder {
        static final ILocalDeviceMgr INSTANCE = new LocalDeviceMgr();

        private InstanceHolder() {
        }
    }

    @Override
    public void startDiscovery(String tag, Context context, IDiscoveryListener listener) {
        startDiscovery(tag, context, listener, DEFAULT_SEARCH_INTERVAL);
    }

    @Override
    public void startDiscovery(String tag, Context context, IDiscoveryListener listener, long searchInterval) {
        // The interval and scan count are reset here, before stopDiscovery, which touches neither.
        // This way the new session's Wi-Fi schedule starts again at 10 seconds.
        mSearchInterval = searchInterval;
        mWifiScanCount = 0;
        // Tears down any previous session first. This also nulls mContext and the listener, which
        // is why both are assigned only afterwards.
        stopDiscovery(tag);
        this.mContext = context;
        this.mDiscoveryListener = listener;

        // Without both location permissions nothing starts and the tag is not registered, but the
        // context and listener stay set.
        if (!checkPermission()) {
            TLogUtils.iTag(TAG, "no permission");
            return;
        }
        mTagList.put(tag, this.mDiscoveryListener);
        //记录开始搜索的时间戳
        mSearchStartTimeStamp = System.currentTimeMillis();
        // wifi搜索
        initWifiScan();
        // 开启ble设备搜索
        initBleScan();
        // udp搜索
        LocalUdpSearcher.start(new LocalUdpSearcher.SearchListener() {
            @Override
            public void onSearched(DeviceInfo bean) {
                // mDevices.add returns false for a device already held under DeviceInfo equality,
                // so each UDP hit is reported only once per session.
                if (mDevices.add(bean)) {
                    mDiscoveryListener.onConnectDeviceFound(bean);
                }
            }
        });
    }

    /**
     * 检测权限
     */
    private synchronized boolean checkPermission() {
        // With no context the permissions cannot be checked, so this counts as denied.
        if (mContext == null) {
            TLogUtils.wTag(TAG, "don't have permission");
            return false;
        }

        for (String necessaryPermission : necessaryPermissions) {
            int permission = ContextCompat.checkSelfPermission(mContext, necessaryPermission);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                TLogUtils.wTag(TAG, "don't have permission");
                return false;
            }
        }

        TLogUtils.dTag(TAG, "has permission");
        return true;
    }

    /**
     * 去掉与已有未配网设备重复的数据
     *
     * @param newUnConfigDevices
     */
    private List<DeviceInfo> filterRepeat(List<DeviceInfo> newUnConfigDevices) {
        // Loops over a copy because removing from newUnConfigDevices while iterating it directly
        // would throw ConcurrentModificationException.
        List<DeviceInfo> unConfigCache = new ArrayList<>(newUnConfigDevices);
        for (DeviceInfo tclBean : unConfigCache) {
            for (DeviceInfo entry : mUnConfigDevices) {
                // On the first match against the existing unconfigured list the item is removed
                // and the inner loop stops, since nothing more needs checking for it.
                if (isEquals(tclBean, entry)) {
                    newUnConfigDevices.remove(tclBean);
                    break;
                }
            }
        }
        return newUnConfigDevices;
    }

    public static ILocalDeviceMgr get() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Counts executions of the Wi-Fi runnable in this session and drives the stepped interval.
     */
    private int mWifiScanCount = 0;

    /**
     * 获取wifi扫描间隔
     */
    private long getWifiScanInterval() {
        TLogUtils.iTag(TAG, "mWifiScanCount =" + mWifiScanCount);
        // The runnable increments the count before reading this. The first scan therefore sees 1
        // and waits 10 seconds, the second sees 2 and waits 20 seconds, and the third onwards wait
        // 30 seconds.
        if (mWifiScanCount <= 1) {
            //10s
            return 10000;
        } else if (mWifiScanCount == 2) {
            //20s
            return 20000;
        } else {
            //30s
            return 30000;
        }
    }

    /**
     * 执行扫描wifi
     */
    private final Runnable mFindRunnable = new Runnable() {
        @Override
        public void run() {
            //发起wifi扫描的工作
            boolean result = mWifiManager.startScan();
            TLogUtils.iTag(TAG, "local scan result =" + result);
            // The startScan result only changes the log text. getScanResults is read either way,
            // so a scan that did not start still processes the previously cached results.
            handleScanResult(result);
            mWifiScanCount++;
            // The runnable reposts itself, so scans repeat until stopDiscovery removes the pending
            // callbacks from the handler.
            if (mHandler != null) {
                //计算下次扫描间隔
                long interval = mSearchInterval == 0 ? getWifiScanInterval() : mSearchInterval;
                TLogUtils.iTag(TAG, "wifi scan interval = " + interval);
                mHandler.postDelayed(this, interval);
            }
        }
    };

    private void handleScanResult(boolean result) {
        TLogUtils.dTag(TAG, result ? "handleScanResult use new scan results" : "handleScanResult use old scan results:");
        // Any exception while reading results is logged and swallowed, so the scan runnable still
        // reaches its reschedule step.
        try {
            List<ScanResult> scanResults = mWifiManager.getScanResults();
            if (scanResults != null && !scanResults.isEmpty()) {
                CopyOnWriteArrayList<DeviceInfo> newAdd = new CopyOnWriteArrayList<>();
                for (ScanResult scanResult : scanResults) {
                    if (isTclWifiDevice(scanResult)) {
                        DeviceInfo tclBean = new DeviceInfo();
                        logDevSearchInfo(scanResult);
                        // Quotes are stripped from the SSID and the BSSID becomes the device id.
                        // Config type 1 marks Wi-Fi entries, while BLE entries use 2.
                        tclBean.setSsid(scanResult.SSID.replace("\"", ""));
                        tclBean.setDid(scanResult.BSSID);
                        tclBean.setConfigType(1);
                        tclBean.setRssi(scanResult.level);
                        newAdd.add(tclBean);
                    }
                }
                //更新数据
                notifyChanged(newAdd);
            }
        } catch (Exception e) {
            //防止throw
            TLogUtils.wTag(TAG, "get wifi result fail :" + e.getMessage());
        }
    }

    /**
     * Tracks the Bluetooth state: turning on restarts the BLE search, and turning off stops it
     * using the same scan callback.
     */
    private final BleClient.BleStatusCallback mBleStatusCallback = new BleClient.BleStatusCallback() {
        @Override
        public void onStatusChange(boolean on) {
            if (on) {
                startBleSearch();
            } else {
                BleSearchManager.getInstance().stopSearch(true, mBleScanCallback);
            }
        }
    };

    private final BleScanCallback mBleScanCallback = new BleScanCallback() {
        @Override
        public void onLeScan(List<BleSearchWrapper> bleList) {
            for (BleSearchWrapper bleDevice : bleList) {
                BluetoothDevice device = bleDevice.getBluetoothDevice();
                String devName = bleDevice.getBleName();
                if (isTclBleDevice(devName)) {
                    DeviceInfo bean = new DeviceInfo();
                    bean.setSsid(devName);
                    bean.setDevMac(device.getAddress());
                    bean.setReportMac(bleDevice.getReportData());
                    bean.setConfigType(2);
                    bean.setRssi(bleDevice.getBleRssi());
                    try {
                        // Removing first and then adding replaces an equal entry with the newest
                        // RSSI. A plain add would keep the stale entry, because a set never
                        // overwrites an element it already holds.
                        mBleDeviceForRssi.remove(bean);
                        mBleDeviceForRssi.add(bean);
                    } catch (Throwable e) {
                        TLogUtils.dTag(TAG, "operator mBleDeviceForRssi failed" + e.getMessage());
                    }
                    // Devices already in the unconfigured list are skipped, so repeated
                    // advertisements do not call notifyChanged again. This check uses
                    // DeviceInfo.equals, not isEquals.
                    if (mUnConfigDevices.contains(bean)) {
                        continue;
                    }
                    TLogUtils.dTag(TAG, ">>> find ble dev: " + devName);
                    // Each new BLE device is passed to notifyChanged on its own, in a one-item
                    // list.
                    CopyOnWriteArrayList<DeviceInfo> newAdd = new CopyOnWriteArrayList<>();
                    newAdd.add(bean);
                    //更新数据
                    notifyChanged(newAdd);
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
        }

        @Override
        public void onSearchTimeout() {
        }
    };

    /**
     * 初始化BLE扫描
     */
    private synchronized void initBleScan() {
        if (mContext == null) {
            TLogUtils.dTag(TAG, "context is null, return");
            return;
        }
        // Posted with a 200 ms delay to mHandler, which initWifiScan must already have created;
        // startDiscovery calls the two in that order. If Bluetooth is off at this point, the
        // registered status callback starts the search once it turns on.
        mHandler.postDelayed(() -> {
            BleClient.getInstance().registerBleStatusCallback(mBleStatusCallback);
            if (BleClient.getInstance().blueToothEnabled()) {
                startBleSearch();
            }
        }, 200);
    }

    /**
     * 初始化wifi扫描
     */
    private synchronized void initWifiScan() {
        if (mContext == null) {
            TLogUtils.dTag(TAG, "context is null, return");
            return;
        }
        TLogUtils.iTag(TAG, ">>> 开启wifi设备搜索。。。");
        final Context appCtx = mContext.getApplicationContext();
        mWifiManager = (WifiManager) appCtx.getSystemService(Context.WIFI_SERVICE);
        // A new HandlerThread is created for each session and is quit by stopDiscovery.
        mHandlerThread = new HandlerThread(THREAD_NAME);
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        // 立即发起扫描wifi工作
        mHandler.post(mFindRunnable);
        initWifiScanReceiver();
    }

    /**
     * 注册接收获取wifi结果广播
     */
    private void initWifiScanReceiver() {
        if (mContext != null) {
            TLogUtils.dTag(TAG, "register wifi scan receiver");
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
            // Registered on mContext itself, so unregistering has to go through the same context.
            // stopDiscovery does this before nulling it.
            mContext.registerReceiver(wifiScanReceiver, intentFilter);
        }
    }

    BroadcastReceiver wifiScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Hands the broadcast to the tracking helper before any handling.
            PushAutoTrackHelper.onBroadcastReceiver(this, c, intent);
            // A false EXTRA_RESULTS_UPDATED means the system returned older results, but they are
            // processed anyway.
            boolean updateOk = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
            TLogUtils.iTag(TAG, "receive wifi update =" + updateOk);
            handleScanResult(updateOk);
        }
    };

    /**
     * 判断元素是否相同
     */
    private boolean isEquals(DeviceInfo tclBean, DeviceInfo tclBean2) {
        String mac1 = tclBean.getReportMac();
        String mac2 = tclBean2.getReportMac();
        // Report MACs decide when both are non-empty: report MACs A and A count as equal even when
        // the device MACs differ. If either report MAC is empty, the device MACs are compared with
        // TextUtils.equals, which treats two nulls as equal.
        if (!TextUtils.isEmpty(mac1) && !TextUtils.isEmpty(mac2)) {
            TLogUtils.dTag(TAG, "compare device mac  =" + mac1 + ", mac1 =" + mac2);
            TLogUtils.dTag(TAG, "TextUtils.equals(reportMac, reportMac1) = " + TextUtils.equals(mac1, mac2));
            return TextUtils.equals(mac1, mac2);
        } else {
            String deviceMac = tclBean.getDevMac();
            String deviceMac2 = tclBean2.getDevMac();
            return TextUtils.equals(deviceMac, deviceMac2);
        }
    }

    /**
     * 判断是否为tcl的2.4G wifi设备
     */
    private boolean isTclWifiDevice(ScanResult scanResult) {
        // 5 GHz networks are rejected first. For example, frequency 2437 passes and 5180 is
        // rejected. Both bounds are exclusive, so 4900 and 5900 themselves are not treated as 5
        // GHz.
        if (is5G(scanResult)) {
            return false;
        }
        if (scanResult.SSID.contains(SSID_MATCH_TAG)) {
            return true;
        } else {
            return isRouterDevice(scanResult.SSID);
        }
    }

    private boolean isRouterDevice(String ssid) {
        // Accepts the prefix in all-lower case or in its upper-cased form, but not in mixed case.
        // A null or empty SSID fails.
        return !TextUtils.isEmpty(ssid) && (ssid.startsWith(NEW_SSID_MATCH_TAG) || ssid.startsWith(NEW_SSID_MATCH_TAG.toUpperCase()));
    }

    private boolean is5G(ScanResult scanResult) {
        int frequency = scanResult.frequency;
        return frequency > 4900 && frequency < 5900;
    }

    private boolean isTclBleDevice(String devName) {
        if (TextUtils.isEmpty(devName)) {
            return false;
        }
        // Unlike the Wi-Fi check there is no frequency filter here. The name matches by containing
        // either pattern, by starting with either case-sensitive prefix, or by being an earphone
        // name.
        return devName.contains(SSID_MATCH_TAG) || devName.contains(ALWAYS_SSID_MATCH_TAG)
                || devName.startsWith(NEW_SSID_MATCH_TAG) || devName.startsWith(ALWAYS_NEW_SSID_MATCH_TAG)
                || isTclBleEarphoneDevice(devName);
    }

    private boolean isTclBleEarphoneDevice(String devName) {
        if (TextUtils.isEmpty(devName)) {
            return false;
        }
        return devName.toLowerCase().startsWith(SSID_MATCH_CRYSTALCLIP) || devName.toLowerCase().startsWith(SSID_MATCH_CRYSTALCLIP2);
    }

    /**
     * 启动ble搜索
     */
    private void startBleSearch() {
        // Each start builds a new config and hands it to the shared BleSearchManager together with
        // mBleScanCallback. stopSearch needs that same callback instance to stop it.
        BleSearchConfig bleSearchConfig = new BleSearchConfig.Builder()
                .setSearchCircle(20000)
                .setCircleInterval(5000)
                .setStopInterval(10000)
                .setContinueSearch(false)
                .setMaxSearchCount(-1)
                .build();
        BleSearchManager.getInstance().startSearch(mBleScanCallback, bleSearchConfig);
    }

    /**
     * 新找到的未配网设备加入
     *
     * @param list 新发现设备
     */
    private void notifyChanged(List<DeviceInfo> list) {
        // An empty list is ignored.
        if (!list.isEmpty()) {
            // 添加已发现的设备
            mDevices.addAll(list);
            // Locks the synchronized list itself, so the merge, clear and addAll below happen as
            // one step with respect to other callers of notifyChanged.
            synchronized (mUnConfigDevices) {
            // 新扫描到的设备
            List<DeviceInfo> wifiDevices = ArraysUtils.insertOrUpdate(mUnConfigDevices, list, (self, other) -> {
                // The comparator returns 0 only when isEquals matches the two devices by report
                // MAC or device MAC, and -1 otherwise.
                if (isEquals(self, other)) {
                    TLogUtils.dTag(TAG, "update old device mac =" + self.getDevMac() + ",report mac =" + self.getReportMac());
                    TLogUtils.dTag(TAG, "update new device mac =" + other.getDevMac() + ",report mac =" + other.getReportMac());
                    return 0;
                }
                return -1;
            });
            // The list is replaced and the listener notified only when the merge returned entries
            // and a listener is set; otherwise mUnConfigDevices is left as it was. The listener
            // receives a copy of the whole merged list, not just the new devices.
            if (wifiDevices != null && wifiDevices.size() > 0 && mDiscoveryListener != null) {
                mUnConfigDevices.clear();
                mUnConfigDevices.addAll(wifiDevices);
                mDiscoveryListener.onUnConnectedDeviceFound(new ArrayList<>(wifiDevices));
            }
            }
        }
    }

    /**
     * 打印搜索信息
     */
    @SuppressLint("HardwareIds")
    private void logDevSearchInfo(ScanResult sr) {
        int cost = 0;
        // The check, get and put must happen together, so the map is locked around them rather
        // than relying on its per-call synchronization.
        synchronized (mFirstDeviceSearchCache) {
        if (mFirstDeviceSearchCache.containsKey(sr.BSSID)) {
            cost = mFirstDeviceSearchCache.get(sr.BSSID);
        } else {
            // Whole seconds since the search started. A device first seen 12.8 seconds in is
            // stored and later logged as 12.
            cost = (int) ((System.currentTimeMillis() - mSearchStartTimeStamp) / 1000);
            mFirstDeviceSearchCache.put(sr.BSSID, cost);
        }
        }
        TLogUtils.iTag(TAG, "handleScanResult：" +
                "scanSsid = " + sr.SSID.replace("\"", "")
                + ", scanBSSID = " + sr.BSSID + ", cost " + cost + " second");
    }

    @Override
    public List<DeviceInfo> getLanDevices() {
        // Returns a snapshot copy, so callers cannot change the internal set.
        return new ArrayList<>(mDevices);
    }

    @Override
    public List<DeviceInfo> getLatestDevicesForRssi() {
        return new ArrayList<>(mBleDeviceForRssi);
    }

    /**
     * 获取tag列表
     */
    @Override
    public WeakHashMap<String, Object> getTagList() {
        // Returns the live map, not a copy. WeakHashMap itself is not synchronized.
        return this.mTagList;
    }

    @Override
    public synchronized void stopDiscovery(String dataTag) {
        TLogUtils.iTag(TAG, "stopDiscovery");
        // Only this tag's entry is removed. Everything below is torn down regardless of any other
        // tags still registered.
        this.mTagList.remove(dataTag);
        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }
        if (mHandler != null) {
            // Removing every callback stops the self-rescheduling Wi-Fi runnable and any pending
            // delayed BLE start.
            mHandler.removeCallbacksAndMessages(null);
        }
        BleSearchManager.getInstance().stopSearch(true, mBleScanCallback);
        // The status callback is unregistered so that a later Bluetooth-on event does not restart
        // BLE scanning.
        BleClient.getInstance().unregisterBleStatusCallback(mBleStatusCallback);
        // Has to run before mContext is nulled below, because it unregisters through mContext.
        unRegisterWifiScanReceiver();
        mFirstDeviceSearchCache.clear();
        LocalUdpSearcher.stop();
        // All per-session results are cleared, so getLanDevices and getLatestDevicesForRssi return
        // empty lists until new hits arrive.
        mDevices.clear();
        mBleDeviceForRssi.clear();
        mUnConfigDevices.clear();
        mDiscoveryListener = null;
        mContext = null;
    }

    private void unRegisterWifiScanReceiver() {
        if (mContext != null) {
            TLogUtils.dTag(TAG, "unregister wifi scan receiver");
            try {
                // Failures are ignored, for example the IllegalArgumentException thrown when the
                // receiver was never registered because the permission check failed.
                mContext.unregisterReceiver(wifiScanReceiver);
            } catch (Exception ignored) {
            }
        }
    }
}
