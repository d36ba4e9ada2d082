/*
 * Static helpers used across the configuration code: null and empty argument checks, quiet closing
 * of streams, device-id to MAC conversions, per-thread date formatting, and checks of the phone
 * maker and mobile-data state. showCloseMobileData combines the maker checks with whether the
 * active network runs over cellular.
 */
package com.ralsadex.libsoftap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ConfigHelper {
    /**
     * SimpleDateFormat is not thread-safe, so getDefaultFormat lazily gives each thread its own
     * instance.
     */
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();
    private static final String TAG = "ConfigHelper";

    public static String date2String(Date date) {
        return date2String(date, getDefaultFormat());
    }

    private static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * Returns target unchanged so the check can be used inline; a null message becomes the text
     * "null" through String.valueOf.
     */
    public static <T> T checkNotNull(T target, Object message) {
        if (target == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return target;
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length sequence as empty, so both cases throw
     * IllegalArgumentException.
     */
    public static <T extends CharSequence> T checkStringNotEmpty(T target, Object message) {
        if (TextUtils.isEmpty(target)) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return target;
    }

    /**
     * Null is ignored and an IOException from close is swallowed; other exceptions still
     * propagate.
     */
    public static void closeIoQuietly(Closeable target) {
        if (target == null) {
            return;
        }
        try {
            target.close();
        } catch (IOException ignore) {
        }
    }

    /**
     * Strips every colon, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF"; null or empty input
     * returns null.
     */
    public static String convertDid2LongMac(String did) {
        if (!TextUtils.isEmpty(did)) {
            return did.replace(":", "");
        }
        return null;
    }

    /**
     * Keeps only the last six characters after the colons are removed, e.g. "AA:BB:CC:DD:EE:FF"
     * gives "DDEEFF"; null, empty, or fewer than six remaining characters returns null.
     */
    public static String convertDid2Mac(String did) {
        if (!TextUtils.isEmpty(did)) {
            String mac = did.replace(":", "");
            if (mac.length() >= 6) {
                return mac.substring(mac.length() - 6);
            }
        }
        return null;
    }

    private static SimpleDateFormat getDefaultFormat() {
        SimpleDateFormat sdf = SDF_THREAD_LOCAL.get();
        if (sdf == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SDF_THREAD_LOCAL.set(sdf);
        }
        return sdf;
    }

    /**
     * Reads the data setting rather than the current network; a missing service returns false, and
     * any exception is logged and also gives false.
     */
    public static boolean getMobileDataEnabled(Context context) {
        boolean state = false;
        try {
            TelephonyManager iTlManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (iTlManager == null) {
                return state;
            }
            state = iTlManager.isDataEnabled();
        } catch (Exception e) {
            Log.e(TAG, "getMobileDataEnabled: ", e);
        }
        return state;
    }

    /**
     * 判断是否是华为设备
     */
    public static boolean isHuaWei() {
        return "HUAWEI".equals(Build.MANUFACTURER);
    }

    /**
     * True only when an active network exists and has cellular transport; any exception prints a
     * stack trace and gives false.
     */
    public static boolean isMobileDataEnable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null && networkCapabilities.hasTransport(
                            // 通过数据连接连接到网络
                            NetworkCapabilities.TRANSPORT_CELLULAR
                    )
                    ) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 判断是否是三星设备
     */
    public static boolean isSamSung() {
        return "samsung".equals(Build.MANUFACTURER);
    }

    /**
     * 是否显示关闭移动网络
     *
     * @return true or false
     */
    public static boolean showCloseMobileData(Context context) {
        // Both conditions must hold: Build.MANUFACTURER matches one of the two strings exactly,
        // case-sensitive, and the active network is cellular.
        return (ConfigHelper.isSamSung() || ConfigHelper.isHuaWei())
                && ConfigHelper.isMobileDataEnable(context);
    }
}
