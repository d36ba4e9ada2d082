/*
 * Runs NotificationInitializer.create on the test application. It expects a true result and a
 * "tcl+" channel registered at IMPORTANCE_HIGH.
 */
package com.ralsadex.libpush.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationInitializerTest {

    @Test
    public void createsTheAppMessageChannel() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(new NotificationInitializer().create(app));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is looked up by its id alone. It must exist after create, or
        // getNotificationChannel returns null and the next assertion fails.
        NotificationChannel channel = manager.getNotificationChannel("tcl+");
        assertNotNull(channel);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }
}
