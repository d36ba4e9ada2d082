package device

/**
 * Posted on the event bus when a device's name changes; the soundbar pages show the new name.
 */
class DeviceNameEvent(val name: String?)
