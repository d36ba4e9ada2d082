/*
 * Keeps process-wide SDK settings in static fields. init stores the server host and the aws flag,
 * then initializes the instance returned by BleClient.getInstance() with the application.
 * setLogInfo hands a log receiver to TLogUtils. getServerHost returns null and isAws returns false
 * until init runs.
 */
package com.ralsadex.libsoftap.api;

import android.app.Application;

import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.util.TLogUtils;

public class SoftApSdk {
    private static boolean aws;
    private static String serverHost;

    public static String getServerHost() {
        return serverHost;
    }

    /**
     * 初始化SDK
     *
     * @param application 应用程序上下文
     * @param serverHost  服务器地址
     * @param aws         是否是aws
     */
    public static void init(Application application, String serverHost, boolean aws) {
        SoftApSdk.serverHost = serverHost;
        SoftApSdk.aws = aws;
        BleClient.getInstance().init(application);
    }

    public static boolean isAws() {
        return aws;
    }

    /**
     * 传入log信息
     *
     * @param logInfo log信息
     */
    public static void setLogInfo(ILogInfoCallback logInfo) {
        TLogUtils.setLogInfo(logInfo);
    }
}
