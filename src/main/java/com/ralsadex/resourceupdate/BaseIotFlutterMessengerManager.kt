/*
 * Any subclass, once constructed, registers the resource-update Pigeon channels on its engine's
 * binary messenger.
 */
package com.ralsadex.resourceupdate

import io.flutter.embedding.engine.FlutterEngine

abstract class BaseIotFlutterMessengerManager(protected val engine: FlutterEngine) {
    init {
        engine.dartExecutor.binaryMessenger.let {
            ResourceUpdatePigeonSetup.register(it)
        }
    }
}
