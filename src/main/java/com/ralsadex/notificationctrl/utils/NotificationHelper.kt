/*
 * Wraps NotificationManager calls for posting, checking and cancelling notifications, creating
 * channels and opening the app's notification settings. The object keeps one cached
 * NotificationManager. dismissNotification and showNotification reuse it, while the query and
 * channel methods look the service up fresh each time. On API 26 and up, createChannel must create
 * a channel id before showNotification or buildNotification uses it, or the notification is not
 * shown.
 */
package com.ralsadex.notificationctrl.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ralsadex.liblog.TLog
import com.ralsadex.notificationctrl.R

object NotificationHelper {
    /**
     * Shared by every caller of getNotificationManager. It stays null until a lookup returns a
     * manager.
     */
    private var cachedManager: NotificationManager? = null

    private fun getNotificationManager(context: Context): NotificationManager? {
        // If the cast gives null, also stores null, so the next call tries the system service
        // again instead of keeping a failed lookup.
        return cachedManager ?: (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager).also { cachedManager = it }
    }

    @JvmStatic
    fun isNotificationShowing(context: Context, id: Int): Boolean {
        // activeNotifications lists only this app's posted notifications. Any error, including the
        // call on an API level without it, yields false rather than propagating.
        try {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            for (n in nm.activeNotifications) {
                if (n.id == id) return true
            }
            return false
        } catch (e: Throwable) {
            e.printStackTrace()
            return false
        }
    }

    private fun cancelNotification(nm: NotificationManager?, id: Int) {
        nm?.cancel(id)
    }

    fun dismissNotification(context: Context, id: Int) {
        cancelNotification(getNotificationManager(context), id)
    }

    fun closeSystemDialogs(context: Context) {
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(context: Context, channelId: String, channelName: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // If a channel with this id already exists, createNotificationChannel keeps its importance
        // and bypass setting, so changing these values here does not change an existing channel.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setAllowBubbles(false)
            }
            setBypassDnd(true)
        }
        notificationManager.createNotificationChannel(channel)
    }

    fun showNotification(context: Context, intent: Intent, channelId: String, id: Int, remoteViews: RemoteViews) {
        // The two PushAutoTrackHelper calls receive exactly the same context, id, intent and flags
        // as the real PendingIntent.getActivity call, so keep the three sets of arguments in sync.
        PushAutoTrackHelper.hookIntentGetActivity(
            context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // The notification id doubles as the request code. With FLAG_UPDATE_CURRENT, showing the
        // same id again reuses the PendingIntent and replaces its intent extras.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        PushAutoTrackHelper.hookPendingIntentGetActivity(
            pendingIntent, context, id, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        // Ongoing with auto-cancel off, so the notification stays until dismissNotification
        // cancels its id. setSound(null) keeps it silent.
        val notification: Notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.tcl_logo)
            .setContentIntent(pendingIntent)
            .setCustomContentView(remoteViews)
            .setAutoCancel(false)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true) //setOngoing常驻通知栏
            .setSound(null) //设置为null，取消提示音
            .build()
        // If no manager can be obtained, nothing is posted and the analytics hook is skipped.
        getNotificationManager(context)?.let {
            it.notify(id, notification)
            PushAutoTrackHelper.onNotify(it, id, notification)
        }
    }

    fun buildNotification(
        context: Context,
        className: String,
        channelId: String
    ): Notification {
        // className must name a loadable Activity class. Class.forName throws
        // ClassNotFoundException otherwise, and it is not caught here.
        val intent = Intent(
            context,
            Class.forName(className)
        )
        // Request code 123 is fixed, so every call targets the same PendingIntent slot regardless
        // of className.
        PushAutoTrackHelper.hookIntentGetActivity(context, 123, intent, PendingIntent.FLAG_IMMUTABLE)
        val pendingIntent = PendingIntent.getActivity(
            context, 123, intent, PendingIntent.FLAG_IMMUTABLE
        )
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 123, intent, PendingIntent.FLAG_IMMUTABLE)
        return Notification.Builder(context, channelId)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setContentIntent(pendingIntent).build()
    }

    /**
     * A null context gives false.
     */
    fun areNotificationsEnabled2(context: Context?):Boolean {
        return if (context != null) NotificationManagerCompat.from(context).areNotificationsEnabled() else false
    }

    fun openNotificationSettings(context: Context?) {
        context?.let {
            // The package name goes under two keys. The second is the standard
            // Settings.EXTRA_APP_PACKAGE key; the first is read by older settings screens.
            val intent = Intent().apply{
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("app_package", it.packageName)
                putExtra("android.provider.extra.APP_PACKAGE", it.packageName)
            }
            it.startActivity(intent)
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    /**
     * Safely query a specific channel. Defaults to false on errors.
     */
    fun isChannelEnabled(context: Context, channelId: String): Boolean {
        try {
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                ?: return false
            // getNotificationChannel returns null for an unknown id. The exception thrown on that
            // null is caught below, so a missing channel reports false.
            return mNotificationManager.getNotificationChannel(channelId).importance != NotificationManager.IMPORTANCE_NONE
        } catch (e: Throwable) {
            TLog.e("AcCtrlTag", "isNotificationChannelEnabled error: $e")
        }
        return false
    }
}
