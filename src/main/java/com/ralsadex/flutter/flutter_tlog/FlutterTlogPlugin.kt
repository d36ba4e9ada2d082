/*
 * Gives TLogApi the one shared log handler when the plugin attaches to a Flutter engine, and
 * passes null on detach to clear it on that messenger.
 */
package com.ralsadex.flutter.flutter_tlog

import io.flutter.embedding.engine.plugins.FlutterPlugin
import app.error.TLogApi

class FlutterTlogPlugin : FlutterPlugin {
    private val logHandler = FlutterTlogLogHandler()

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        TLogApi.setup(binding.binaryMessenger, null)
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        TLogApi.setup(flutterPluginBinding.binaryMessenger, logHandler)
    }
}
