/*
 * Robolectric tests for the upgrade download notification and its DownloadReceiver. The first test
 * puts an UpgradeNotifier into the UpgradeManager singleton by reflection and marks a download as
 * running. It then sends the receiver's action twice and expects the static downloading flag to go
 * off and then on. The second test serves the APK from a local socket whose first reply is cut
 * short, taps upgrade on the UpgradeTipDialog page twice, and reads the retried download's
 * notification button. Both tests share static UpgradeManager state, which the after-method puts
 * back.
 */
package com.ralsadex.bmupgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmupgrade.dialog.UpgradeTipDialog;
import com.ralsadex.bmupgrade.model.bean.Version;
import com.ralsadex.bmupgrade.receiver.DownloadReceiver;
import com.ralsadex.bmupgrade.viewmodel.UpgradeViewModel;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // The downloading flag is static, so it is reset here along with the instance field passed
        // to JobTests.clear. This keeps one test's download state out of the next.
        UpgradeManager.downloading = false;
        JobTests.clear(UpgradeManager.class, "instance");
    }

    @Test
    public void theNotificationsButtonStopsARunningDownloadAndContinuesAStoppedOne() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The notification that UpgradeManager.downloadApk shows while a download runs.
        UpgradeNotifier notifier = new UpgradeNotifier(app);
        // 10001 is the notification id that the second test also reads back from the notification
        // manager.
        notifier.showNotification(10001);
        // Reflection sets the singleton's notifier field, looking it up on UpgradeManager itself
        // and opening access with setAccessible.
        java.lang.reflect.Field field = UpgradeManager.class.getDeclaredField("notifier");
        field.setAccessible(true);
        field.set(UpgradeManager.getInstance(), notifier);
        UpgradeManager.downloading = true;

        // The intent names DownloadReceiver explicitly with the download action, and idling the
        // main looper delivers it. One broadcast turns a running download off, and the same
        // broadcast sent again turns it back on.
        app.sendBroadcast(new Intent(app, DownloadReceiver.class).setAction("com.ralsadex.download"));
        ShadowLooper.idleMainLooper();
        assertFalse(UpgradeManager.downloading);

        app.sendBroadcast(new Intent(app, DownloadReceiver.class).setAction("com.ralsadex.download"));
        ShadowLooper.idleMainLooper();
        assertTrue(UpgradeManager.downloading);
    }

    @Test
    public void aDownloadStartedAgainAfterADroppedOneOffersToStopIt() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The APK's server: the first request gets 10 of 100 bytes and a dropped connection, the next is held open.
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Socket[] held = new Socket[1];
        new Thread(() -> {
            try {
                Socket first = server.accept();
                BufferedReader request = new BufferedReader(new InputStreamReader(first.getInputStream(), StandardCharsets.UTF_8));
                // Reads header lines up to the blank line that ends them, so the reply goes out
                // only after the whole request has arrived.
                for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
                    // the request's headers
                }
                // The reply announces a Content-Length of 100 but sends only 10 body bytes before
                // closing. The client therefore sees the stream end early.
                first.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n0123456789".getBytes(StandardCharsets.UTF_8));
                first.close();
                // The second accept takes the retry's connection and keeps it open without
                // replying. That download therefore neither finishes nor fails while its
                // notification is read.
                held[0] = server.accept();
            } catch (java.io.IOException e) {
                // the test has ended
            }
        }).start();
        // The version advertises a 100-byte APK with a 32-hex-digit MD5 at the local server's URL.
        // It is put on the application-scoped UpgradeViewModel before the tip page is built.
        Version version = new Version();
        version.setAppVer("99.0.0");
        version.setApkSize(100L);
        version.setApkMd5("0123456789abcdef0123456789abcdef");
        version.setApkDownloadUrl("http://127.0.0.1:" + server.getLocalPort() + "/superapp.apk");
        ((BaseApplication) app).getAppViewModelProvider().get(UpgradeViewModel.class).getUpgradeAppLiveData().setValue(version);
        UpgradeTipDialog page = Robolectric.buildActivity(UpgradeTipDialog.class,
                new Intent(app, UpgradeTipDialog.class).putExtra("content", "请升级后使用")).setup().get();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        TextView upgrade = page.findViewById(com.ralsadex.bmcomm.R.id.include_horizontal_option)
                .findViewById(com.ralsadex.bmcomm.R.id.tv_right);
        try {
            PageActions.tap(upgrade);
            // A second passes, on the clock and in real time, before the download starts, as on a device.
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // The dropped connection fails the download, which takes its notification away; the user asks again.
            assertTrue(JobTests.waitFor(() -> shadowOf(manager).getNotification(10001) == null));
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            PageActions.tap(upgrade);
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // bigContentView is a RemoteViews. Applying it into a FrameLayout inflates real views,
            // so the status button's text can be read.
            TextView button = shadowOf(manager).getNotification(10001).bigContentView.apply(app, new FrameLayout(app))
                    .findViewById(com.ralsadex.bmcomm.R.id.tv_download_status_change);
            // The retried, still-running download's button must show this text, the offer to stop
            // that the test name refers to.
            assertEquals("停止下载", button.getText().toString());
        } finally {
            // Closing the server ends a pending accept on the serving thread with an IOException,
            // which the thread's catch swallows. Any held connection is closed too.
            server.close();
            if (held[0] != null) {
                held[0].close();
            }
        }
    }
}
