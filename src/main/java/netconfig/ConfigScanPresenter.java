/*
 * Finds a device whose Wi-Fi SSID or BLE name matches one of a list of ConfigAp entries and
 * reports the first hit through ScanCallback2. A timed search runs a CountDownTimer, a background
 * "scanWifi" HandlerThread that asks for a Wi-Fi scan every 10 seconds, a broadcast receiver for
 * scan results, and a BLE search; which of these start depends on the protocol kinds in the list.
 * The AP list, the listener and the reported and timed-out flags are shared between the main
 * thread, the scan thread and the BLE callback. A match calls stopScan before notifying, and the
 * timer or BLE timeout ends in one onTimeout. startOnceSearch instead does a single synchronous
 * scan-and-match.
 */
package netconfig;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.api.ProtocolParam;
import com.ralsadex.libsoftap.bean.BleSearchWrapper;
import com.ralsadex.libsoftap.ble.search.BleScanCallback;
import com.ralsadex.libsoftap.ble.search.BleSearchConfig;
import com.ralsadex.libsoftap.ble.search.BleSearchManager;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;

import java.lang.ref.WeakReference;
import java.util.List;

public class ConfigScanPresenter {

    /**
     * The scan thread's handler. It is null whenever no timed Wi-Fi search runs, and
     * wifiScanRunnable checks for that before it reposts itself.
     */
    private Handler handler;
    private HandlerThread handlerThread;
    /**
     * 1 if the last Wi-Fi scan brought fresh results, 0 otherwise. It is passed to onApSearchState
     * when the search times out.
     */
    private int scanState;
    /**
     * Set once a Wi-Fi match has been reported, so the receiver and the scanWifi thread report it
     * only once per timed search. startWifiTimer resets it.
     */
    private volatile boolean wifiMatchReported;
    /**
     * Makes onTimeout fire once per timed search, even though both the timer and the BLE timeout
     * can call handleSearchTimeout. startSearchWithTimeout resets it.
     */
    private boolean searchTimedOut = false;
    private WifiManager wifiManager;
    private CountDownTimer scanTimer;
    private ScanCallback2 listener;
    /**
     * Entries to match against. They must be set before any scan, because the finder loops iterate
     * this list without a null check.
     */
    private List<ConfigAp> configAps;

