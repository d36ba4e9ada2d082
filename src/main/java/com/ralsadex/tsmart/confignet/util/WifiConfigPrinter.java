/*
 * Formats the key-management types a WifiConfiguration allows as a space-separated string of their
 * names.
 */
package com.ralsadex.tsmart.confignet.util;

import android.net.wifi.WifiConfiguration;

public class WifiConfigPrinter {
    public static String describeKeyMgmt(WifiConfiguration config) {
        String allowedKeyMgmt = "";
        // Each set bit adds a space and then its name from KeyMgmt.strings, or "??" past the end
        // of that table. Bits 1 and 2 give " "+strings[1]+" "+strings[2] with a leading space, and
        // no set bits give "".
        for (int k = 0; k < config.allowedKeyManagement.size(); k++) {
            if (config.allowedKeyManagement.get(k)) {
                allowedKeyMgmt = allowedKeyMgmt + " ";
                if (k < WifiConfiguration.KeyMgmt.strings.length) {
                    allowedKeyMgmt = allowedKeyMgmt + WifiConfiguration.KeyMgmt.strings[k];
                } else {
                    allowedKeyMgmt = allowedKeyMgmt + "??";
                }
            }
        }
        return allowedKeyMgmt;
    }
}
