/*
 * Shows and updates download-progress notifications built from custom RemoteViews, keyed by a
 * caller-chosen int id. showNotification builds and posts one notification per id and caches it in
 * a map. updateProgress and toggleDownloadPaused edit the cached notification's views and post it
 * again under the same id; an id not in the map is ignored. cancelNotification removes the id from
 * both the system and the map, so a later show builds a fresh one. Each post is also reported to
 * PushAutoTrackHelper.
 */
package com.ralsadex.bmupgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.bmupgrade.receiver.DownloadReceiver;

import java.util.HashMap;
import java.util.Map;

public class UpgradeNotifier {

    private Context context;
    private NotificationManager notificationManager;
    /**
     * Cache of posted notifications by id; only cancelNotification removes entries.
     */
    private Map<Integer, Notification> notifications;

    public UpgradeNotifier(Context context) {
        this.context = context;
        notifications = new HashMap<>();
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void cancelNotification(int id) {
        notificationManager.cancel(id);
        notifications.remove(id);
    }

    public void showNotification(int id) {
        // A second call for a cached id does nothing, even if the user has already dismissed that
        // notification, because dismissal does not touch the map.
        if (!notifications.containsKey(id)) {
            RemoteViews contentView = new RemoteViews(context.getPackageName(), com.ralsadex.bmcomm.R.layout.notification_contentview);
            RemoteViews contentBigView = new RemoteViews(context.getPackageName(), com.ralsadex.bmcomm.R.layout.notification_big_contentview);
            // Only the expanded view carries the status button, and its click sends a broadcast to
            // DownloadReceiver.
            contentBigView.setOnClickPendingIntent(com.ralsadex.bmcomm.R.id.tv_download_status_change, createDownloadPendingIntent(context));
            // The channel id is given to both the builder and setChannelId; on Android 8 and later
            // a channel with that id must exist, or the notification is not shown.
            Notification notification = new NotificationCompat.Builder(context, "tcl+")
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(com.ralsadex.bmcomm.R.mipmap.notification_icon)
                    .setAutoCancel(true)
                    .setChannelId("tcl+")
                    .setCustomContentView(contentView)
                    .setCustomBigContentView(contentBigView)
                    .setOnlyAlertOnce(true)
                    .build();
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
            notifications.put(id, notification);
        }

    }

    private PendingIntent createDownloadPendingIntent(Context context) {
        Intent intent = new Intent(context, DownloadReceiver.class);
        intent.setAction("com.ralsadex.download");
        // The hook calls receive the same arguments as the real getBroadcast call, so any change
        // to the request code, intent or flags must be made in all three.
        PushAutoTrackHelper.hookIntentGetBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Request code 0 with FLAG_UPDATE_CURRENT gives every notification one shared
        // PendingIntent that is updated rather than duplicated; apps targeting Android 12 or later
        // must set FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    public void toggleDownloadPaused(int id) {
        Notification notification = notifications.get(id);
        if (notification != null) {
            // The flag is a shared static, so toggling any id flips it for the whole download, not
            // only for that notification.
            UpgradeManager.downloading = !UpgradeManager.downloading;
            // When the new state is true the label switches to the stop text, when false to the
            // resume text; the edit only shows after the post below.
            notification.bigContentView.setTextViewText(com.ralsadex.bmcomm.R.id.tv_download_status_change, UpgradeManager.downloading ? "停止下载" : "继续下载");
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        }
    }

    public void updateProgress(int id, int progress) {
        Notification notification = notifications.get(id);
        if (notification != null) {
            // The bar maximum is 100, so progress is a percentage: 37 fills 37 percent of the bar
            // and tv_progress shows "37". Both views are updated so the collapsed and expanded
            // forms match.
            notification.contentView.setProgressBar(com.ralsadex.bmcomm.R.id.pBar, 100, progress, false);
            notification.contentView.setTextViewText(com.ralsadex.bmcomm.R.id.tv_progress, String.valueOf(progress));
            notification.bigContentView.setProgressBar(com.ralsadex.bmcomm.R.id.pBar, 100, progress, false);
            notification.bigContentView.setTextViewText(com.ralsadex.bmcomm.R.id.tv_progress, String.valueOf(progress));
            notificationManager.notify(id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        }
    }
}
