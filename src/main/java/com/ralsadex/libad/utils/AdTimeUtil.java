/*
 * Estimates server time on the device from one saved pair of readings: the server timestamp and
 * the local clock at the moment it was saved. saveServerTime stores the pair, and getServerTime
 * adds the local time elapsed since then to the saved server value.
 */
package com.ralsadex.libad.utils;

import android.content.Context;

/**
 * @ Description: time util
 */
public class AdTimeUtil {

    /**
     * For example, server 1000, local 900 and current 950 give 1000 + 50 = 1050.
     */
    private static long calibrateTime(long serverTimestamp, long localTimestamp, long currentTimestamp) {
        return serverTimestamp + (currentTimestamp - localTimestamp);
    }

    public static long getServerTime(Context context) {
        // -1 is the "never saved" marker; if either stored value is missing, the plain local clock
        // is returned.
        long diffServer = (Long) PreferenceHelper.getInstance(context).getValue(3, "com.ralsadex.ad.sdk.service_time", -1L);
        if (diffServer == -1) {
            return System.currentTimeMillis();
        }
        long diffClient = (Long) PreferenceHelper.getInstance(context).getValue(3, "com.ralsadex.ad.sdk.local_time", -1L);
        if (diffClient == -1) {
            return System.currentTimeMillis();
        }
        long newTimestamp = System.currentTimeMillis();
        // If the local clock now reads earlier than when the pair was saved, the elapsed time
        // would be negative, so the raw local time is used instead.
        if (newTimestamp >= diffClient) {
            return calibrateTime(diffServer, diffClient, newTimestamp);
        } else {
            return newTimestamp;
        }
    }

    /**
     * Stores the server value first and then the local reading; getServerTime needs both.
     */
    public static void saveServerTime(Context context, long timestampServer){
        PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
        preferenceHelper.putValue(3, "com.ralsadex.ad.sdk.service_time", timestampServer);
        preferenceHelper.putValue(3, "com.ralsadex.ad.sdk.local_time", System.currentTimeMillis());
    }
}
