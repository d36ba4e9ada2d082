/*
 * Reads the current Wi-Fi connection's SSID, and optionally its BSSID, from WifiManager. When the
 * system reports "<unknown ssid>" the read is retried once, and the quotes Android puts around
 * SSIDs are stripped.
 */
package wifi2;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

public final class WifiUtils {

    /**
     * 获取当前连接wifi的SSID
     * @param context 活动上下文，或者application的上下文
     */
    public static String getConnectedSsid(Context context) {

        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info.getSSID();
        // Retries only once; if the second read is still unknown, that placeholder text is what
        // gets returned.
        if ("<unknown ssid>".equals(ssid)) {
            ssid = wifiManager.getConnectionInfo().getSSID();
        }
        Log.i("WifiUtils","getConnectWifiSsid:" + ssid);
        // Removes every double quote, e.g. "\"Home\"" becomes "Home".
        ssid = ssid.replace("\"", "");
        return ssid;
    }

    public static String[] getSsidAndBssid(Context context) {

        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        WifiInfo connectionInfo =  wifiManager.getConnectionInfo();
        String ssid = connectionInfo.getSSID();
        if ("<unknown ssid>".equals(ssid)) {
            // The WifiInfo is replaced too, so the BSSID below comes from the same read as the
            // returned SSID.
            connectionInfo = wifiManager.getConnectionInfo();
            ssid = connectionInfo.getSSID();
        }
        Log.i("WifiUtils","getConnectWifiSsid:" + ssid);
        ssid = ssid.replace("\"", "");
        // The BSSID is returned exactly as WifiInfo gives it, without quote stripping.
        return new String[]{ssid,connectionInfo.getBSSID()};
    }
}
