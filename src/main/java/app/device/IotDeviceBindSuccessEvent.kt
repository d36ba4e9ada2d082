package app.device

/**
 * Posted on the event bus when the server reports a device bound to the user; deviceId names it.
 */
class IotDeviceBindSuccessEvent(val deviceId: String?)
