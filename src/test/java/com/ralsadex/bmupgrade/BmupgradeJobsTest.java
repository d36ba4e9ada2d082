package com.ralsadex.bmupgrade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmupgrade.receiver.DownloadReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import testsupport.JobTests;
import testsupport.PageActions;

/** The upgrade notification's pause/continue button: its broadcast switches the download's state. */
@RunWith(RobolectricTestRunner.class)
public class BmupgradeJobsTest {

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    @After
    public void noDownloadLeft() throws Exception {
        UpgradeManager.downloading = false;
        JobTests.clear(UpgradeManager.class, "instance");
    }

    @Test
    public void theNotificationsButtonStopsARunningDownloadAndContinuesAStoppedOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The notification that UpgradeManager.downloadApk shows while a download runs.
        UpgradeNotifier notifier = new UpgradeNotifier(app);
        notifier.showNotification(10001);
        java.lang.reflect.Field field = UpgradeManager.class.getDeclaredField("notifier");
        field.setAccessible(true);
        field.set(UpgradeManager.getInstance(), notifier);
        UpgradeManager.downloading = true;

        app.sendBroadcast(new Intent(app, DownloadReceiver.class).setAction("com.ralsadex.download"));
        ShadowLooper.idleMainLooper();
        assertFalse(UpgradeManager.downloading);

        app.sendBroadcast(new Intent(app, DownloadReceiver.class).setAction("com.ralsadex.download"));
        ShadowLooper.idleMainLooper();
        assertTrue(UpgradeManager.downloading);
    }
}
