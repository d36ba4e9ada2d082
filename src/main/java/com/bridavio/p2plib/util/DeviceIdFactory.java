package com.bridavio.p2plib.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * One stable id per install for the RTC servers: a name-based UUID of ANDROID_ID, or a random UUID
 * when ANDROID_ID is missing or the known broken value. It is kept in preferences, so it stays the
 * same for the life of the install.
 */
public class DeviceIdFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /** The ANDROID_ID that many devices of one old model shared. */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static volatile DeviceIdFactory instance;
    private final UUID uuid;

    public static DeviceIdFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (DeviceIdFactory.class) {
                if (instance == null) {
                    instance = new DeviceIdFactory(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @SuppressLint("HardwareIds")
    private DeviceIdFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String stored = prefs.getString(PREFS_DEVICE_ID, null);
        if (stored != null) {
            uuid = UUID.fromString(stored);
            return;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        } else {
            uuid = UUID.randomUUID();
        }
        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
    }

    /**
     * Drops the shared instance, so the next getInstance reads the stored id again.
     */
    public void release() {
        synchronized (DeviceIdFactory.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    public String getDeviceUuid() {
        return uuid.toString();
    }
}
