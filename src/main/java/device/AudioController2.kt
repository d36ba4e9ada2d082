package device

/**
 * EventBus event: a sweeping device was unbound. The device pages that show its details subscribe
 * to it (onSweepDeviceUnbid); it carries no data.
 */
class AudioController2
