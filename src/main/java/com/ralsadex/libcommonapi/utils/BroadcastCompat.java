/*
 * Registers broadcast receivers with an explicit exported or not-exported flag where the platform
 * supports it. Two static entry points share one private helper on a singleton instance.
 */
package com.ralsadex.libcommonapi.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

public final class BroadcastCompat {
    public static final BroadcastCompat INSTANCE = new BroadcastCompat();
    private static final String TAG = "Android14MigrationUtil";

    private BroadcastCompat() {
    }

    private final void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        // Any null argument skips registration without logging anything.
        if (context == null || receiver == null || filter == null) return;
        // Use the RECEIVER_EXPORTED / RECEIVER_NOT_EXPORTED flags from API 33 on, plain registration otherwise or on failure
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int flags = exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
            try {
                context.registerReceiver(receiver, filter, flags);
                return;
            } catch (Throwable tr) {
                Log.println(6, TAG, "registerReceiver exception\n" + tr);
            }
        }
        try {
            context.registerReceiver(receiver, filter);
        } catch (Throwable tr) {
            // Errors from either call are logged and swallowed, so callers get no signal that
            // registration failed and must not assume the receiver is active.
            Log.println(6, TAG, "registerReceiver exception\n" + tr);
        }
    }

    /**
     * Use this for receivers that accept broadcasts from other apps; on API 33 and later it passes
     * RECEIVER_EXPORTED.
     */
    public static final void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        INSTANCE.registerReceiver(context, receiver, filter, true);
    }

    public static final void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        INSTANCE.registerReceiver(context, receiver, filter, false);
    }
}
