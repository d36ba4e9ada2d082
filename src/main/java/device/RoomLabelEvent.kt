package device

import com.obratix.base.RnDevice

/**
 * Posted on the event bus when a device's room changes; label is the room label now shown.
 */
class RoomLabelEvent(val label: RnDevice.RoomLabelBean?)
