/*
 * Initializer whose create step registers Android notification channels and returns true. On API
 * 26 and above it always registers the general app channel. On Huawei devices it adds three more,
 * for device, account and operations messages.
 */
package com.ralsadex.libpush.startup;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.ralsadex.libcommonapi.startup.CommonInitializer;

import app.log.PushVendor;

public class NotificationInitializer extends CommonInitializer<Boolean> {
    @Override
    public @NonNull
    Boolean create(@NonNull Context context) {
        initNotification(context);
        // Returns true even on devices below API 26, where no channel is created.
        return true;
    }

    /**
     * description ：创建消息通道
     */

    @TargetApi(26)
    private void createNotificationChannel(Context context, String id, String name, int importance) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setShowBadge(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

    }


    /**
     * 初始化消息通道
     */
    private void initNotification(Context context) {
        // NotificationChannel exists only from API 26 (O), so older versions skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        createNotificationChannel(context, "tcl+", "应用消息", NotificationManager.IMPORTANCE_HIGH);
        if (PushVendor.isHuawei()) {
            createNotificationChannel(context, "DEVICE", "设备消息", NotificationManager.IMPORTANCE_HIGH);
            createNotificationChannel(context, "ACCOUNT", "账号动态", NotificationManager.IMPORTANCE_HIGH);
            // The operations channel uses default importance, unlike the other three, which use
            // high.
            createNotificationChannel(context, "ACTIVITY", "运营消息", NotificationManager.IMPORTANCE_DEFAULT);
        }
    }
}
