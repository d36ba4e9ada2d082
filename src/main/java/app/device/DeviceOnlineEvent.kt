package app.device

/**
 * Posted on the event bus when a device reports that it is online; deviceId names the device.
 */
class DeviceOnlineEvent(val deviceId: String?)
