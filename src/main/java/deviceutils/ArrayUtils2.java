package deviceutils;

import android.text.TextUtils;

import earphone.EarphoneFlutterHelper;

/**
 * Checks on devices found while adding a device.
 */
public class ArrayUtils2 {

    /**
     * Whether a found device is an earphone: its product pattern or hotspot name names the
     * earphone device type, or its name or pattern is an earphone's (EarphoneFlutterHelper's rule).
     */
    public static boolean isEarphoneDevice(String ssid, String bssid, String deviceName, String productPattern) {
        if (EarphoneFlutterHelper.isEarphone(productPattern, deviceName)) {
            return true;
        }
        return !TextUtils.isEmpty(ssid) && EarphoneFlutterHelper.isEarphone(ssid.trim(), null);
    }
}
