/*
 * Checks that creating a Flutter engine adds the log plugin, that the plugin's handler for the
 * settings channel answers a message encoded as Dart would send it, and that destroying the engine
 * takes the handler away. The handler is read from the engine's Dart executor through reflection,
 * so the test reaches it without a running Dart side.
 */
package com.ralsadex.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.error.TLogApi;
import app.error.TLogSetting;

import com.ralsadex.flutter.flutter_tlog.FlutterTlogPlugin;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.JobTests;
import testsupport.PageActions;

/**
 * flutter_tlog's plugin joins every Flutter engine and answers Dart's log calls. No Dart VM runs here, so the
 * test sends the message as Dart would, to the handler the plugin set on the engine's messenger.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterJobsTest {

    /**
     * Channel name the handler is stored under in the executor's map; it must match the name the
     * plugin registers, or the lookup returns null.
     */
    private static final String GET_SETTING = "dev.flutter.pigeon.flutter_tlog.TLogApi.getSetting";

    @Before
    public void startApp() throws Exception {
        JobTests.startApp(true);
        PageActions.freshProcessState();
    }

    /**
     * Reads the executor's private field named handlers; if the engine renames that field,
     * getDeclaredField throws NoSuchFieldException.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, BinaryMessenger.BinaryMessageHandler> handlers(FlutterEngine engine) throws Exception {
        Field field = engine.getDartExecutor().getClass().getDeclaredField("handlers");
        field.setAccessible(true);
        return (Map<String, BinaryMessenger.BinaryMessageHandler>) field.get(engine.getDartExecutor());
    }

    @Test
    public void theLogPluginAnswersTheSettingsCallUntilItsEngineGoes() throws Exception {
        FlutterEngine engine = new FlutterEngine(ApplicationProvider.getApplicationContext());
        assertTrue(engine.getPlugins().get(FlutterTlogPlugin.class) instanceof FlutterTlogPlugin);
        BinaryMessenger.BinaryMessageHandler handler = handlers(engine).get(GET_SETTING);
        Object[] answer = new Object[1];

        // A null argument list is encoded as the call's message, and the reply buffer is rewound
        // to position 0 so the codec decodes it from its start.
        handler.onMessage(TLogApi.Companion.getCodec().encodeMessage(null),
                reply -> answer[0] = TLogApi.Companion.getCodec().decodeMessage((ByteBuffer) reply.rewind()));

        // A successful answer comes back as a one-item list holding the returned setting.
        List<?> wrapped = (List<?>) answer[0];
        assertEquals(1, wrapped.size());
        assertTrue(wrapped.get(0) instanceof TLogSetting);
        engine.destroy();
        assertFalse(handlers(engine).containsKey(GET_SETTING));
    }
}
