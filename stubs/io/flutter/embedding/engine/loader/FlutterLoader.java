// Stand-in for Flutter's io.flutter.embedding.engine.loader.FlutterLoader (io.flutter:flutter_embedding,
// not served): finds the Dart bundle. There is no native library to load; the bundle path is
// Flutter's default assets folder.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public class FlutterLoader {
    private static final String DEFAULT_FLUTTER_ASSETS_DIR = "flutter_assets";

    public void startInitialization(Context applicationContext) {
    }

    public void ensureInitializationComplete(Context applicationContext, String[] args) {
    }

    public String findAppBundlePath() {
        return DEFAULT_FLUTTER_ASSETS_DIR;
    }
}
