package notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Shows push messages as system notifications. A tap is broadcast to libpush's
 * NotificationClickReceiver with the message in the "intent_msg" extra; the receiver hands it to
 * the click handler set here.
 */
public class NotificationHelper {

    /**
     * The app-message channel that libpush's NotificationInitializer creates.
     */
    private static final String CHANNEL_ID = "tcl+";
    private static final String CLICK_RECEIVER = "com.ralsadex.libpush.notification.NotificationClickReceiver";

    private static final NotificationHelper INSTANCE = new NotificationHelper();

    private volatile NotificationClickListener<String> clickHandler;

    private NotificationHelper() {
    }

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public void setNotificationClickListener(NotificationClickListener<String> listener) {
        clickHandler = listener;
    }

    public NotificationClickListener<String> getClickHandler() {
        return clickHandler;
    }

    /**
     * One notification per message id: a second message with the same id replaces the first.
     */
    public void showNotification(Context context, String msgId, String title, String content, String msg, Bitmap largeIcon) {
        int id = msgId == null ? 0 : msgId.hashCode();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context, CLICK_RECEIVER));
        intent.putExtra("intent_msg", msg);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, builder.build());
        }
    }
}
