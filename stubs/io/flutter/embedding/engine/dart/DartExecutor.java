// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor (io.flutter:flutter_embedding,
// not served). The Dart VM is native and not here: an entrypoint is only recorded, messages sent to
// Dart are dropped unanswered (as the engine does when no native side is attached), and the
// handlers set for messages from Dart are kept but never called.
package io.flutter.embedding.engine.dart;

import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            Log.w(TAG, "Attempted to run a DartExecutor that is already running.");
            return;
        }
        entrypoint = dartEntrypoint;
        Log.w(TAG, "No Dart VM in this build: " + dartEntrypoint + " does not run.");
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        Log.w(TAG, "No Dart side to receive a message on channel " + channel + "; dropped.");
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        @Override
        public String toString() {
            return "DartEntrypoint( bundle path: " + pathToBundle + ", function: " + dartEntrypointFunctionName + " )";
        }
    }
}
