/*
 * Shows a push notification through the NotificationHelper singleton and sends its content
 * PendingIntent. It then checks that the click receiver hands the notification's JSON payload to
 * the registered click listener. The listener lives on a singleton, so it is cleared after each
 * test.
 */
package com.ralsadex.libpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.libpush.notification.NotificationClickReceiver;

import java.util.ArrayList;
import java.util.List;

import notification.NotificationClickListener;
import notification.NotificationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** A tapped push notification reaches the click receiver, which hands its message to the push module's handler. */
@RunWith(RobolectricTestRunner.class)
public class LibpushJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @After
    public void dropTheHandler() {
        // NotificationHelper is a process-wide singleton, so a listener left here would catch
        // clicks from later tests.
        NotificationHelper.getInstance().setNotificationClickListener(null);
    }

    @Test
    public void tappingAPushNotificationHandsItsMessageToTheClickHandler() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        List<String> clicked = new ArrayList<>();
        // As the push module's PushHttpUtil sets it once the push SDK starts.
        NotificationHelper.getInstance().setNotificationClickListener(new NotificationClickListener<String>() {
            @Override
            public void onNotificationClick(Context context, String msg) {
                clicked.add(msg);
            }
        });
        NotificationHelper.getInstance().showNotification(app, "m1", "Title", "Content", "{\"msgId\":\"m1\"}", null);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test looks the notification up under the hash of "m1". It expects showNotification
        // to use the hashCode of its second argument as the notification id.
        Notification shown = shadowOf(manager).getNotification("m1".hashCode());
        assertEquals(NotificationClickReceiver.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        // Sending the PendingIntent only queues the broadcast. Idling the main looper delivers it
        // to NotificationClickReceiver, which calls the listener.
        shown.contentIntent.send();
        ShadowLooper.idleMainLooper();

        // The listener must receive the fifth argument of showNotification unchanged, and only
        // once.
        assertEquals(List.of("{\"msgId\":\"m1\"}"), clicked);
    }
}