    /**
     * Held weakly so the presenter does not keep an Activity alive. Receiver registration is
     * skipped once the context has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Fires on SCAN_RESULTS_AVAILABLE_ACTION. EXTRA_RESULTS_UPDATED is false when the system could
     * not deliver a fresh scan; matching still runs, on the older cached results.
     */
    BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
			boolean success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false);
			TLog.i(TAG, "receive wifi update =" + success);
			onWifiScanResults(success);
		}
	};

	/**
	 * Runs on the scanWifi thread, first 2 s after startWifiScanThread and then every 10 s. An
	 * accepted startScan leaves matching to the broadcast receiver. A refused one matches the
	 * cached results at once.
	 */
	private final Runnable wifiScanRunnable = new Runnable() {
		@Override
		public void run() {
			boolean success = wifiManager.startScan();
			TLog.i(TAG, "wifi cycle scan result =" + success);
			if (!success) {
				onWifiScanResults(false);
			}
			// Copied to a local because stopHandlerThread may null the field from another thread.
			// Once the field is null the loop ends.
			Handler scanHandler = handler;
			if (scanHandler != null){
				scanHandler.postDelayed(this, 10000); //间隔10s执行
			}

		}
	};

    private final BleScanCallback bleCallback = new BleScanCallback() {
        @Override
        public void onLeScan(List<BleSearchWrapper> wrappers) {
            // Legacy names are matched first, then new-protocol BLE. The first match stops all
            // scanning before it is reported.
            for (BleSearchWrapper wrapper : wrappers) {
                BluetoothDevice bluetoothDevice = wrapper.getBluetoothDevice();
                String address = bluetoothDevice.getAddress();
                String bleName = wrapper.getBleName();
                ConfigAp ap = findBleApByName(bleName);
                if (ap == null) {
                    ap = findNewBleAp(bleName);
                }
                if (ap != null) {
                    TLog.d(TAG, "find ble device=" + bleName + ",mac =" + bluetoothDevice.getAddress());
					// For BLE the entry's configured SSID and the device MAC go into the
					// parameters, with 2 as the last argument where Wi-Fi matches pass 1.
					com.ralsadex.bmiot_device_search.beans.ConfigNetParam param = ConfigureUtil.buildConfigFromAp(ap.getSsid(), address, ap, 2);
					param.setRssi(wrapper.getBleRssi());
                    // Stops Wi-Fi and BLE scanning before the listener runs, so no second match
                    // follows.
                    stopScan();
                    if (listener != null) {
                        listener.onScanResult(param);
                    }
                    break;
                }
            }

        }

        // Forwards the BLE error code unchanged. The search is not stopped here.
        @Override
        public void onScanFailed(int errorCode) {
            if (listener != null) {
                listener.onSearchFail(errorCode);
            }
        }

        @Override
        public void onSearchTimeout() {
            handleSearchTimeout();
        }
    };

    private static final String TAG = "ConfigScanPresenter";
    /**
     * Receives search outcomes. Calls may come on the main thread, the scanWifi thread or
     * whichever thread the BLE library calls back on, depending on which path found the result.
     */
    public interface ScanCallback2 {
        void onTimeout();

        void onScanResult(com.ralsadex.bmiot_device_search.beans.ConfigNetParam param);

        void onSearchFail(int errorCode);

        void onApSearchState(int scanState);
    }

    public ConfigScanPresenter(Context context) {
        init(context);
    }

    private void startBleSearch(long time) {
        TLog.i(TAG, "开启蓝牙搜索");

        BleSearchConfig config = new BleSearchConfig.Builder()
                .setContinueSearch(true) //是否一直搜索
                .setSearchCircle(time) //搜索周期
                .setStopInterval(1000) //停止时间
                .setCircleInterval(0) //重新搜索间隔
                .setMaxSearchCount(1) //最大搜索次数
                .build();
        BleSearchManager.getInstance().startSearch(bleCallback, config);

    }

    /**
     * Resets the match flag, restarts the scan thread and replaces any earlier timer, so a second
     * call restarts the whole Wi-Fi search. The timer ticks every 2 s only to log. Its onFinish,
     * after the given time, is what ends the search. The receiver is registered last.
     */
    private void startWifiTimer(long time) {
        wifiMatchReported = false;
        startWifiScanThread();
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        scanTimer = new CountDownTimer(time, 2000) {
            public void onFinish() {
                handleSearchTimeout();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                TLog.d(TAG, "timer interval " + this);
            }
        };
        scanTimer.start();

        registerWifiReceiver();
    }

    /**
     * Quits the looper and drops queued scans. It can run repeatedly, since both fields are
     * null-checked and then cleared.
     */
    private void stopHandlerThread(){
        if(handlerThread!=null){
            handlerThread.quit();
            handlerThread = null;
        }

        if(handler!=null){
            handler.removeCallbacks(wifiScanRunnable);
            handler=null;
        }
    }

    /**
     * Also runs after BLE-only searches, where the receiver was never registered. The catch
     * absorbs the exception that results.
     */
    private void unregisterWifiReceiver() {
        try {
            Context context = contextRef.get();
            if (context != null) {
                context.unregisterReceiver(wifiReceiver);
            }
        } catch (Exception e) {
            //防止出现Receiver not registered
            e.printStackTrace();
        }
    }

    /**
     * True only when both arrays have at least count parts and their first count parts are equal,
     * ignoring case. Example with count 3: [ABC, ac, 01] and [abc, AC, 01, x] match, while [abc,
     * ac] fails on length.
     */
    private boolean partsMatch(String[] cSsid, String[] uSsid, int count) {
        if (cSsid != null && cSsid.length >= count && uSsid != null && uSsid.length >= count) {
            for (int i = 0; i < count; i++) {
                if (!cSsid[i].equalsIgnoreCase(uSsid[i])) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    /**
     * True if any entry uses MQTT Wi-Fi. This decides whether a timed Wi-Fi search starts.
     */
    private boolean hasMqttAp() {
        for (ConfigAp ap : configAps) {
            if (ProtocolParam.isMqttWifi(ap.getProtocolType(), ap.getProtocolParams())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Old or new BLE protocol params on any entry enable the BLE search.
     */
    private boolean hasBleAp() {
        for (ConfigAp ap : configAps) {
            if (ProtocolParam.isOldBle(ap.getProtocolParams()) || ProtocolParam.isNewBle(ap.getProtocolParams())) {
                return true;
            }
        }
        return false;
    }

    private boolean hasXmppAp() {
        for (ConfigAp ap : configAps) {
            if (ProtocolParam.isXmpp(ap.getProtocolType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Legacy BLE match. The params must be exactly bt_fast or ble, and the advertised name must
     * start with the entry's SSID; for example, name ABC_1234 matches SSID ABC. The first such
     * entry in list order wins.
     */
    private ConfigAp findBleApByName(String rawSsid) {
        for (ConfigAp ap : configAps) {
            if (ap != null && (TextUtils.equals("bt_fast", ap.getProtocolParams()) || TextUtils.equals("ble", ap.getProtocolParams()))
                    && rawSsid != null && rawSsid.startsWith(ap.getSsid())) {
                return ap;
            }
        }
        return null;
    }

    /**
     * Reads the latest scan results and reports the first match. Exact SSID equality is tried over
     * all results before the fuzzy part match. Below Android P it also asks for a new scan first;
     * on P and later it reads whatever results the system holds. It returns true when a match was
     * found, which has also stopped the whole search.
     */
    @SuppressLint("MissingPermission")
    private boolean scanAndMatch() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            wifiManager.startScan();
        }
        Log.d(TAG, "findMatchSsid: ");
        List<ScanResult> scanResults = null;
        // Any exception from getScanResults is treated the same as having no results.
        try {
            scanResults = wifiManager.getScanResults();
        } catch (Exception e) {
            TLog.d(TAG, "get wifi scanResult exception");
        }

        if (scanResults == null) {
            TLog.d(TAG, "scanResult is null, return");
            return false;
        }

        for (ScanResult result : scanResults) {
            // Quotes are stripped and whitespace trimmed, so the exact comparison sees the bare
            // name.
            String scanSsid = result.SSID.replace("\"", "").trim();
            TLog.d(TAG, "wifi 搜索结果：scanSsid = " + scanSsid + ", scanBSSID = " + result.BSSID);

            com.ralsadex.bmiot_device_search.beans.ConfigNetParam param = matchExactWifi(scanSsid, result.BSSID);
            if (param != null) {
                TLog.d(TAG, "find ap1 ssid = " + scanSsid);
                stopScan();
                if (listener != null) {
                    param.setRssi(result.level);
                    listener.onScanResult(param);
                }
                return true;
            }
        }

        for (ScanResult result : scanResults) {
            // The fuzzy pass strips quotes but does not trim.
            String scanSsid = result.SSID.replace("\"", "");
            com.ralsadex.bmiot_device_search.beans.ConfigNetParam param = matchFuzzyWifi(scanSsid, result.BSSID);
            // Fuzzy hits whose params mark fast or legacy BLE are skipped.
            if (param != null && !ProtocolParam.isFast(param.getProtocolParams()) && !ProtocolParam.isOldBle(param.getProtocolParams())) {
                TLog.d(TAG, "find ap2 ssid = " + scanSsid);
                stopScan();
                param.setRssi(result.level);
                if (listener != null) {
                    listener.onScanResult(param);
                }
                return true;
            }
        }

        return false;
    }

    /**
     * The parameters are built from the scanned SSID and BSSID, not from the configured SSID.
     */
    private com.ralsadex.bmiot_device_search.beans.ConfigNetParam matchExactWifi(String scanSsid, String scanBSSID) {
        ConfigAp fitAp = findApExact(scanSsid);
        if (fitAp != null) {
            TLog.d(TAG, "wifi 精确匹配结果：" + fitAp);
            return ConfigureUtil.buildConfigFromAp(scanSsid, scanBSSID, fitAp, 1);
        }

        return null;
    }

    private com.ralsadex.bmiot_device_search.beans.ConfigNetParam matchFuzzyWifi(String scanSsid, String scanBSSID) {
        ConfigAp apFuzzy = findApFuzzy(scanSsid);
        if (apFuzzy != null) {
            TLog.d(TAG, "wifi 模糊匹配结果：" + apFuzzy);
            return ConfigureUtil.buildConfigFromAp(scanSsid, scanBSSID, apFuzzy, 1);
        }

        return null;
    }

    /**
     * Case-sensitive equality. The first entry in list order wins.
     */
    private ConfigAp findApExact(String scanSsid) {
        for (ConfigAp ap : configAps) {
            if (ap.getSsid().equals(scanSsid)) {
                return ap;
            }
        }

        return null;
    }
    /**
     * Compares the first three underscore-separated parts, ignoring case, and accepts only XMPP
     * Wi-Fi entries. A matching non-XMPP entry is skipped, so a later entry can still match.
     * Example: entry ABC_AC_01 matches scan abc_ac_01_7F.
     */
    private ConfigAp findApFuzzy(String scanSsid) {
        for (ConfigAp ap : configAps) {
            String[] serviceSsidParts = ap.getSsid().split("_");
            String[] scanSsidParts = scanSsid.split("_");
            if (partsMatch(serviceSsidParts, scanSsidParts, 3)) {
                if (isNotXmpp(ap)) {
                    TLog.d(TAG, "非xmpp设备,过滤:" + ap);
                    continue;
                }
                return ap;
            }
        }
        return null;
    }

    /**
     * New-protocol BLE match. The name must start with the entry SSID, and the entry must pass
     * ProtocolParam's V1 link-type check and have new-BLE params. A null or empty name never
     * matches.
     */
    private ConfigAp findNewBleAp(String rawSsid) {
        if (TextUtils.isEmpty(rawSsid)) {
            return null;
        }
        for (ConfigAp ap : configAps) {
            if (rawSsid.startsWith(ap.getSsid())) {
                if (ProtocolParam.isTCLinkV1(ap.getProtocolType()) && ProtocolParam.isNewBle(ap.getProtocolParams())) {
                    return ap;
                }
            }
        }

        return null;
    }

    private boolean isNotXmpp(ConfigAp ap) {
        return !ProtocolParam.isXmppWifi(ap.getProtocolType(), ap.getProtocolParams());
    }

    /**
     * Synchronized because the receiver (main thread) and the scanWifi thread both call it. Once a
     * match is reported, later calls return at once. Both branches match the current results; the
     * flag changes only the log and scanState.
     */
    private synchronized void onWifiScanResults(boolean isNewResult) {
        if (wifiMatchReported) {
            return;
        }
        TLog.i(TAG, "wifi scan result =" + isNewResult);
        scanState = isNewResult ? 1 : 0;
        if (isNewResult) {
            TLog.i(TAG, "user new scan results");
            wifiMatchReported = scanAndMatch();
        } else {
            TLog.i(TAG, "potentially use older scan results");
            wifiMatchReported = scanAndMatch();
        }
    }

    /**
     * Runs on every startWifiTimer call. stopScan and release unregister the receiver.
     */
    private void registerWifiReceiver() {
        Context context = contextRef.get();
        if (context == null) {

            TLog.d(TAG, "context is null,return");
            return;
        }

        TLog.d(TAG, "register wifi scan receiver");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(wifiReceiver, intentFilter);

    }

    /**
     * Replaces any earlier scan thread, so only one periodic scan loop exists.
     */
    private void startWifiScanThread() {
        stopHandlerThread();

        TLog.i(TAG, ">>> 开启wifi设备搜索。。。");
        handlerThread = new HandlerThread("scanWifi");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        handler.postDelayed(wifiScanRunnable,2000);
    }



    /**
     * Reports onTimeout and the last scanState once per search, then stops only the periodic scan
     * thread. The receiver, timer and BLE search are left for stopScan or release to end.
     */
    private void handleSearchTimeout() {
        if (!searchTimedOut) {
            TLog.i(TAG, "搜索超时");
            if (listener != null) {
                listener.onTimeout();
                listener.onApSearchState(scanState);
            }
            searchTimedOut = true;
        }
        stopHandlerThread();
    }

    /**
     * Sets the entries and starts a timed search. A searchTimeMs of -1 becomes 30 minutes for
     * Wi-Fi searches.
     */
    public void startTimedSearch(Activity activity, List<ConfigAp> searchAps, long searchTimeMs, ScanCallback2 listener) {
        this.configAps = searchAps;
        startSearchWithTimeout(activity, listener, searchTimeMs);
    }

    /**
     * Without location permission it reports onSearchFail(2000) and starts nothing. Otherwise it
     * starts a Wi-Fi search if any entry is XMPP or MQTT and a BLE search if any entry is BLE, all
     * using the configAps set beforehand.
     */
    public void startSearchWithTimeout(Activity activity, ScanCallback2 listener, long searchTimeMs) {
        this.listener = listener;
        boolean hasLocationPermission = PermissionRequester.hasLocationPermission(activity);
        if (!hasLocationPermission) {
            TLog.i(TAG, "no location permission, return");
            if (this.listener != null) {
                this.listener.onSearchFail(2000);
            }
            return;
        }
        searchTimedOut = false;

        long timeMs = searchTimeMs;
        if (hasXmppAp()) {
            TLog.i(TAG, "开启xmpp wifi搜索");
            if (timeMs == -1) {
                //如果是-1，则给一个默认值30min
                timeMs = 1800000;
            }
            // With both XMPP and MQTT entries, startWifiTimer runs twice. The second call replaces
            // the first timer and scan thread and registers the receiver again.
            startWifiTimer(timeMs);
        }

        if (hasMqttAp()) {
            TLog.i(TAG, "开启mqtt wifi搜索");
            if (timeMs == -1) {
                //如果是-1，则给一个默认值30min
                timeMs = 1800000;
            }
            startWifiTimer(timeMs);
        }

        if (hasBleAp()) {
            // BLE gets timeMs after any Wi-Fi conversion, so a BLE-only search keeps -1 as its
            // cycle.
            startBleSearch(timeMs);
        }
    }

    /**
     * A synchronous single pass. It asks for a scan, reports through onApSearchState whether the
     * request was accepted, then at once matches the results the system holds, without waiting for
     * the requested scan. No match yields onTimeout. The shared listener is cleared at the end,
     * which also silences any timed search still running.
     */
    public void startOnceSearch(Activity activity, List<ConfigAp> searchAps, ScanCallback2 scanListener) {
        this.listener = scanListener;

        boolean hasLocationPermission = PermissionRequester.hasLocationPermission(activity);
        if (!hasLocationPermission) {
            TLog.i(TAG, "no location permission, return");
            if (listener != null) {
                listener.onSearchFail(2000);
            }
            return;
        }
        // Unlike startTimedSearch, the entries are replaced only after the permission check.
        this.configAps = searchAps;

        boolean success = wifiManager.startScan();
        TLog.i(TAG, "once scan result =" + success);
        if (listener != null) {
            listener.onApSearchState(success ? 1 : 0);
        }

        boolean match = scanAndMatch();
        TLog.d(TAG, "once scan match success =" + match);
        if (!match) {
            if (listener != null) {
                listener.onTimeout();
            }
        }
        this.listener = null;
    }

    /**
     * Called from match paths on the main, scanWifi or BLE thread. It tears down the timer, scan
     * thread, BLE search and receiver, but keeps the listener.
     */
    public void stopScan() {
        TLog.i(TAG, "stopScan " + Thread.currentThread().getName());
        TLog.d(TAG, "timer = " + scanTimer);
        if (scanTimer != null) {
            TLog.d(TAG, "cancel Timer =" + scanTimer);
            scanTimer.cancel();
        }

        stopHandlerThread();
        BleSearchManager.getInstance().stopSearch(true, bleCallback);
        unregisterWifiReceiver();
    }

    public boolean isContextAvailable() {
        Context context = this.contextRef.get();
        return context != null;
    }

    /**
     * Like stopScan, this also stops BLE search. It drops the listener, so later callbacks
     * go nowhere.
     */
    public void release() {
        TLog.d(TAG, "release");
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        if (listener != null) {
            listener = null;
        }
        stopHandlerThread();
        BleSearchManager.getInstance().stopSearch(true, bleCallback);
        unregisterWifiReceiver();
    }

    /**
     * Called from the constructor. The Wi-Fi manager is taken from the application context, so it
     * does not depend on the given context's lifetime.
     */
    public void init(Context context) {
        contextRef = new WeakReference<Context>(context);
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }



}
