package mqtt

import java.util.concurrent.atomic.AtomicInteger

/**
 * Message ids of the commands whose answers come back over MQTT.
 */
object MqttUtils {
    private val sequence = AtomicInteger()

    /**
     * Unique within this app run: the time plus a rolling sequence number.
     */
    @JvmStatic
    fun createMqttMsgId(): String =
        System.currentTimeMillis().toString() + String.format("%03d", sequence.getAndIncrement() % 1000)

    /**
     * The id as the device's XML messages carry it, marked as sent by the Android app.
     */
    @JvmStatic
    fun createXmlMsgId(mqttMsgId: String): String = "Android_$mqttMsgId"
}
