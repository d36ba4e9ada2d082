/*
 * Static helpers over the system WifiManager: they check whether Wi-Fi is on, read the current
 * connection, remove the saved entries of an SSID, and add and join a network. Each method returns
 * quietly, with false, null or nothing, when the manager is unavailable or the SSID is empty.
 */
package com.ralsadex.libsoftap.util;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

/**
 * Wi-Fi helpers of the config flows, on the system WifiManager.
 */
public class WifiSupport {

    private static WifiManager wifiManager(Context context) {
        // Taken from the application context, so any Context, including an Activity, may be
        // passed; the result may be null, and every caller checks for it.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiEnable(Context context) {
        WifiManager manager = wifiManager(context);
        return manager != null && manager.isWifiEnabled();
    }

    public static WifiInfo getConnectedWifiInfo(Context context) {
        WifiManager manager = wifiManager(context);
        return manager == null ? null : manager.getConnectionInfo();
    }

    /**
     * Removes the saved networks of this SSID, so the next connect uses the given password.
     */
    @SuppressWarnings("deprecation")
    public static void clearSSID(Context context, String ssid) {
        WifiManager manager = wifiManager(context);
        if (manager == null || TextUtils.isEmpty(ssid)) {
            return;
        }
        try {
            // A null list ends the method; a SecurityException from these calls is logged below
            // instead of being thrown.
            List<WifiConfiguration> configs = manager.getConfiguredNetworks();
            if (configs == null) {
                return;
            }
            for (WifiConfiguration config : configs) {
                // Saved SSIDs are compared in both forms, quoted and bare, so ssid MyNet matches a
                // config whose SSID is "\"MyNet\"" or "MyNet".
                if (quoted(ssid).equals(config.SSID) || ssid.equals(config.SSID)) {
                    manager.removeNetwork(config.networkId);
                }
            }
        } catch (SecurityException e) {
            TLogUtils.dTag("softap", "clearSSID failed " + e.getMessage());
        }
    }

    /**
     * Adds the network (open when pwd is empty) and connects to it.
     */
    @SuppressWarnings("deprecation")
    public static void connectWifi(Context context, String ssid, String pwd) {
        WifiManager manager = wifiManager(context);
        if (manager == null || TextUtils.isEmpty(ssid)) {
            return;
        }
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects ASCII SSIDs and WPA keys wrapped in double quotes, so abc is
        // stored as "\"abc\"".
        config.SSID = quoted(ssid);
        if (TextUtils.isEmpty(pwd)) {
            // A null or empty pwd makes an open network with no key management.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = quoted(pwd);
        }
        // addNetwork returns -1 when the network can't be added, otherwise the new network id.
        int networkId = manager.addNetwork(config);
        if (networkId != -1) {
            // Dropping the current link, enabling the new network with the others disabled, and
            // then reconnecting moves the device onto it.
            manager.disconnect();
            manager.enableNetwork(networkId, true);
            manager.reconnect();
        } else {
            TLogUtils.dTag("softap", "connectWifi add network failed " + ssid);
        }
    }

    /**
     * Wraps the string in double quotes without escaping anything inside it.
     */
    private static String quoted(String s) {
        return "\"" + s + "\"";
    }
}
