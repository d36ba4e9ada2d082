/*
 * Static tests that match a device name against AP naming, or a ConfigNetDevice against a
 * broadcast-data filter or a MAC address.
 */
package confignet;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.libconfignet.ble.data.ConfigNetDevice;

public class ConfigNetUtils {

    public static boolean isApDevice(String name, String apPrefix) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // contains is a literal substring test, so the asterisk is an ordinary character here.
        return name.contains("t*ap") || name.startsWith(apPrefix);
    }

    /**
     * Filter type -1 or a null filter matches every device. Type 4 is case-insensitive equality, 3
     * is exact equality, 2 is case-insensitive substring, 1 is case-sensitive substring, and any
     * other type matches nothing. Null broadcast data counts as empty, so data "Dev_AC01" with
     * filter "ac" matches type 2 but not type 1.
     */
    public static boolean matchesBroadcastFilter(@NonNull ConfigNetDevice device, int filterType, String filter) {
        String broadData = device.getBroadcastData() == null ? "" : device.getBroadcastData();
        if (filterType == -1 || filter == null) {
            return true;
        }
        if (filterType == 4 && broadData.equalsIgnoreCase(filter)) {
            return true;
        }
        if (filterType == 3 && TextUtils.equals(device.getBroadcastData(), filter)) {
            return true;
        }
        if (filterType == 2 && broadData.toUpperCase().contains(filter.toUpperCase())) {
            return true;
        }
        if (filterType == 1 && broadData.contains(filter)) {
            return true;
        }
        return false;
    }

    public static boolean matchesMac(@NonNull ConfigNetDevice device, @Nullable String mac) {
        // An empty or null mac matches any device; otherwise the comparison ignores case.
        return TextUtils.isEmpty(mac) || mac.equalsIgnoreCase(device.getMac());
    }
}
