// Stand-in for Flutter's io.flutter.embedding.android.RenderMode (io.flutter:flutter_embedding, not
// served): how a FlutterFragment would draw.
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture,
    image
}
