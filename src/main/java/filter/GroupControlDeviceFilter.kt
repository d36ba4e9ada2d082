package filter

import com.ralsadex.bmiot.beans.groupcontrol.DeviceBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlCommand

/**
 * Which group-control functions a device takes part in, read from its reported identifiers
 * (powerSwitch, newWindSwitch, AIECOSwitch) and from the functions the central control offers
 * (its properties).
 */
object GroupControlDeviceFilter {

    /**
     * Devices with a power switch can be switched on and off together.
     */
    @JvmStatic
    fun isBasicSupported(device: DeviceBean): Boolean =
        device.identifiers?.containsKey(GroupControlCommand.PAYLOAD_KEY_POWER_SWITCH) == true

    @JvmStatic
    fun isFreshAirSupported(properties: List<String>?, device: DeviceBean): Boolean =
        supports(properties, device, GroupControlCommand.PAYLOAD_KEY_NEW_WIND_SWITCH)

    @JvmStatic
    fun isEnergySupported(properties: List<String>?, device: DeviceBean): Boolean =
        supports(properties, device, GroupControlCommand.PAYLOAD_KEY_ECO)

    @JvmStatic
    fun isDeviceOn(device: DeviceBean): Boolean =
        isOn(device.identifiers?.get(GroupControlCommand.PAYLOAD_KEY_POWER_SWITCH))

    @JvmStatic
    fun isFreshAirOpen(properties: List<String>?, device: DeviceBean): Boolean =
        isFreshAirSupported(properties, device) &&
            isOn(device.identifiers?.get(GroupControlCommand.PAYLOAD_KEY_NEW_WIND_SWITCH))

    @JvmStatic
    fun isEnergyConservationOpen(properties: List<String>?, device: DeviceBean): Boolean =
        isEnergySupported(properties, device) &&
            isOn(device.identifiers?.get(GroupControlCommand.PAYLOAD_KEY_ECO))

    private fun supports(properties: List<String>?, device: DeviceBean, key: String): Boolean =
        properties?.contains(key) == true && device.identifiers?.containsKey(key) == true

    /**
     * Switch values come as 1/0 numbers (Gson reads them as Double) or strings.
     */
    private fun isOn(value: Any?): Boolean = when (value) {
        is Number -> value.toInt() == 1
        is String -> value == "1" || value.equals("true", ignoreCase = true)
        is Boolean -> value
        else -> false
    }
}
