/*
 * Filters and looks up soft-AP device lists by softap_ssid, and rewrites SSIDs into one spelling.
 * The two remove methods prune the unknown list in place, keeping only entries whose SSID also
 * appears in the total list; one handles type 3 entries, the other all other types, so calling
 * both prunes every entry. SSID matching uses equals, so it is exact and case-sensitive.
 */
package wifi2;

import android.text.TextUtils;

import com.ralsadex.bmiot_device_search.beans.SoftApDevice;

import java.util.ArrayList;
import java.util.List;

public final class SoftApDeviceUtils {

    public static void removeNormalDuplicates(List<SoftApDevice> devicesTotal, List<SoftApDevice> devicesUnknown) {
        if (devicesUnknown == null || devicesUnknown.isEmpty()) {
            return;
        }
        // Entries are collected first and removed after the loop, since removing from a list
        // during a for-each over it can throw ConcurrentModificationException.
        final List<SoftApDevice> removeList = new ArrayList<>();
        for (SoftApDevice unknownDevice : devicesUnknown) {
            if (unknownDevice.type != 3) {
                // An entry with an empty SSID, or any entry when devicesTotal is null or empty,
                // gets no match and is therefore removed.
                if (!containsSsid(unknownDevice, devicesTotal)) {
                    removeList.add(unknownDevice);
                }
            }
        }
        devicesUnknown.removeAll(removeList);
    }

    public static void removeType3Duplicates(List<SoftApDevice> devicesTotal, List<SoftApDevice> devicesUnknown) {
        if (devicesUnknown == null || devicesUnknown.isEmpty()) {
            return;
        }
        final List<SoftApDevice> removeList = new ArrayList<>();
        for (SoftApDevice unknownDevice : devicesUnknown) {
            if (unknownDevice.type == 3) {
                if (!containsSsid(unknownDevice, devicesTotal)) {
                    removeList.add(unknownDevice);
                }
            }
        }
        devicesUnknown.removeAll(removeList);
    }

    public static SoftApDevice findBySsid(String ssid, List<SoftApDevice> devices) {
        if (TextUtils.isEmpty(ssid)) {
            return null;
        }
        if (devices == null || devices.isEmpty()) {
            return null;
        }
        for (SoftApDevice device : devices) {
            // Null entries are skipped here rather than matched.
            if (device == null) {
                continue;
            }
            String apSsid = device.softap_ssid;
            // Returns the first device whose SSID equals the argument exactly.
            if (ssid.equals(apSsid)) {
                return device;
            }
        }
        return null;
    }

    public static boolean containsSsid(SoftApDevice device, List<SoftApDevice> devices) {
        String ssid = device.softap_ssid;
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }

        if (devices == null || devices.isEmpty()) {
            return false;
        }

        for (SoftApDevice apDevice : devices) {
            String apSsid = apDevice.softap_ssid;
            if (ssid.equals(apSsid)) {
                return true;
            }
        }

        return false;
    }

    public static String normalizeSsid(String apSsid) {
        String normalizedSsid = apSsid;
        // apSsid must be non-null. The five-character "Xtcl_" prefix becomes "tcl_" and every
        // "t#ap" becomes "t*ap"; e.g. "Xtcl_t#ap01" becomes "tcl_t#ap01", then "tcl_t*ap01".
        if (normalizedSsid.startsWith("Xtcl_")) {
            normalizedSsid = "tcl_" + normalizedSsid.substring(5);
        }
        if (normalizedSsid.contains("t#ap")) {
            normalizedSsid = normalizedSsid.replace("t#ap", "t*ap");
        }
        return normalizedSsid;
    }
}
