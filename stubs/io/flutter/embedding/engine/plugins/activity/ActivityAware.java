// Stand-in for Flutter's io.flutter.embedding.engine.plugins.activity.ActivityAware
// (io.flutter:flutter_embedding, not served): a plugin told of the Activity it works in.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
