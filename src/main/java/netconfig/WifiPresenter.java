/*
 * Builds Wi-Fi choices for a network-setup flow from WifiManager scan results, the current
 * connection and passwords kept in SavedWifiStore, keyed by BSSID. scanWifiList(boolean) scans,
 * flags dual-band SSIDs, drops repeats of the same SSID and openness, marks the connected network
 * and attaches saved passwords. It returns saved networks, then plain ones, then unusable ones,
 * each group strongest first. getCurrentWifi resolves the connection and falls back to a saved
 * entry, and getWifiList pairs saved entries with current scan results. getCurrentWifi must run
 * before scanWifiList, or no scanned network is marked current.
 */
package netconfig;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.liblog.TLog;
import com.ralsadex.tsmart.confignet.bean.WifiEntity;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;
import com.ralsadex.tsmart.confignet.util.SavedWifiStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WifiPresenter implements WifiListSource {
    private static final String TAG = "ChoseWifiPresenter";

    /**
     * Cleared by release. The permission check in getCurWifi and the header label in
     * loadConnectedAndSavedWifi read it, so those paths must not run after release.
     */
    private Context context;

    /**
     * Set by each getCurrentWifi call and read by markCurrentWifi; while it is null, no scanned
     * network is marked current.
     */
    private WifiWrapper currentWifi;

    private final WifiManager wifiManager;


    private final HashSet<String> seenKeys = new HashSet<>();


    public WifiPresenter(Context context) {
        this.context = context;

        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }


    /**
     * Groups entries by exact SSID and sets multiFrequency on every member of a group that has at
     * least one 2.4 GHz and one 5 GHz entry. For example, "Home" seen once on each band flags both
     * entries, while two 2.4 GHz "Home" entries flag neither.
     */
    private void markMultiFrequency(final List<WifiWrapper> wifiList) {
        if (wifiList == null || wifiList.isEmpty()) {
            return;
        }

        Map<String, List<WifiWrapper>> ssidGroups = new HashMap<>();


        for (WifiWrapper wifi : wifiList) {
            // Null entries and empty SSIDs are never grouped, so they are never flagged.
            if (wifi == null || TextUtils.isEmpty(wifi.getSsid())) {
                continue;
            }
            String ssid = wifi.getSsid();
            if (!ssidGroups.containsKey(ssid)) {
                ssidGroups.put(ssid, new ArrayList<>());
            }
            List<WifiWrapper> clusters = ssidGroups.get(ssid);

            if (clusters != null) {
                clusters.add(wifi);
            }
        }


        for (Map.Entry<String, List<WifiWrapper>> entry : ssidGroups.entrySet()) {
            List<WifiWrapper> groupWifis = entry.getValue();


            // A single entry cannot span two bands.
            if (groupWifis.size() < 2) {
                continue;
            }


            boolean has24GHz = false;
            boolean has5GHz = false;

            for (WifiWrapper wifi : groupWifis) {
                if (wifi.is24GHz()) {
                    has24GHz = true;
                } else if (wifi.is5GHz()) {
                    has5GHz = true;
                }
            }


            if (has24GHz && has5GHz) {
                for (WifiWrapper wifi : groupWifis) {
                    wifi.setMultiFrequency(true);
                }
                TLog.d(TAG, "Found multi-frequency WiFi: " + entry.getKey());
            }
        }
    }

    /**
     * Marks a match by BSSID, unless the entry is a history default, or by SSID with the same open
     * or secured state. Because && binds tighter than ||, the history check guards only the BSSID
     * test, so a same-SSID, same-security twin with another BSSID is also marked.
     */
    private void markCurrentWifi(WifiWrapper wifi) {
        if (wifi == null || currentWifi == null) {
            return;
        }
        if (!wifi.isHistoryDefault() && TextUtils.equals(currentWifi.getBssid(), wifi.getBssid()) ||
                (TextUtils.equals(currentWifi.getSsid(), wifi.getSsid()) && wifi.isOpen() == currentWifi.isOpen())) {
            wifi.setCurrentWifi(true);
        }
    }

    /**
     * Returns an empty string when nothing is saved for the BSSID; otherwise it returns the stored
     * password, which may itself be null.
     */
    private String findPasswordByBssid(String bssid) {
        TLog.i(TAG, "findPwdByBssid, bassId = " + bssid);

        WifiEntity wifiEntity = SavedWifiStore.loadSavedWifis().get(bssid);

        return wifiEntity == null ? "" : wifiEntity.getPwd();
    }

    /**
     * Resolves the connection in three tiers, then attaches the saved password for the
     * connection's BSSID. First it tries a scan result matching both SSID and BSSID, then a
     * configured network with the same SSID, then a bare wrapper built from the connection info.
     * Returns null only with no connection info or an unknown SSID.
     */
    private WifiWrapper getCurWifi() {
        TLog.i(TAG, "getCurWifi");
        WifiWrapper currentWifi = null;
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();

        if (connectionInfo == null) {
            TLog.w(TAG, "getCurWifi, connectionInfo = null");
            return null;
        }

        // The platform reports this placeholder when the caller may not read the network name, for
        // example without location permission, so no usable entry can be built.
        if ("<unknown ssid>".equals(connectionInfo.getSSID())) {
            TLog.w(TAG, "getCurWifi, connectionInfo ssid is unknown");
            return null;
        }

        TLog.d(TAG, "getCurWifi: connection=" + connectionInfo.getSSID());

        List<ScanResult> scanResults = wifiManager.getScanResults();

        for (ScanResult scanResult : scanResults) {
            TLog.i(TAG, "scanResult ssid" + scanResult.SSID);
            // Both SSID and BSSID must match, so another access point of the same network is not
            // taken.
            if (isSameSsid(connectionInfo, scanResult)) {
                if (TextUtils.equals(scanResult.BSSID, connectionInfo.getBSSID())) {

                    currentWifi = WifiWrapper.create(scanResult);
                    break;
                }
            }
        }
        Log.d(TAG, "scanResults getCurWifi: " + currentWifi);
        if (currentWifi == null) {
            // Configured networks are read only with fine location granted; a null list or
            // exception lands in the catch and falls through to the connection-info wrapper.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                try {
                    List<WifiConfiguration> configurationList = wifiManager.getConfiguredNetworks();
                    // The loop does not break, so when several configurations share the SSID, the
                    // last one wins.
                    for (WifiConfiguration wifiConfiguration : configurationList) {
                        if (isSameSsidConfig(connectionInfo, wifiConfiguration)) {
                            currentWifi = WifiWrapper.create(wifiConfiguration, connectionInfo);
                            TLog.d(TAG, "WifiConfiguration getCurWifi: " + currentWifi);
                        }
                    }
                } catch (Exception e) {
                    // 读取已保存网络失败时忽略，使用连接信息兜底
                }
            }
        }
        if (currentWifi == null) {
            currentWifi = new WifiWrapper();
            currentWifi.setFrequency(connectionInfo.getFrequency());
            currentWifi.setBssid(connectionInfo.getBSSID());
            // WifiInfo quotes readable SSIDs, so the quotes are stripped to match the unquoted
            // scan-result form.
            currentWifi.setSsid(WifiWrapper.removeSurroundingQuotes(connectionInfo.getSSID()));
        }
        // The lookup uses the connection's BSSID whichever tier produced the wrapper.
        String pwd = findPasswordByBssid(connectionInfo.getBSSID());
        currentWifi.setPassWord(pwd);
        return currentWifi;
    }

    private List<WifiWrapper> scanWifiList() {
        List<WifiWrapper> wifis = new ArrayList<>();
        // startScan only requests a scan; getScanResults returns what the system currently holds,
        // which may predate this request.
        wifiManager.startScan();
        List<ScanResult> scanResults = wifiManager.getScanResults();
        for (ScanResult scanResult : scanResults) {

            // Hidden networks with an empty SSID are left out.
            if (!scanResult.SSID.isEmpty()) {
                WifiWrapper wifiWrapper = WifiWrapper.create(scanResult);

                wifis.add(wifiWrapper);
            }
        }
        return wifis;
    }

    /**
     * Any capabilities string containing EAP, such as "[WPA2-EAP-CCMP]", counts as enterprise;
     * such networks are still listed but marked unavailable.
     */
    private boolean isEnterprise(WifiWrapper wifi) {
        if (wifi == null || wifi.getCapabilities() == null) {
            return false;
        }
        return wifi.getCapabilities().contains("EAP");
    }

    /**
     * Order comes from WifiEntity's own compareTo. If sorting throws, the list is used as it
     * stands.
     */
    private List<WifiWrapper> loadSavedWifi() {
        TLog.d(TAG, "loadSavedWifi");
        List<WifiWrapper> wifis = new LinkedList<>();
        Map<String, WifiEntity> localSavedWifis = SavedWifiStore.loadSavedWifis();
        List<WifiEntity> entities = new ArrayList<>(localSavedWifis.values());
        try {
            Collections.sort(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (WifiEntity entity : entities) {
            wifis.add(WifiWrapper.fromEntity(entity));
        }
        return wifis;
    }

    /**
     * Compares with the arguments swapped, so stronger networks come first: -40 dBm sorts before
     * -70 dBm. The result is clamped to -1, 0 or 1, and null entries compare equal to anything.
     */
    Comparator<WifiWrapper> signalComparator = new Comparator<WifiWrapper>() {
        @Override
        public int compare(WifiWrapper o1, WifiWrapper o2) {
            if (o1 == null || o2 == null) {
                return 0;
            }

            int r = WifiManager.compareSignalLevel(o2.getRssi(), o1.getRssi());
            if (r > 0) {
                return 1;
            } else if (r < 0) {
                return -1;
            }
            return 0;
        }
    };

    /**
     * Scan SSIDs are unquoted while WifiInfo SSIDs usually are quoted, so both forms are tried.
     * For example, scan SSID Home matches connection SSID "Home" with its quotes.
     */
    private boolean isSameSsid(WifiInfo connection, ScanResult scanResult) {
        return TextUtils.equals(scanResult.SSID, connection.getSSID()) || TextUtils.equals(String.format("\"%s\"",scanResult.SSID), connection.getSSID());
    }
    /**
     * Configured SSIDs are normally quoted already, so the first test usually decides.
     */
    private boolean isSameSsidConfig(WifiInfo connection, WifiConfiguration scanResult) {
        return TextUtils.equals(scanResult.SSID, connection.getSSID()) || TextUtils.equals(String.format("\"%s\"",scanResult.SSID), connection.getSSID());
    }

    /**
     * Turns the header and saved entries into rows. The header passes through, and each saved
     * entry is replaced by every current scan result with its BSSID, or with its SSID if the entry
     * has no BSSID, each row carrying the saved password. Entries out of range produce no row, and
     * one entry can produce several.
     */
    @Override
    public List<WifiWrapper> getWifiList() {
        List<WifiWrapper> wifis = loadConnectedAndSavedWifi();

        List<WifiWrapper> list = new ArrayList<>();

        for (WifiWrapper wifi : wifis) {
            if (wifi.isHead()) {
                list.add(wifi);
            } else {
                // Scan results are fetched again for each saved entry, without starting a new
                // scan.
                List<ScanResult> scanResults = wifiManager.getScanResults();
                for (ScanResult scanResult : scanResults) {
                    WifiWrapper wifiWrapper = WifiWrapper.create(scanResult);
                    if (TextUtils.equals(scanResult.BSSID, wifi.getBssid())) {
                        wifiWrapper.setPassWord(wifi.getPassWord());
                        list.add(wifiWrapper);
                    } else if (TextUtils.isEmpty(wifi.getBssid()) && TextUtils.equals(wifi.getSsid(),scanResult.SSID)) {
                        wifiWrapper.setPassWord(wifi.getPassWord());
                        list.add(wifiWrapper);
                    }

                }
            }
        }

        return list;
    }

    /**
     * Overwrites currentWifi on every call. With no connection, the first getWifiList row that has
     * a BSSID is chosen and flagged historyDefault, which stops markCurrentWifi from matching it
     * by BSSID alone. The result may still be null.
     */
    @Override
    public WifiWrapper getCurrentWifi() {
        currentWifi = getCurWifi();
        if (currentWifi == null) {
            List<WifiWrapper> wifis = getWifiList();
            Log.d(TAG, "loadSaveAndNearbyWifi =" + GsonUtils.toJson(wifis));
            if (!wifis.isEmpty()) {
                for (WifiWrapper wifi : wifis) {
                    if (!TextUtils.isEmpty(wifi.getBssid())) {
                        currentWifi = wifi;
                        wifi.setHistoryDefault(true);
                        break;
                    }
                }
            }
        }
        Log.d(TAG, "user save wifi =" + GsonUtils.toJson(currentWifi));
        return currentWifi;
    }

    @Override
    public List<WifiWrapper> scanWifiList(boolean support5G) {
        TLog.i(TAG, "getAvailableWifiList, support5G = " + support5G);
        List<WifiWrapper> wifis = new ArrayList<>();

        List<WifiWrapper> nearByWifisScanned = scanWifiList();

        // Runs before deduplication, so both bands of an SSID are still present when the group is
        // flagged, and the entry kept below carries the flag.
        markMultiFrequency(nearByWifisScanned);

        List<WifiWrapper> hasPasswordWifi = new ArrayList<>();
        List<WifiWrapper> availableWifi = new ArrayList<>();
        List<WifiWrapper> unavailableWifi = new ArrayList<>();

        Map<String, WifiEntity> localSavedWifis = SavedWifiStore.loadSavedWifis();
        HashSet<String> ignoreSet = new HashSet<>();
        for (WifiWrapper wifi : nearByWifisScanned) {
            if (wifi != null && !TextUtils.isEmpty(wifi.getSsid())) {

                String ssid = wifi.getSsid();
                // The key is SSID plus openness, for example Home with false gives "Homefalse".
                // Only the first scan result per key is kept, so an open network and a secured
                // network with the same name both appear.
                String key = ssid + wifi.isOpen();
                if (ignoreSet.contains(key)) {
                    TLog.i(TAG, "continue:" + key);
                    continue;
                }
                ignoreSet.add(key);

                markCurrentWifi(wifi);


                boolean isEnterprise = isEnterprise(wifi);
                if (isEnterprise) {
                    wifi.setUnavailable(true);
                }
                // A 5 GHz network is refused when 5 GHz is unsupported, unless its SSID was also
                // seen on 2.4 GHz.
                boolean isUnSupport5G = !support5G && wifi.is5GHz() && !wifi.isMultiFrequency();
                if (isUnSupport5G) {
                    wifi.setUnSupport5G(true);
                }

                if (!isEnterprise && !isUnSupport5G) {
                    // Saved passwords match by BSSID only, so a saved network seen through another
                    // access point lands in availableWifi.
                    if (localSavedWifis.containsKey(wifi.getBssid())) {

                        WifiEntity entity = localSavedWifis.get(wifi.getBssid());
                        if (entity != null && entity.getPwd() != null) {
                            wifi.setPassWord(entity.getPwd());
                        }
                        TLog.i(TAG, "hasPasswordWifi add:" + ssid);
                        hasPasswordWifi.add(wifi);
                    } else {
                        TLog.i(TAG, "availableWifi add:" + ssid);

                        availableWifi.add(wifi);
                    }
                } else {
                    TLog.i(TAG, "unavailableWifi add:" + ssid);
                    unavailableWifi.add(wifi);
                }
            }
        }

        // Each group is sorted on its own, so group order outranks signal strength.
        hasPasswordWifi.sort(signalComparator);
        availableWifi.sort(signalComparator);
        unavailableWifi.sort(signalComparator);

        wifis.addAll(hasPasswordWifi);
        wifis.addAll(availableWifi);
        wifis.addAll(unavailableWifi);
        return wifis;
    }

    /**
     * The first row is a WifiWrapper labelled from config_other_wifi, followed by saved networks
     * in loadSavedWifi order, so the list is never empty.
     */
    public List<WifiWrapper> loadConnectedAndSavedWifi() {
        TLog.i(TAG, "loadConnAndSaveWifi");
        List<WifiWrapper> list = new ArrayList<>();
        WifiWrapper wifiWrapper = new WifiWrapper();
        wifiWrapper.setHead(context.getString(R.string.config_other_wifi));
        list.add(wifiWrapper);
        List<WifiWrapper> wifiWrappers = loadSavedWifi();
        if (!wifiWrappers.isEmpty()) {
            list.addAll(wifiWrappers);
        }
        return list;
    }

    @Override
    public void release() {
        TLog.i(TAG, "release");
        this.context = null;
    }

}
