// Stand-in for Flutter's io.flutter.embedding.android.FlutterEngineProvider (io.flutter:flutter_embedding,
// not served): a host that hands its FlutterFragment an engine.
package io.flutter.embedding.android;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

public interface FlutterEngineProvider {
    FlutterEngine provideFlutterEngine(Context context);
}
