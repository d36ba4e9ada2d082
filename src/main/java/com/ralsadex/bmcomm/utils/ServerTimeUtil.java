/*
 * Keeps a server-time estimate: saveServerTime records a server timestamp with the boot-relative
 * clock reading at that moment, and getServerTime adds the time elapsed since then. Until a
 * positive timestamp has been saved, getServerTime returns the device clock. Each accepted save
 * also asks CancelAccountViewModel to check the cancellation date for the current phone number.
 */
package com.ralsadex.bmcomm.utils;

import android.os.SystemClock;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.viewmodel.CancelAccountViewModel;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;

import auth.AuthProvider;

/**
 * 考虑到系统时间可能更改（如调整时间、跨时区），SystemClock.
 * elapsedRealtime() 是设备开机后经过的时间，不受系统时间变化影响，
 * 因此使用该方法记录在获取服务器时间时的时间。这样，无论系统时间如何变化，都能通过经过的时间计算出相对于上次同步的服务器时间。
 */
public class ServerTimeUtil {
    private long elapsedRealtimeAtSync;//上次同步时的系统启动时间（基于开机时间）
    private long serverTimeMillis;//上次同步的服务器时间（绝对时间）
    /**
     * Set only by an accepted save and never cleared.
     */
    private boolean synced;

    private static volatile ServerTimeUtil instance;

    private ServerTimeUtil() {

    }

    /**
     * Double-checked locking; volatile lets other threads see the instance only once it is fully
     * built.
     */
    public static ServerTimeUtil getInstance() {
        if (instance == null) {
            synchronized (ServerTimeUtil.class) {
                if (instance == null) {
                    instance = new ServerTimeUtil();
                }
            }
        }
        return instance;
    }

    //对外的获取时间的方法
    public long getServerTime() {
        if (!synced) {
            // 如果未同步过服务器时间，返回本地时间
            return System.currentTimeMillis();
        }
        // 获取当前设备的经过时间
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // 计算当前的服务器时间
        long serverTime = serverTimeMillis + (elapsedRealtime - elapsedRealtimeAtSync);
        if (serverTime < 0) {
            //保护机制，计算结果异常时返回本地时间
            return System.currentTimeMillis();
        }
        // Example: server time 1,000,000 saved at elapsed 5,000 and read at elapsed 8,000 gives
        // 1,003,000.
        return serverTime;
    }

    public void saveServerTime(long serverTimeMillis) {
        TLog.i("ServerTimeUtil","saveServerTime: " + serverTimeMillis);
        // Zero and negative values are logged but ignored, leaving any earlier sync in place.
        if (serverTimeMillis <= 0) {
            return;
        }
        this.serverTimeMillis = serverTimeMillis;
        this.elapsedRealtimeAtSync = SystemClock.elapsedRealtime();
        this.synced = true;

        //保存后立即检查账户注销日期
        AuthProvider authProvider = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), AuthProvider.class);
        // Without an AuthProvider the check runs with an empty token.
        String token = authProvider != null ? authProvider.getPhoneNumber() : "";
        BaseApplication.getInstance().getAppViewModelProvider().get(CancelAccountViewModel.class).checkCancelDateByToken(token);
    }
}
