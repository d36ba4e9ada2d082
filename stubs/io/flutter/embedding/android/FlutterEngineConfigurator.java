// Stand-in for Flutter's io.flutter.embedding.android.FlutterEngineConfigurator
// (io.flutter:flutter_embedding, not served): a host told when its FlutterFragment takes up or lets go
// of an engine.
package io.flutter.embedding.android;

import io.flutter.embedding.engine.FlutterEngine;

public interface FlutterEngineConfigurator {
    void configureFlutterEngine(FlutterEngine flutterEngine);

    void cleanUpFlutterEngine(FlutterEngine flutterEngine);
}
