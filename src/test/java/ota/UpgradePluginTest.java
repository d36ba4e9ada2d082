/*
 * Drives UpgradePlugin the way Flutter would: the plugin is taken from a new FlutterEngine's
 * registry, a sink listens for its progress events, and method calls stand in for Dart's
 * initUpgrade and cancelUpgrade. With Bluetooth off, the test expects init to answer 1 and the
 * cancel to produce exactly one end event.
 */
package ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;

import androidx.test.core.app.ApplicationProvider;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The earphone OTA plugin joins every Flutter engine and drives the upgrade from Dart's commands. */
@RunWith(RobolectricTestRunner.class)
public class UpgradePluginTest {

    /**
     * Records every event the plugin sends on the event channel; errors and the end of stream are
     * ignored.
     */
    private static final class Sink implements EventChannel.EventSink {
        final List<Object> events = new ArrayList<>();
        @Override public void success(Object event) { events.add(event); }
        @Override public void error(String code, String message, Object details) { }
        @Override public void endOfStream() { }
    }

    /**
     * Keeps the value of the last success reply.
     */
    private static final class Reply implements MethodChannel.Result {
        Object value;
        @Override public void success(Object result) { value = result; }
        @Override public void error(String code, String message, Object details) { }
        @Override public void notImplemented() { }
    }

    @Test
    public void aCancelledUpgradeReportsItsEndOnTheProgressChannel() {
        Application app = ApplicationProvider.getApplicationContext();
        // Bluetooth is reported as off for the whole test.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        UpgradePlugin plugin = (UpgradePlugin) new FlutterEngine(app).getPlugins().get(UpgradePlugin.class);
        assertNotNull(plugin);
        Sink sink = new Sink();
        plugin.onListen(null, sink);

        Map<String, Object> args = new HashMap<>();
        args.put("address", "00:11:22:33:44:55");
        // An empty upgrade file path is passed, and the test still expects init to reply 1.
        args.put("upgradeFile", "");
        Reply init = new Reply();
        plugin.onMethodCall(new MethodCall("initUpgrade", args), init);
        plugin.onMethodCall(new MethodCall("cancelUpgrade", null), new Reply());
        // Runs anything the plugin posted to the main looper before the events are read.
        ShadowLooper.idleMainLooper();

        assertEquals(1, init.value);
        Map<String, Object> end = new HashMap<>();
        end.put("code", -100001);
        end.put("info", "UpgradeFinish");
        // The only event must be the end map with code -100001 and info "UpgradeFinish"; List.of
        // needs Java 9 or newer.
        assertEquals(List.of(end), sink.events);
    }
}
