package com.ralsadex.bmfluttercomm.manager

import android.app.Activity
import android.content.Context
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmfluttercomm.ac.manager.AcFlutterManager
import com.ralsadex.bmfluttercomm.fridge.manager.FridgeFlutterManager
import com.ralsadex.bmreact.utils.FlutterPathUtils
import io.flutter.embedding.engine.FlutterEngine

/**
 * Picks the engine's manager by the page's initial route: the fridge pages get the fridge manager,
 * every other device page (the air conditioner routes) the air conditioner manager.
 */
object FlutterManagerFactory {

    @JvmStatic
    fun create(
        context: Context,
        device: Device?,
        engineId: String,
        engine: FlutterEngine,
        seq: Long
    ): FlutterMessengerManager {
        val route = (context as? Activity)?.intent?.getStringExtra("extraInitialRoute").orEmpty()
        return if (route.startsWith(FlutterPathUtils.FRIDGE_HOME_ROUTE.substringBeforeLast('/'))) {
            FridgeFlutterManager(context, device, engineId, engine, seq)
        } else {
            AcFlutterManager(context, device, engineId, engine, seq)
        }
    }
}
