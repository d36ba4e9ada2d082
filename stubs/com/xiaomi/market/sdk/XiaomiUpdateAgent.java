package com.xiaomi.market.sdk;

import android.content.Context;

/**
 * Stands in for Xiaomi's app-store update SDK (XiaomiUpdateAgent, vendor SDK, not served; the
 * tree calls it by its obfuscated name n_2): the store is not reachable here, so a check finds no
 * update and shows nothing.
 */
public final class XiaomiUpdateAgent {

    private static boolean updateAutoPopup;

    private XiaomiUpdateAgent() {
    }

    /** Whether the SDK shows its own update prompt when it finds a newer version. */
    public static void setUpdateAutoPopup(boolean autoPopup) {
        updateAutoPopup = autoPopup;
    }

    /** Asks the store for a newer version of the app; here there is never one. */
    public static void update(Context context, boolean debug) {
    }
}
