/*
 * Robolectric tests for the TV casting SDK, each driving one part with local inputs only: text
 * protocol messages fed to the audio and image player proxies, a session to a loopback server
 * socket, a scan aimed at the loopback address, the file server's allow list, Base64 decoding and
 * the local IP lookup. Player messages go in through each proxy's own handler method by
 * reflection. The main looper is then drained, so callbacks posted there run before the asserts.
 * Listeners are dynamic proxies that record calls as strings.
 */
package com.ralsadex.tcastsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.ralsadex.tcastsdk.mediacontroller.MediaInfo2;
import com.ralsadex.tcastsdk.mediacontroller.TCLAudioPlayerProxy;
import com.ralsadex.tcastsdk.mediacontroller.TCLImagePlayerProxy;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;
import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;
import com.ralsadex.tcastsdk.mediacontroller.discovery.DeviceScanner;
import com.ralsadex.tcastsdk.mediaserver.TCLFileServer;
import com.ralsadex.tcastsdk.util.Base64Codec;
import com.ralsadex.tcastsdk.util.NetworkUtils2;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Faults of the TV casting SDK: player state messages, the TV session, the scan, the file server, Base64 and the local address. */
@RunWith(RobolectricTestRunner.class)
public class TvCastingSdkTest {

    /** A listener of the given type that records each onPlayStateChanged call as "old,new,a,b". */
    @SuppressWarnings("unchecked")
    private static <T> T stateRecorder(Class<T> type, List<String> calls) {
        // Only onPlayStateChanged is recorded, so its first four arguments are joined. Any other
        // listener method is ignored and returns null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if ("onPlayStateChanged".equals(method.getName())) {
                calls.add(args[0] + "," + args[1] + "," + args[2] + "," + args[3]);
            }
            return null;
        });
    }

    /**
     * getDeclaredMethod searches only the object's own class, so the handler must be declared
     * there and not inherited. setAccessible lets it reach non-public handlers.
     */
    private static void deliver(Object proxy, String methodName, String message) throws Exception {
        Method method = proxy.getClass().getDeclaredMethod(methodName, String.class);
        method.setAccessible(true);
        method.invoke(proxy, message);
        // Callbacks that the handler posts to the main looper run here, before the caller checks
        // what was recorded.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void audioStopBeforeAnyPlayingReachesTheListener() throws Exception {
        List<String> calls = new ArrayList<>();
        // getInstance returns a shared instance, so this listener replaces any listener left by
        // another test.
        TCLAudioPlayerProxy proxy = TCLAudioPlayerProxy.getInstance();
        proxy.setOnPlayListener(stateRecorder(TCLAudioPlayerProxy.OnPlayListener.class, calls));

        // A stop message arrives with no earlier playing state; the test expects it to reach the
        // listener rather than be dropped.
        deliver(proxy, "handleMessage", "145>>STOPPED>>0>>http://phone/a.mp3");

        assertEquals(1, calls.size());
        // Only the last three recorded fields are checked: 1, 0 and the URL from the message. The
        // old-state field is not checked.
        assertTrue(calls.get(0), calls.get(0).endsWith(",1,0,http://phone/a.mp3"));
    }

    @Test
    public void imageStoppedIsReportedAsPlayerExit() throws Exception {
        List<String> calls = new ArrayList<>();
        TCLImagePlayerProxy proxy = TCLImagePlayerProxy.getInstance();
        proxy.setOnPlayListener(stateRecorder(TCLImagePlayerProxy.OnPlayListener.class, calls));

        deliver(proxy, "onProtocolMessage", "145>>STOPPED");

        assertEquals(1, calls.size());
        // Only the new-state field is checked: 11 between commas.
        assertTrue(calls.get(0), calls.get(0).contains(",11,"));
    }

    @Test
    public void userDisconnectReportsNoError() throws Exception {
        // A loopback-only socket on a free port with a backlog of 1; the connection dials it in
        // place of a TV.
        try (ServerSocket tv = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            TCLDeviceInfo info = new TCLDeviceInfo();
            info.setIp(InetAddress.getLoopbackAddress().getHostAddress());
            DeviceConnection connection = new DeviceConnection(info, tv.getLocalPort());
            CountDownLatch connected = new CountDownLatch(1);
            List<String> events = new ArrayList<>();
            connection.connect(new DeviceConnection.SessionListener() {
                @Override
                public void onConnected() {
                    connected.countDown();
                }

                @Override
                public void onDisconnected(int reason, String errMessage) {
                    events.add("disconnected " + reason);
                }

                @Override
                public void onError(int errorCode, Exception errMessage) {
                    events.add("error " + errorCode);
                }
            });
            connection.onCommand(2000);
            // accept blocks until the connection's socket arrives; the latch then waits up to 5 s
            // for onConnected.
            try (Socket accepted = tv.accept()) {
                assertTrue(connected.await(5, TimeUnit.SECONDS));
                connection.disconnect();
                // The reader thread sees the closed socket and ends.
                Thread.sleep(500);
            }
            // A disconnect the user asks for must give exactly one onDisconnected with reason 1001
            // and no onError.
            assertEquals("[disconnected 1001]", events.toString());
        }
    }

    @Test
    public void scanCanStartAgainAfterItFailed() throws Exception {
        MediaInfo2 config = new MediaInfo2();
        config.setAppId("app");
        config.setServerUrl(InetAddress.getLoopbackAddress().getHostAddress());
        // Port 0 makes the first probe's send fail, which ends the scan thread.
        DeviceScanner scanner = DeviceScanner.create();
        scanner.setConfig(config);
        // The scan listener's record list is never read; the listener only has to exist.
        DeviceScanner.ScanListener listener = stateRecorder(DeviceScanner.ScanListener.class, new ArrayList<>());

        // The first start is accepted. The 500 ms pause lets the failing scan thread end before
        // the second attempt.
        assertTrue(scanner.startScan(1, listener));
        Thread.sleep(500);
        try {
            // A second start that returns true shows the failed scan gave up its running state.
            // stopScan runs in every case, so no scan thread outlives the test.
            assertTrue(scanner.startScan(1, listener));
        } finally {
            scanner.stopScan();
        }
    }

    /**
     * Builds the URL from the file's absolute path, which already starts with a slash, and returns
     * the HTTP status; disconnect frees the connection in every case.
     */
    private static int status(TCLFileServer server, File file) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getListeningPort() + file.getPath()).openConnection();
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void theFileServerAnswersTheCastFileAndNoOtherFile() throws Exception {
        // The canonical path keeps the path the server compares against the same as the path in
        // the URL, even when the temp folder is reached through a link.
        File folder = Files.createTempDirectory("cast").toFile().getCanonicalFile();
        File cast = new File(folder, "a.jpg");
        File other = new File(folder, "notes.txt");
        Files.write(cast.toPath(), new byte[]{1, 2, 3});
        Files.write(other.toPath(), new byte[]{4, 5, 6});
        // Serves from the root folder with only the cast file allowed. Port 0 lets the server take
        // a free port, which is read back through getListeningPort.
        TCLFileServer server = new TCLFileServer("127.0.0.1", 0, new File("/"), true,
                Collections.singleton(cast.getPath()));
        server.start();
        try {
            assertEquals(200, status(server, cast));
            // The other file sits in the same folder and must still be refused.
            assertEquals(404, status(server, other));
        } finally {
            server.stop();
        }
    }

    @Test
    public void base64WithNonAsciiBeforePaddingIsInvalid() {
        // The non-ASCII é sits just before the padding, and decode is expected to return null
        // instead of bytes.
        assertNull(Base64Codec.decode("TW\u00e9="));
    }

    @Test
    public void localAddressOffWifiIsAnIpv4AddressOrNone() {
        String ip = NetworkUtils2.getLocalIpAddress(ApplicationProvider.getApplicationContext());
        // An empty string is not accepted as "no address"; only null or a dotted four-part IPv4
        // form passes.
        assertFalse("empty address", "".equals(ip));
        assertTrue(ip, ip == null || ip.matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));
    }
}
