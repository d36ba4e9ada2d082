/*
 * Reads the app's distribution channel, build type and version code from the installed package,
 * and keeps channel and version code in static fields so later calls skip the lookup. getChannel
 * passes the manifest CHANNEL meta-data as a default to DialogViewHolder.resolveChannel and keeps
 * the result. The is...Channel checks compare that kept value against the channel constants,
 * ignoring case.
 */
package com.ralsadex.bmbase.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsadex.bmbase.frame.BaseApplication;

import common.DialogViewHolder;

public class ChannelUtils {
    private static String channel;
    private static int versionCode;
    public static final String CHANNEL_HUAWEI = "huawei";
    public static final String CHANNEL_XIAOMI = "xiaomi";
    public static final String CHANNEL_RONGYAO = "rongyao";
    public static final String CHANNEL_OPPO = "oppo";
    public static final String CHANNEL_VIVO = "vivo";
    public static final String CHANNEL_YINGYONGBAO = "yingyongbao";

    /**
     * 返回渠道信息
     */
    public static String getChannel() {
        // Lazy cache: only a null result leaves the field empty, so a null from resolveChannel
        // makes the next call resolve again.
        return channel == null ? channel = DialogViewHolder.resolveChannel(BaseApplication.getInstance(), getDefaultChannel(BaseApplication.getInstance())) : channel;
    }

    public static String getDefaultBuildType(Context context) {
        try {
            //从application节点下读取指定name的meta-data的值
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            // Despite the local name, this reads the BUILD_TYPE entry; a missing key, an empty
            // string or any failure in the lookup all end at the "develop" fallback.
            String channel = metaData.getString("BUILD_TYPE");
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "develop";
    }

    /**
     * 从manifest获取默认构建时的渠道
     */
    private static String getDefaultChannel(Context context) {
        try {
            //从application节点下读取指定name的meta-data的值
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            // A missing meta-data bundle makes this line throw inside the try, so it also falls
            // back to "develop" rather than crashing.
            String channel = metaData.getString("CHANNEL");
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "develop";
    }

    //返回版本号
    public static int getVersionCode() {
        // Zero marks the value as not yet read, so a failed lookup returns 0 and the next call
        // tries again.
        if (versionCode > 0) {
            return versionCode;
        }
        try {
            PackageManager packageManager = BaseApplication.getInstance().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    BaseApplication.getInstance().getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean isHuaweiChannel() {
        // The first of these checks triggers channel resolution through getChannel; for example
        // "HUAWEI" matches because case is ignored.
        return CHANNEL_HUAWEI.equalsIgnoreCase(getChannel());
    }

    public static boolean isXiaomiChannel() {
        return CHANNEL_XIAOMI.equalsIgnoreCase(getChannel());
    }

    public static boolean isRongyaoChannel() {
        return CHANNEL_RONGYAO.equalsIgnoreCase(getChannel());
    }

    public static boolean isOPPOChannel() {
        return CHANNEL_OPPO.equalsIgnoreCase(getChannel());
    }

    public static boolean isVIVOChannel() {
        return CHANNEL_VIVO.equalsIgnoreCase(getChannel());
    }
}
