// Stand-in for Flutter's io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
// (io.flutter:flutter_embedding, not served): the Activity a plugin is attached to.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
