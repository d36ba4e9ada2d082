package notification;

import android.content.Context;

/**
 * Told when the user taps a notification that NotificationHelper showed; msg is the payload the
 * notification carried.
 */
public interface NotificationClickListener<T> {
    void onNotificationClick(Context context, T msg);
}
