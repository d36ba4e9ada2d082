/*
 * Converts the native live device list into the Pigeon AssistantDeviceInfo types sent to Flutter,
 * and listens to device MQTT messages for the assistant page. Every message with a topic and
 * payload is forwarded to the page API. Property-post topics also schedule a per-device status
 * refresh through a throttler. The listener is attached only when registerListener is called, and
 * the page API is looked up from the engine preloader on first use.
 */
package com.galvavia.flutter

import com.galvavia.flutter.pigeons.AssistantAttribute
import com.galvavia.flutter.pigeons.AssistantDeviceInfo
import com.galvavia.flutter.pigeons.AssistantIdentifier
import com.galvavia.flutter.pigeons.AssistantModule
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.liblog.TLog
import app.iot.DeviceMsgManager
import app.iot.MqttListener

class AssistantDeviceInfoHelper(private val tag: String, private val engineId: String) {

    fun getNativeDeviceList(tag: String, deviceId: String?): List<AssistantDeviceInfo> {
        // A null or empty deviceId returns every device; otherwise only entries whose deviceId
        // equals it exactly are returned, possibly none.
        val deviceList = if (deviceId.isNullOrEmpty()) {
            IotDeviceEventHelper.getLiveDataDeviceList()
        } else {
            IotDeviceEventHelper.getLiveDataDeviceList().filter {
                it.deviceId == deviceId
            }
        }
        val devices = mutableListOf<AssistantDeviceInfo>()
        TLog.d(tag, "  getNativeDeviceList, deviceId[$deviceId], size[${deviceList.size}]")
        deviceList.forEach {
            TLog.d(tag, "  getNativeDeviceList.Item, $it")
            // Null identifier or module lists stay null rather than becoming empty lists.
            val identifiers = it.identifiers?.map { id ->
                AssistantIdentifier(id.identifier, id.value)
            }
            val modules = it.modules?.map { module ->
                AssistantModule(
                    moduleId = module.moduleId,
                    identifier = module.identifier,
                    type = module.type,
                    style = module.style.toLong(),
                    dataType = module.dataType,
                    format = module.format,
                    icon = module.icon,
                    name = module.name,
                    attributes = module.attributes?.map { attr ->
                        AssistantAttribute(
                            title = attr.title,
                            icon = attr.icon,
                            iconType = attr.iconType,
                            format = attr.format,
                            identifier = attr.identifier,
                            operator = attr.operator,
                            value = attr.value,
                            fontColor = attr.fontColor
                        )
                    }
                )
            }
            val info = AssistantDeviceInfo(
                deviceId = it.deviceId,
                category = it.category,
                productKey = it.productKey,
                productUrl = it.productUrl,
                deviceType = it.deviceType,
                deviceName = it.deviceName,
                isOnline = it.isOnline,
                nickName = it.nickName,
                headUrl = it.headUrl,
                type = it.type,
                locationName = it.locationName,
                display = it.display,
                cardType = it.cardType,
                identifiers = identifiers,
                modules = modules
            )
            devices.add(info)
        }
        return devices
    }

    fun registerListener() {
        DeviceMsgManager.getInstance().addListener(mqttListener)
    }

    /**
     * Resolved lazily on the first MQTT message and may be null, in which case forwarding and
     * refresh calls are skipped.
     */
    private val assistantPageApi by lazy {
        AiAssistantEnginePreloader.getEngineHolder().assistantPageApi
    }
    /**
     * find searches anywhere in the topic; for /sys/p1/d9/thing/event/property/post, group 1 is p1
     * and group 2 is d9.
     */
    private val mqttTopicRegex = Regex("/sys/([a-zA-Z0-9_-]+)/([a-zA-Z0-9_-]+)/thing/event/property/post")
    private val throttler = DeviceRefreshScheduleHelper(tag, 500, 2)
    private val mqttListener = MqttListener { _, topic, msg ->

        if (topic == null) return@MqttListener

        // A null payload is not forwarded, but the topic is still checked for a refresh below.
        if (msg != null) {
            // 其他参数不好传递，且现在也还用不上，就不传递了
            assistantPageApi?.onMqttMessageArrived(topic, msg) {}
        }

        val matchResult = mqttTopicRegex.find(topic)
        if (matchResult != null) {
            val pk = matchResult.groupValues[1]
            val deviceId = matchResult.groupValues[2]
            TLog.d(tag, "onMqttMessagedArrived, deviceId[$deviceId], pk[$pk]")
            // Each matching message asks the throttler, keyed by deviceId, to run the refresh,
            // instead of calling refreshDeviceStatus directly.
            throttler.schedule(deviceId) {
                assistantPageApi?.refreshDeviceStatus(deviceId) {}
            }
        }
    }
}
