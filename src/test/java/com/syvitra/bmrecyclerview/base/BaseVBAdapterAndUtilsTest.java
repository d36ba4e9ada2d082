/*
 * Six separate Robolectric cases, each set up inside its own test. They cover an adapter's insert
 * notification, a dialog dismissed after its activity finishes, and a map route intent. They also
 * cover a download paused and started again against a local HTTP server, expected angles from
 * GeometryUtils, and two BLE log lines in a row.
 */
package com.syvitra.bmrecyclerview.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import download.DownloadCallback;
import download.DownloadEngine;
import download.DownloadTask;
import feedback.ScanDeviceDialog;
import geometry.math.GeometryUtils;
import jaldemex.MapNavigator;
import me.pqpo.librarylog4a.formatter.BleLogFormatter;
import testsupport.JobTests;

/** Cases for the faults of the adapter, scan dialog, map navigation, download, geometry and BLE log files. */
@RunWith(RobolectricTestRunner.class)
public class BaseVBAdapterAndUtilsTest {

    @Test
    public void anItemAddedAtTheEndIsReportedAtItsOwnPosition() {
        List<String> data = new ArrayList<>(Collections.singletonList("a"));
        BaseVBAdapter<String, BaseVBViewHolder<String, ViewBinding>> adapter =
                new BaseVBAdapter<String, BaseVBViewHolder<String, ViewBinding>>(data) {
                    @Override
                    public BaseVBViewHolder<String, ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
                        throw new UnsupportedOperationException();
                    }
                };
        // Starts at -1, so the test also fails if no insert notice arrives.
        int[] inserted = {-1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
            }
        });

        adapter.addData("b");

        // With one item already present, "b" lands at index 1, and that is the position the
        // observer must get.
        assertEquals(1, inserted[0]);
    }

    @Test
    public void theScanDialogClosesWhenDismissedAsItsOwnerFinishes() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ScanDeviceDialog dialog = new ScanDeviceDialog(controller.get());
        dialog.show();

        // The owner finishes first and dismiss comes after, the order the test name describes.
        controller.get().finish();
        dialog.dismiss();

        assertFalse(dialog.isShowing());
    }

    @Test
    public void anInstalledMapAppGetsTheRouteWithTheWholeStoreName() {
        Application app = ApplicationProvider.getApplicationContext();
        // Registers an installed package in Robolectric's package manager, so the navigator sees a
        // map app present.
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        map.applicationInfo = new ApplicationInfo();
        map.applicationInfo.packageName = map.packageName;
        shadowOf(app.getPackageManager()).installPackage(map);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // Latitude 22.54, longitude 113.93 and a destination name holding & and #, characters that
        // stay one query value only when encoded.
        MapNavigator.Companion.openNavigation(host, MapNavigator.Companion.getGaoDeJumpType(), null,
                "22.54", "113.93", "A&B #1");

        // Reads the data URI of the activity the navigator started from the host.
        Uri route = shadowOf(host).getNextStartedActivity().getData();
        assertEquals("amapuri", route.getScheme());
        assertEquals("A&B #1", route.getQueryParameter("dname"));
        assertEquals("22.54", route.getQueryParameter("dlat"));
    }

    @Test
    public void aPausedDownloadStartedAgainCompletes() throws Exception {
        byte[] chunk = new byte[20000];
        CountDownLatch pausedAsked = new CountDownLatch(1);
        AtomicInteger calls = new AtomicInteger();
        // Port 0 lets the system pick a free loopback port; the URL below reads it back from the
        // server's address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/file.bin", exchange -> {
            boolean first = calls.incrementAndGet() == 1;
            // A length of 0 makes the server send a chunked body of unknown length.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(chunk);
                out.flush();
                // Only the first request stops after 20000 bytes and waits, up to 5 s, until the
                // test has asked for the pause; later requests send both chunks at once.
                if (first) {
                    pausedAsked.await(5, TimeUnit.SECONDS);
                }
                out.write(chunk);
            } catch (IOException | InterruptedException e) {
                // The client closed the first answer when it paused.
            }
        });
        server.start();
        try {
            File file = File.createTempFile("download", ".bin");
            List<String> events = Collections.synchronizedList(new ArrayList<>());
            DownloadTask task = DownloadEngine.getInstance()
                    .create("http://127.0.0.1:" + server.getAddress().getPort() + "/file.bin")
                    .setPath(file.getPath())
                    .setCallback(new DownloadCallback() {
                        @Override protected void pending(DownloadTask t, int soFar, int total) { }
                        @Override protected void started(DownloadTask t) { }
                        @Override protected void progress(DownloadTask t, int soFar, int total) { events.add("progress"); }
                        @Override protected void completed(DownloadTask t) { events.add("completed"); }
                        @Override protected void paused(DownloadTask t, int soFar, int total) { events.add("paused"); }
                        @Override protected void error(DownloadTask t, Throwable e) { events.add("error " + e); }
                        @Override protected void warn(DownloadTask t) { events.add("warn"); }
                    });
            // start() returns the id that pause() takes below.
            int id = task.start();
            assertTrue(JobTests.waitFor(() -> events.contains("progress")));
            DownloadEngine.getInstance().pause(id);
            // Releases the first response's handler once the pause has been asked for.
            pausedAsked.countDown();
            assertTrue(events.toString(), JobTests.waitFor(() -> events.contains("paused")));
            // The engine lets the paused run go just after it posts paused.
            Thread.sleep(300);

            task.start();

            assertTrue(events.toString(), JobTests.waitFor(() -> events.contains("completed")));
            // A full answer is 2 × 20000 = 40000 bytes, and the server always answers 200 with the
            // whole body. So 40000 means the file holds exactly one whole answer; the 20000 from
            // the paused run added to it would give 60000.
            assertEquals(40000, file.length());
        } finally {
            // stop(0) closes the server without waiting for handlers still running.
            server.stop(0);
        }
    }

    @Test
    public void aPointLevelWithTheStartIsAtNinetyOrTwoHundredSeventyDegrees() {
        // With both points at y 5, x going from 1 to 11 gives 90 and x going from 11 to 1 gives
        // 270.
        assertEquals(90, GeometryUtils.angle(1, 5, 11, 5), 1e-9);
        assertEquals(270, GeometryUtils.angle(11, 5, 1, 5), 1e-9);
        // A start on the y axis.
        assertEquals(45, GeometryUtils.angle(0, 0, 10, -10), 1e-9);
    }

    @Test
    public void eachErrorLineCarriesItsOwnTag() {
        BleLogFormatter formatter = new BleLogFormatter();
        // The first line, with another tag, means the formatter has already handled a different
        // tag before the second call.
        formatter.format(Log.ERROR, "[scan]", "first");

        String second = formatter.format(Log.ERROR, "[gatt]", "second");

        // The second line must begin with its own tag [gatt] and end with its message and a
        // newline.
        assertTrue(second, second.startsWith("[gatt]"));
        assertTrue(second, second.endsWith("second\n"));
    }
}
