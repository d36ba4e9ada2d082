/*
 * Helpers for the network-configuration flow. checkNetworkEnabled gates the flow on Wi-Fi and
 * location being on and shows a settings dialog when one is off. Two builders turn either a
 * soft-AP scan result or a chosen ConfigAp into a ConfigNetParam. The remaining predicates
 * classify a ManualNetwork, a ConfigAp list or a Device by protocol, node type and category. No
 * state is kept beyond the fixed SSID list.
 */
package com.ralsadex.tsmart.confignet.util;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.api.ConfigUtil;
import com.ralsadex.libsoftap.api.ProtocolParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigureUtil {
    /**
     * Arrays.asList gives a fixed-size list, and getTclApSsidList returns this same instance, so
     * all callers share it and add or remove on it throws.
     */
    private static final List<String> SUPPORTED_SSIDS = Arrays.asList(
        "tcl_B14S5XH0",
        "tcl_B14S55H0",
        "tcl_B14S4XH0",
        "tcl_B14S45H0",
        "tcl_B14S4XXH0",
        "tcl_B14S5XXH0"
    );

    /**
     * The dialog's left button does nothing here; the right button uses the captured context to
     * open the system location source settings.
     */
    public static void showLocationSettingsDialog(final Context context) {
        ConfigNetDialogs.showLocationSwitchDialog(context, false, new DualClickListener<CommonDialog>() {
            @Override
            public void onClickLeft(CommonDialog commonDialog) {
            }

            @Override
            public void onClickRight(CommonDialog commonDialog) {
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                context.startActivity(intent);
            }
        });
    }

    public static void showWifiSettingsDialog(final Context context) {
        ConfigNetDialogs.showNoWifiDialog(context, new DualClickListener<CommonDialog>() {
            @Override
            public void onClickLeft(CommonDialog commonDialog) {
            }

            @Override
            public void onClickRight(CommonDialog commonDialog) {
                context.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
            }
        });
    }

    /**
     * Automatic variant: protocol, SSID, password and product key come from the device's
     * AutoConfigInfo, while MAC and RSSI come from the scan result itself. The AutoConfigInfo must
     * be non-null, or the first getter call throws.
     */
    public static ConfigNetParam buildConfigFromSoftAp(SoftApDevice softApDevice, int configType) {
        ConfigNetParam param = new ConfigNetParam();
        AutoConfigInfo info = softApDevice.getAutoConfigInfo();
        param.setProtocolParams(info.getProtocolParams());
        param.setProtocolType(info.getProtocolType());
        param.setApSSID(info.getSsid());
        param.setApPwd(info.getPwd());
        param.setApMac(softApDevice.mac);
        param.setConfigType(configType);
        param.setAuto(true);
        param.setRssi(softApDevice.rssi);
        param.setProductKey(info.getProductKey());
        return param;
    }

    /**
     * Manual variant: unlike buildConfigFromSoftAp, it sets no RSSI and no product key and marks
     * the parameters as not automatic.
     */
    public static ConfigNetParam buildConfigFromAp(String ssid, String mac, ConfigAp ap, int configType) {
        ConfigNetParam param = new ConfigNetParam();
        param.setProtocolType(ap.getProtocolType());
        param.setProtocolParams(ap.getProtocolParams());
        param.setApSSID(ssid);
        param.setApPwd(ap.getPwd());
        // Only for configType 1 is the given MAC replaced by the one ConfigUtil.computeMac derives
        // from the SSID and that MAC; other types keep it as passed.
        if (configType == 1) {
            mac = ConfigUtil.computeMac(ssid, mac);
        }
        param.setApMac(mac);
        param.setConfigType(configType);
        param.setAuto(false);
        return param;
    }

    /**
     * Wi-Fi is checked before location, so at most one dialog appears per call; true is returned
     * only when both are on.
     */
    public static boolean checkNetworkEnabled(Context context) {
        if (!isWifiEnabled(context)) {
            TLog.i("ConfigureUtil", "wifi not enable");
            showWifiSettingsDialog(context);
            return false;
        } else if (isLocationEnabled(context)) {
            return true;
        } else {
            TLog.i("ConfigureUtil", "gps not enable");
            showLocationSettingsDialog(context);
            return false;
        }
    }

    /**
     * Takes 1-based inclusive positions: ("abcdef", 2, 4) maps to substring(1, 4) and gives "bcd".
     * start == end gives one character, and start 0, end 7 or a null string gives null.
     */
    public static String substringOneBased(String s, int start, int end) {
        if (s == null || start < 1 || end > s.length() || start > end) {
            return null;
        }
        return s.substring(start - 1, end);
    }

    /**
     * An absent deviceId field gives "" through optString; text that is not a JSON object also
     * gives "" after the trace is printed.
     */
    public static String parseDeviceId(String jsonStr) {
        try {
            return new JSONObject(jsonStr).optString("deviceId");
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static ProductInfo getFirstProductInfo(ManualNetwork network) {
        if (network == null) {
            return null;
        }
        if (network.getProductInfo() == null || network.getProductInfo().isEmpty()) {
            return null;
        }
        return network.getProductInfo().get(0);
    }

    /**
     * BLE is tested first, so a list whose entries pass both tests yields "ble". A null or empty
     * list falls through to "hybrid", as does any mix such as [BLE, Wi-Fi].
     */
    public static String getNetworkType(List<ConfigAp> aps) {
        if (aps != null && !aps.isEmpty()) {
            boolean isBleOnly = true;
            boolean isWifiDirectOnly = true;
            for (ConfigAp ap : aps) {
                String protocolParams = ap.getProtocolParams();
                if (!ProtocolParam.isBle(protocolParams)) {
                    isBleOnly = false;
                }
                if (!ProtocolParam.isWifi(protocolParams) && !ProtocolParam.isFast(protocolParams) && !ProtocolParam.isScanQR(protocolParams) && !TextUtils.equals(protocolParams, "showQR")) {
                    isWifiDirectOnly = false;
                }
            }
            if (isBleOnly) {
                return "ble";
            }
            if (isWifiDirectOnly) {
                return "wifi";
            }
        }
        return "hybrid";
    }

    // XMPP and MQTT Wi-Fi access points get the longer timeout.
    public static int getConnectTimeout(List<ConfigAp> aps) {
        // The flag is never reset, so one XMPP or MQTT Wi-Fi entry is enough: [BLE, XMPP] gives
        // 30000, and a list with neither gives 10000. The list is iterated directly and must not
        // be null.
        boolean needExtended = false;
        for (ConfigAp ap : aps) {
            if (ProtocolParam.isXmpp(ap.getProtocolType())) {
                needExtended = true;
            } else if (ProtocolParam.isMqttWifi(ap.getProtocolType(), ap.getProtocolParams())) {
                needExtended = true;
            } else {
                "bt_fast".equals(ap.getProtocolParams());
            }
        }
        return needExtended ? 30000 : 10000;
    }

    public static List<String> getTclApSsidList() {
        return SUPPORTED_SSIDS;
    }

    public static int getConnectTimeoutForAps(List<ConfigAp> aps) {
        return getConnectTimeout(aps);
    }

    /**
     * Scans every entry and returns true at the first BLE one. Any exception during the loop, such
     * as one from a null entry, is printed and then treated as no BLE entry found.
     */
    public static boolean hasBleAp(ManualNetwork network) {
        if (network == null) {
            return false;
        }
        if (network.getApArray() != null) {
            try {
                for (ConfigAp ap : network.getApArray()) {
                    if (ProtocolParam.isBle(ap.getProtocolParams())) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Like the combine, QP cloud bind, sub-device and Zigbee gateway checks, this reads only
     * apArray.get(0), so a matching entry in a later position is not detected. A null network, an
     * empty list or a null first entry gives false.
     */
    public static boolean isBleMeshNetwork(ManualNetwork network) {
        if (network == null) {
            return false;
        }
        List<ConfigAp> apArray = network.getApArray();
        if (apArray == null || apArray.isEmpty()) {
            return false;
        }
        ConfigAp ap = apArray.get(0);
        if (ap == null) {
            return false;
        }
        return ProtocolParam.isBleMesh(ap.getProtocolParams());
    }

    public static boolean isScreenDevice(Device device) {
        if (device == null) {
            return false;
        }
        // isNonScreenDevice is the same test with the category negated, so a device that is not a
        // router node counts as neither.
        return "SCR".equals(device.getCategory()) && isRouterNode(device);
    }

    public static boolean isCombineNetwork(ManualNetwork network) {
        if (network == null) {
            return false;
        }
        List<ConfigAp> apArray = network.getApArray();
        if (apArray == null || apArray.isEmpty()) {
            return false;
        }
        ConfigAp ap = apArray.get(0);
        if (ap == null) {
            return false;
        }
        return ProtocolParam.isCombine(ap.getProtocolParams());
    }

    public static boolean isQpCloudBindNetwork(ManualNetwork network) {
        if (network == null) {
            return false;
        }
        List<ConfigAp> apArray = network.getApArray();
        if (apArray == null || apArray.isEmpty()) {
            return false;
        }
        ConfigAp ap = apArray.get(0);
        if (ap == null) {
            return false;
        }
        return isQpCloudBindProtocol(ap.getProtocolParams());
    }

    public static boolean isG3Device(Device device) {
        if (device == null) {
            return false;
        }
        return "G3".equals(device.getDeviceType()) && isRouterNode(device);
    }

    /**
     * Accepts node type "2" or "PARENT"; the constant is on the left of equals, so a null node
     * type gives false instead of throwing.
     */
    private static boolean isRouterNode(Device device) {
        if (device == null) {
            return false;
        }
        return "2".equals(device.getNodeType()) || "PARENT".equals(device.getNodeType());
    }

    /**
     * From API 28 (P) LocationManager.isLocationEnabled answers directly. Earlier versions count
     * location as on when either the GPS or the network provider is enabled. A null context or
     * manager, or any exception, gives false, so checkNetworkEnabled then shows the location
     * dialog.
     */
    private static boolean isLocationEnabled(Context context) {
        boolean isEnabled = false;
        if (context == null) {
            return false;
        }
        try {
            LocationManager manager = (LocationManager) context.getSystemService("location");
            if (manager == null) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                isEnabled = manager.isLocationEnabled();
                TLog.d("ConfigureUtil", "isLocationEnabled: " + isEnabled);
            } else {
                boolean isGpsEnable = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetworkEnable = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                isEnabled = isGpsEnable || isNetworkEnable;
                TLog.d("ConfigureUtil", "isGpsEnable:" + isGpsEnable + ",networkEnabled:" + isNetworkEnable);
            }
            TLog.i("ConfigureUtil", "isGpsEnable: GPS status = " + isEnabled);
            return isEnabled;
        } catch (Exception e) {
            TLog.e("ConfigureUtil", "isGpsEnable exception\uff1a" + e.getMessage(), e);
            return false;
        }
    }

    public static boolean isNonScreenDevice(Device device) {
        if (device == null) {
            return false;
        }
        return !"SCR".equals(device.getCategory()) && isRouterNode(device);
    }

    public static boolean isDeviceOnline(Device device) {
        if (device == null) {
            return false;
        }
        // Only the exact string "1" means online; any other value, including null, means offline.
        return "1".equals(device.getIsOnline());
    }

    /**
     * The checks form an else-if chain, so an XMPP or MQTT Wi-Fi entry is never also tested for
     * BLE. [XMPP] gives true and [XMPP, BLE] gives false. An empty list gives false, and a null
     * list throws.
     */
    public static boolean isCloudOnlyNetwork(List<ConfigAp> aps) {
        boolean hasCloud = false;
        boolean hasBle = false;
        for (ConfigAp ap : aps) {
            if (ProtocolParam.isXmpp(ap.getProtocolType())) {
                hasCloud = true;
            } else if (ProtocolParam.isMqttWifi(ap.getProtocolType(), ap.getProtocolParams())) {
                hasCloud = true;
            } else if (ProtocolParam.isBle(ap.getProtocolParams())) {
                hasBle = true;
            }
        }
        return hasCloud & (!hasBle);
    }

    public static boolean isQpCloudBindProtocol(String protocolParams) {
        // The match is exact and case-sensitive; a null argument gives false.
        return TextUtils.equals("QPCloudBind", protocolParams);
    }

    public static boolean hasScanQrAp(ManualNetwork network) {
        if (network == null || network.getApArray() == null) {
            return false;
        }
        for (ConfigAp ap : network.getApArray()) {
            if (ProtocolParam.isScanQR(ap.getProtocolParams())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSubDeviceNetwork(ManualNetwork network) {
        if (network == null) {
            return false;
        }
        List<ConfigAp> apArray = network.getApArray();
        if (apArray == null || apArray.isEmpty()) {
            return false;
        }
        ConfigAp ap = apArray.get(0);
        if (ap == null) {
            return false;
        }
        return ProtocolParam.isSubDevice(ap.getProtocolParams());
    }

    private static boolean isWifiEnabled(Context context) {
        // context must be non-null; the Wi-Fi service is taken from the application context and
        // used without a null check.
        return ((WifiManager) context.getApplicationContext().getSystemService("wifi")).isWifiEnabled();
    }

    public static boolean isZigbeeGwNetwork(ManualNetwork network) {
        if (network == null) {
            return false;
        }
        List<ConfigAp> apArray = network.getApArray();
        if (apArray == null || apArray.isEmpty()) {
            return false;
        }
        ConfigAp ap = apArray.get(0);
        if (ap == null) {
            return false;
        }
        return ProtocolParam.isZigbeeGw(ap.getProtocolParams());
    }
}
