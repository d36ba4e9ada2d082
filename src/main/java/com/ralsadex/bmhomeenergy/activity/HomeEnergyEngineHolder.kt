package com.ralsadex.bmhomeenergy.activity

import bridge.MessengerWrapper
import com.ralsadex.bmhomeenergy.flutter.FlutterMessengerManager
import io.flutter.embedding.engine.FlutterEngine

/**
 * The home-energy page's cached engine with the messenger that pushes page events to it and the
 * manager of its Pigeon channels.
 */
class HomeEnergyEngineHolder(
    val flutterEngine: FlutterEngine,
    val messenger: MessengerWrapper,
    val messengerManager: FlutterMessengerManager
)
