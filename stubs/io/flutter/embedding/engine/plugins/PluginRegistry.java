// Stand-in for Flutter's io.flutter.embedding.engine.plugins.PluginRegistry (io.flutter:flutter_embedding,
// not served): the plugins added to an engine, each attached to the engine's messenger when added.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);

    boolean has(Class<? extends FlutterPlugin> pluginClass);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);

    void remove(Class<? extends FlutterPlugin> pluginClass);

    void removeAll();
}
