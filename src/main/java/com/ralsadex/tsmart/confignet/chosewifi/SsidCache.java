/*
 * Process-wide set of SSID strings, of which only clearing is exposed; the copy-on-write set can
 * be cleared from any thread.
 */
package com.ralsadex.tsmart.confignet.chosewifi;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SsidCache {
    private static final Set<String> ssids = new CopyOnWriteArraySet<>();


    public static void clearSsids() {
        ssids.clear();
    }
}
