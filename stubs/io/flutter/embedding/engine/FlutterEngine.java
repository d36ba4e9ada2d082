// Stand-in for Flutter's io.flutter.embedding.engine.FlutterEngine (io.flutter:flutter_embedding, not
// served). The engine is native: this one holds a DartExecutor that runs no Dart (see DartExecutor).
// As the real engine does, it registers the app's plugins through the generated
// io.flutter.plugins.GeneratedPluginRegistrant when it is built, and detaches them when destroyed.
package io.flutter.embedding.engine;

import android.content.Context;
import android.util.Log;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * No native engine starts here, unlike Flutter's; plugins are kept one per class, in the order
 * added, and destroy detaches them in that order.
 */
public class FlutterEngine {
    private static final String TAG = "FlutterEngine";
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);
    private final Context applicationContext;
    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new LinkedHashMap<>();
    private final PluginRegistry pluginRegistry = new PluginRegistry() {
        @Override
        public void add(FlutterPlugin plugin) {
            if (has(plugin.getClass())) {
                Log.w(TAG, "Attempted to register plugin (" + plugin + ") but it was already registered with this FlutterEngine (" + FlutterEngine.this + ").");
                return;
            }
            plugins.put(plugin.getClass(), plugin);
            // ActivityAware plugins never get an Activity here, unlike Flutter's registry, which
            // attaches them when the engine has one.
            plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(applicationContext, dartExecutor));
        }

        @Override
        public boolean has(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.containsKey(pluginClass);
        }

        @Override
        public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
            return plugins.get(pluginClass);
        }

        @Override
        public void remove(Class<? extends FlutterPlugin> pluginClass) {
            FlutterPlugin plugin = plugins.remove(pluginClass);
            if (plugin != null) {
                plugin.onDetachedFromEngine(new FlutterPlugin.FlutterPluginBinding(applicationContext, dartExecutor));
            }
        }

        @Override
        public void removeAll() {
            for (Class<? extends FlutterPlugin> pluginClass : new ArrayList<>(plugins.keySet())) {
                remove(pluginClass);
            }
        }
    };

    public FlutterEngine(Context context) {
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
        registerGeneratedPlugins();
    }

    private void registerGeneratedPlugins() {
        try {
            Class.forName("io.flutter.plugins.GeneratedPluginRegistrant")
                    .getDeclaredMethod("registerWith", FlutterEngine.class)
                    .invoke(null, this);
        } catch (Exception e) {
            Log.w(TAG, "Tried to automatically register plugins with FlutterEngine (" + this + ") but could not find or invoke the GeneratedPluginRegistrant.");
        }
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public PluginRegistry getPlugins() {
        return pluginRegistry;
    }

    /** There is no native engine to release; the plugins are detached. */
    public void destroy() {
        pluginRegistry.removeAll();
    }
}
