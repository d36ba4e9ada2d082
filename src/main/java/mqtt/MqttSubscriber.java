package mqtt;

/**
 * A subscriber of an MQTT topic.
 */
public interface MqttSubscriber {
}
