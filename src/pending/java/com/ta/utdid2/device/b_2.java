/*
 * b(ctx) returns a cached device-info object, building it through a(ctx) on the first call.
 * Building reads the stored utdid, the device id and IMSI, and the current time. It then attaches
 * an Adler32 checksum computed over the info's fields.
 */
package com.ta.utdid2.device;

import android.content.Context;

import com.ta.utdid2.a.a.e_2;
import com.ta.utdid2.a.a.g_2;

import java.util.zip.Adler32;

/**
 * Builds the device info from the stored utdid and caches it.
 */
public class b_2 {
    /**
     * Lock held while a device-info object is built; b itself also synchronises on the class
     * monitor.
     */
    static final Object d = new Object();
    private static a_2 a;

    /**
     * Compute checksum for specified device info object
     *
     * @param deviceInfo the device info object
     * @return checksum value of the deviceInfo
     */
    static long a(a_2 deviceInfo) {

        // A null info yields 0, the same as a summary that g_2.a rejects.
        if (deviceInfo != null) {
            // With %s, a null field is written as the text "null" rather than failing.
            String summary = String.format("%s%s%s%s%s",
                    deviceInfo.f(),
                    deviceInfo.getDeviceId(),
                    deviceInfo.a(),
                    deviceInfo.getImsi(),
                    deviceInfo.e());
            if (!g_2.a(summary)) {
                Adler32 cksum = new Adler32();
                cksum.reset();
                // getBytes uses the platform default charset, so the checksum depends on it.
                cksum.update(summary.getBytes());
                return cksum.getValue();
            }
        }
        return 0;
    }

    private static a_2 a(Context ctx) {
        if (ctx == null) {
            return null;
        }
        synchronized (d) {
            // read the stored utdid
            String utdid = c.a(ctx).getValue();
            if (g_2.a(utdid)) {
                return null;
            }

            // Strips only a single trailing newline.
            if (utdid.endsWith("\n")) {
                utdid = utdid.substring(0, utdid.length() - 1);
            }
            // build the device info
            a_2 deviceInfo = new a_2();
            final long currentTime = System.currentTimeMillis();
            String deviceId = e_2.a(ctx);
            String imsi = e_2.c(ctx);
            deviceInfo.d(deviceId);
            // The same device id is passed to both the d and b setters.
            deviceInfo.b(deviceId);
            deviceInfo.b(currentTime);
            deviceInfo.c(imsi);
            deviceInfo.e(utdid);
            // Set last because a(deviceInfo) reads the fields set above; computed earlier, it
            // would hash unset values.
            deviceInfo.a(a(deviceInfo));
            return deviceInfo;
        }
    }

    public synchronized static a_2 b(Context ctx) {
        // Only a non-null result is cached; when building returns null, the next call tries again.
        if (a != null) {
            return a;
        }

        if (ctx == null) {
            return null;
        }
        a = a(ctx);
        return a;
    }
}
