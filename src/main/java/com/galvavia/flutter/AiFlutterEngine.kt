/*
 * Groups the running engine, its Dart page API and host binder into one holder.
 */
package com.galvavia.flutter

import com.galvavia.flutter.pigeons.AssistantPageApi
import io.flutter.embedding.engine.FlutterEngine

data class AiFlutterEngine(
    val engine: FlutterEngine,
    val assistantPageApi: AssistantPageApi,
    val dataManger: PigeonEngineBinder,
)
